/*
 * Creates the three Elite kinds by reflection at x 0.5 and checks spawn rules against world.q,
 * targeting, the ranged pace and damage, the sword's melee hit, loot and sounds. Seeded Random
 * objects on world.r and elite.U make the random outcomes repeat from run to run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class ElitesTest extends HostCase
{
    /**
     * Each Elite class needs a public constructor taking xd; otherwise getConstructor throws, and
     * the test fails through throws Exception.
     */
    private yy elite(Class kind, double z) throws Exception
    {
        yy elite = (yy)kind.getConstructor(xd.class).newInstance(world);
        elite.c(0.5D, xd.GROUND + 1, z, 180.0F, 0.0F);
        world.a(elite);
        return elite;
    }

    /**
     * i() must pass at q 3 and fail at q 1. At q 2 it fails with water or stone in the spawn
     * block, and once the block is cleared it still fails at (0.5, 0.5).
     */
    @Test
    public void elitesSpawnOnlyOnHardDifficultiesInAClearDrySpace() throws Exception
    {
        Class[] kinds = {HCEntityEliteCarbine.class, HCEntityElitePlasmaRifle.class, HCEntityEliteSword.class};
        for (Class kind : kinds)
        {
            acq elite = (acq)kind.getConstructor(xd.class).newInstance(world);
            elite.c(8.5D, xd.GROUND + 1, 8.5D, 0.0F, 0.0F);
            world.q = 3;
            assertTrue(elite.i());
            world.q = 1;
            assertFalse(elite.i());
            world.q = 2;
            world.d(8, xd.GROUND + 1, 8, pb.water.bO);
            assertFalse(elite.i());
            world.d(8, xd.GROUND + 1, 8, pb.stone.bO);
            assertFalse(elite.i());
            world.d(8, xd.GROUND + 1, 8, 0);
            elite.c(0.5D, xd.GROUND + 1, 0.5D, 0.0F, 0.0F);
            assertFalse(elite.i());
        }

        // With Random(1), 400 ticks spawn no Elites at q 1 and exactly three at q 2; a single tick
        // back at q 1 removes them all. The count of three depends on the seed.
        world.r = new Random(1);
        world.q = 1;
        ticks(400);
        assertEquals(0, count(yy.class));
        world.q = 2;
        ticks(400);
        assertEquals(3, count(yy.class));
        world.q = 1;
        game.runTick();
        assertEquals(0, count(yy.class));

        // None on top of water.
        world.q = 2;
        // A 33 by 33 sheet of water round the origin leaves no dry spot to spawn on.
        for (int x = -16; x <= 16; x++)
        {
            for (int z = -16; z <= 16; z++)
            {
                world.d(x, xd.GROUND + 1, z, pb.water.bO);
            }
        }
        ticks(400);
        assertEquals(0, count(yy.class));
    }

    @Test
    public void eliteTargetsTheNearbyPlayer() throws Exception
    {
        // One tick is enough: the Elite at z 10.5 must target the player, and the one at 40.5 must
        // have no target.
        yy far = elite(HCEntityEliteSword.class, 40.5D);
        yy near = elite(HCEntityEliteCarbine.class, 10.5D);
        game.runTick();
        assertSame(player, near.getAttackTarget());
        assertEquals(null, far.getAttackTarget());
    }

    @Test
    public void carbineAndPlasmaRifleElitesShootThePlayerAtTheirPace() throws Exception
    {
        Class[] kinds = {HCEntityEliteCarbine.class, HCEntityElitePlasmaRifle.class};
        Class[] shots = {HCEntityBulletGreen.class, HCEntityBulletBlue.class};
        String[] sounds = {"CarbineShoot", "PlasmaRifleShoot"};
        // HCEntityAIShootAttack decrements its countdown before comparing, so with a pace of T the
        // first shot comes on tick T: 8 for the carbine, 3 for the plasma rifle. A second shot
        // follows T ticks later and is counted either as a live shot or, once it lands, as
        // damage[n] health lost.
        int[] pace = {8, 3};
        int[] damage = {6, 4};
        for (int n = 0; n < kinds.length; n++)
        {
            start();
            elite(kinds[n], 10.5D);
            ticks(pace[n] - 1);
            assertEquals(0, count(shots[n]));
            game.runTick();
            assertEquals(1, count(shots[n]));
            assertTrue(world.sounds.contains(sounds[n]));
            ticks(pace[n]);
            assertEquals(2, count(shots[n]) + (20 - player.health) / damage[n]);
            // A shot gets up to ten ticks to land, and exactly one hit's damage, 6 or 4, must be
            // taken.
            for (int tick = 0; tick < 10 && player.health == 20; tick++)
            {
                game.runTick();
            }
            assertEquals(20 - damage[n], player.health);
        }
    }

    @Test
    public void swordEliteClosesInAndHitsThePlayer() throws Exception
    {
        // Starting at z 6.5, the Elite must be below 6 within five ticks, hit once for 6 within 30
        // more ticks, and not hit again in the next ten.
        yy elite = elite(HCEntityEliteSword.class, 6.5D);
        ticks(5);
        assertTrue(elite.q < 6.0D);
        assertEquals(20, player.health);
        for (int tick = 0; tick < 30 && player.health == 20; tick++)
        {
            game.runTick();
        }
        assertEquals(14, player.health);
        ticks(10);
        assertEquals(14, player.health);
    }

    @Test
    public void killedElitesDropTheirLootAndNowAndThenARareDrop() throws Exception
    {
        Class[] kinds = {HCEntityEliteCarbine.class, HCEntityElitePlasmaRifle.class, HCEntityEliteSword.class};
        Item[] weapons = {mod_Halocraft.Carbine, mod_Halocraft.PlasmaRifle, mod_Halocraft.SwordHilt};
        Set<Integer> rare = new HashSet<Integer>();
        for (int k = 0; k < kinds.length; k++)
        {
            Set<Integer> loot = new HashSet<Integer>();
            // Each kind is killed by a player source under 100 seeds. With the Elite removed, only
            // its drops remain: each a single item, at most four. Plate, meat and weapon go to the
            // loot set. Every other id counts as rare and must be one of four expected items, with
            // at least two of them seen.
            for (int seed = 0; seed < 100; seed++)
            {
                world.entities.clear();
                yy elite = elite(kinds[k], 3.5D);
                elite.U = new Random(seed);
                elite.a(md.a(player, player), 100);
                world.entities.remove(elite);
                for (nn entity : world.entities)
                {
                    int id = ((fq)entity).a.c;
                    assertEquals(1, ((fq)entity).a.stackSize);
                    (id == mod_Halocraft.PurpleMetalPlate.itemID || id == mod_Halocraft.EliteMeat.itemID || id == weapons[k].itemID ? loot : rare).add(id);
                }
                assertTrue(world.entities.size() <= 4);
            }
            assertEquals(3, loot.size());
        }
        Set<Integer> expected = new HashSet<Integer>();
        for (Item item : new Item[] {mod_Halocraft.Magnum, mod_Halocraft.MarkVHelmet, mod_Halocraft.FragGrenade, mod_Halocraft.FireBombGrenade})
        {
            expected.add(item.itemID);
        }
        assertTrue(expected.containsAll(rare) && rare.size() >= 2);

        // With md.i as the source, none of 200 seeds may yield a rare item.
        for (int seed = 0; seed < 200; seed++)
        {
            world.entities.clear();
            yy elite = elite(HCEntityEliteSword.class, 3.5D);
            elite.U = new Random(seed);
            elite.a(md.i, 100);
            world.entities.remove(elite);
            for (nn entity : world.entities)
            {
                assertFalse(expected.contains(((fq)entity).a.c));
            }
        }
    }

    @Test
    public void elitesPlayTheirLivingHurtAndDeathSounds() throws Exception
    {
        world.q = 2;
        yy elite = elite(HCEntityEliteSword.class, 30.5D);
        elite.U = new Random(0);
        // With seed 0 and 300 ticks at z 30.5, EliteLiving must play. A non-fatal hit must play
        // EliteHurt only, and the killing hit EliteDeath.
        ticks(300);
        assertTrue(world.sounds.contains("EliteLiving"));
        // Armour 4 takes a fifth or so off each hit.
        elite.a(md.i, 10);
        assertEquals(22, elite.health);
        assertTrue(world.sounds.contains("EliteHurt"));
        assertFalse(world.sounds.contains("EliteDeath"));
        elite.a(md.i, 100);
        assertTrue(world.sounds.contains("EliteDeath"));
    }
}
