/*
 * Fires each weapon through the host controller's useItem and advances the world with runTick,
 * then checks what landed in the shared world: projectiles counted by class in world.entities,
 * rounds left in slot 5, sounds and blasts recorded, and creature health. The ready helper comes
 * before each firing case. It lets any delay from an earlier firing run out, then clears entities,
 * sounds and player.v, so every count starts from zero. Held items sit in slot 0 and rounds in
 * slot 5. The creative flag is set and reset around the cases that fire without rounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GunsTest extends HostCase
{
    @Before
    public void peaceful()
    {
        // No Elites spawn during the long runs.
        world.q = 0;
    }

    /** Holds the gun long enough for any delay left from another test to run out. */
    private void ready(Item gun, int damage)
    {
        // The third argument is the stack's item damage, which the charge-gun test reads back with
        // getItemDamage.
        player.ap.a[0] = new aan(gun, 1, damage);
        // Each runTick calls onHeldTick for every filled slot, so a delay kept by the held gun
        // counts down here, and shots fired earlier keep flying until they are removed below.
        for (int n = 0; n < 41; n++)
        {
            game.runTick();
        }
        // Keeps only the player, dropping shots and creatures left by earlier cases of the same
        // test, so count() sees just the next pull's entities and each target() creature starts
        // alone.
        world.entities.retainAll(java.util.Collections.singleton(player));
        world.sounds.clear();
        // Undoes recoil from earlier pulls so the recoil test can compare against zero.
        player.v = 0.0F;
    }

    private void rounds(Item ammo, int count)
    {
        // A count of zero empties the slot instead of leaving a zero-size stack there.
        player.ap.a[5] = count > 0 ? new aan(ammo, count) : null;
    }

    @Test
    public void ammoGunsFireOnlyWithTheirRoundsUseOnePerPullAndKeepTheirDelay()
    {
        // Four parallel arrays indexed by n: each gun, its own round, the entity class it spawns
        // and how many spawn per pull, eight for the Shotgun.
        Item[] guns = {mod_Halocraft.Magnum, mod_Halocraft.AssaultRifle, mod_Halocraft.SniperRifle, mod_Halocraft.Shotgun, mod_Halocraft.RocketLauncher};
        Item[] ammo = {mod_Halocraft.SmallRounds, mod_Halocraft.MediumRounds, mod_Halocraft.LargeRounds, mod_Halocraft.ShotgunRounds, mod_Halocraft.Rocket};
        Class[] shots = {HCEntityBullet.class, HCEntityBullet.class, HCEntityBulletLarge.class, HCEntityBulletLeadShot.class, HCEntityRocket.class};
        int[] perPull = {1, 1, 1, 8, 1};
        for (int n = 0; n < guns.length; n++)
        {
            ready(guns[n], 0);
            // (n + 1) % length hands each gun the next gun's round, wrapping so the RocketLauncher
            // gets SmallRounds; a wrong round must spawn nothing.
            rounds(ammo[(n + 1) % ammo.length], 3);
            game.playerController.useItem();
            assertEquals(0, count(shots[n]));

            rounds(ammo[n], 2);
            game.playerController.useItem();
            // With two rounds in, one pull spawns perPull entities, leaves one round and adds a
            // single sound, even for the Shotgun's eight.
            assertEquals(perPull[n], count(shots[n]));
            assertEquals(1, player.ap.a[5].stackSize);
            assertEquals(1, world.sounds.size());
            // A second pull with no tick between falls inside the gun's delay, so nothing more
            // spawns and the last round stays.
            game.playerController.useItem();
            assertEquals(perPull[n], count(shots[n]));
            assertEquals(1, player.ap.a[5].stackSize);

            // In creative, with slot 5 empty, the gun still fires; ready first lets the delay from
            // the pulls above run out.
            ready(guns[n], 0);
            rounds(ammo[n], 0);
            player.capabilities.isCreativeMode = true;
            game.playerController.useItem();
            assertEquals(perPull[n], count(shots[n]));
            player.capabilities.isCreativeMode = false;
        }
    }

    @Test
    public void battleRifleFiresThreeShotsTwoTicksApartEachNeedingARound()
    {
        ready(mod_Halocraft.BattleRifle, 0);
        rounds(mod_Halocraft.MediumRounds, 2);
        game.playerController.useItem();
        // Bullet count before each of six ticks after one pull: the first shot comes at once, the
        // second two ticks later, and no third follows because both rounds are spent.
        int[] expected = {1, 1, 2, 2, 2, 2};
        for (int tick = 0; tick < expected.length; tick++)
        {
            assertEquals(expected[tick], count(HCEntityBullet.class));
            game.runTick();
        }
        // With both rounds used the slot ends null.
        assertNull(player.ap.a[5]);

        // In creative all three shots come, and a second pull five ticks after the first adds
        // none.
        ready(mod_Halocraft.BattleRifle, 0);
        player.capabilities.isCreativeMode = true;
        game.playerController.useItem();
        ticks(5);
        assertEquals(3, count(HCEntityBullet.class));
        game.playerController.useItem();
        ticks(5);
        assertEquals(3, count(HCEntityBullet.class));
    }

    @Test
    public void chargeGunsWearOnePointPerPullAndDoNotFireEmpty()
    {
        Item[] guns = {mod_Halocraft.Carbine, mod_Halocraft.PlasmaRifle, mod_Halocraft.Needler, mod_Halocraft.PlasmaPistol};
        Class[] shots = {HCEntityBulletGreen.class, HCEntityBulletBlue.class, HCEntityBulletPink.class, HCEntityBulletPurple.class};
        for (int n = 0; n < guns.length; n++)
        {
            // Charge guns take no rounds; the pull turns item damage 3 into 4.
            ready(guns[n], 3);
            game.playerController.useItem();
            assertEquals(1, count(shots[n]));
            assertEquals(4, player.av().getItemDamage());

            // At getMaxDamage the gun spawns nothing.
            ready(guns[n], guns[n].getMaxDamage());
            game.playerController.useItem();
            assertEquals(0, count(shots[n]));
        }
    }

    @Test
    public void recoilTurnsTheViewUpOnceOnTheNextTick()
    {
        ready(mod_Halocraft.SniperRifle, 0);
        rounds(mod_Halocraft.LargeRounds, 5);
        player.v = 0.0F;
        game.playerController.useItem();
        // Right after the pull the view is unchanged; the next tick moves player.v to -8 and a
        // further tick leaves it there, so recoil applies once.
        assertEquals(0.0F, player.v, 0.0F);
        game.runTick();
        assertEquals(-8.0F, player.v, 1.0E-6F);
        game.runTick();
        assertEquals(-8.0F, player.v, 1.0E-6F);
    }

    @Test
    public void everyBulletKindHurtsWhatItHitsByTheGunsDamage()
    {
        Item[] guns = {mod_Halocraft.Magnum, mod_Halocraft.SniperRifle, mod_Halocraft.Carbine, mod_Halocraft.PlasmaRifle, mod_Halocraft.Needler, mod_Halocraft.PlasmaPistol};
        // Expected health loss per gun, parallel to guns; creative mode lets the ammo guns fire
        // without rounds.
        int[] damage = {6, 20, 6, 4, 3, 5};
        player.capabilities.isCreativeMode = true;
        for (int n = 0; n < guns.length; n++)
        {
            ready(guns[n], 0);
            acq target = target(4.5D);
            game.playerController.useItem();
            ticks(10);
            // The item ID is the failure message, naming the gun that missed its figure; ready
            // removed the previous target, so each creature starts at 100.
            assertEquals(guns[n].itemID + "", 100 - damage[n], target.health);
            assertTrue(world.sounds.contains("BulletHit"));
        }
        ready(mod_Halocraft.Shotgun, 0);
        acq target = target(2.5D);
        game.playerController.useItem();
        ticks(5);
        // The number of pellets that hit varies, so the check only asks for a drop in health that
        // is a whole multiple of 3.
        assertTrue(target.health < 100 && (100 - target.health) % 3 == 0);
    }

    @Test
    public void bulletsBreakGlassFlyThroughGrassAndStopAtStone()
    {
        player.capabilities.isCreativeMode = true;
        // The block goes at eye height, GROUND + 2, on the shot's line at z 3, with a creature
        // behind it at 6.5.
        int eye = xd.GROUND + 2;
        pb[] blocks = {pb.M, pb.X, pb.stone};
        // Per block kind, the block ID left at the spot and the creature's health. For pb.M the
        // block is gone (0) and the creature untouched; for pb.X the block stays and the Magnum's
        // 6 reaches the creature (94); stone stays and the creature keeps 100.
        int[] left = {0, pb.X.bO, pb.stone.bO};
        int[] health = {100, 94, 100};
        for (int n = 0; n < blocks.length; n++)
        {
            ready(mod_Halocraft.Magnum, 0);
            world.g(0, eye, 3, blocks[n].bO);
            acq behind = target(6.5D);
            game.playerController.useItem();
            ticks(10);
            assertEquals(left[n], world.a(0, eye, 3));
            assertEquals(health[n], behind.health);
        }
        // Checked in game.C.played, which ready never clears, so a play from any pass of the loop
        // counts.
        assertTrue(game.C.played.contains(pb.M.cb.a()));
    }

    @Test
    public void bulletsWeakenPastTheirEffectiveDistanceAndDieInWater()
    {
        acq target = target(4.5D);
        // Built directly rather than fired, so no gun or delay is involved; after six ticks the
        // target at 4.5 has lost 2.
        HCEntityBullet slow = new HCEntityBullet(world, player, 0.0F, 1.0F, 0.0F, 7, 3.0F);
        world.a(slow);
        ticks(6);
        assertEquals(98, target.health);

        // This one is still in the world after five ticks and gone after the sixth.
        HCEntityBulletPink lasting = new HCEntityBulletPink(world, player, 0.0F, 0.5F, 0.0F, 7, 4.0F);
        world.a(lasting);
        ticks(5);
        assertTrue(world.entities.contains(lasting));
        ticks(1);
        assertFalse(world.entities.contains(lasting));

        // Fills eye height with water from z -8 to 1; the large bullet made below lasts two ticks
        // and is gone after the third.
        for (int z = -8; z <= 1; z++)
        {
            world.g(0, xd.GROUND + 2, z, pb.water.bO);
        }
        HCEntityBulletLarge wet = new HCEntityBulletLarge(world, player, 0.05F, 1.0F, 0.0F, 7, 40.0F);
        world.a(wet);
        ticks(2);
        assertTrue(world.entities.contains(wet));
        ticks(1);
        assertFalse(world.entities.contains(wet));
    }

    @Test
    public void rocketExplodesWhereItHitsAfterFlyingThroughTallGrass()
    {
        ready(mod_Halocraft.RocketLauncher, 0);
        rounds(mod_Halocraft.Rocket, 1);
        // Stone at eye height at z 6, ahead of the rocket.
        world.g(0, xd.GROUND + 2, 6, pb.stone.bO);
        game.playerController.useItem();
        ticks(10);
        assertEquals(1, world.blasts.size());
        assertSame(player, world.blasts.get(0).source);
        assertEquals(4.0F, world.blasts.get(0).strength, 0.0F);
        // The blast's z falls between 3 and 6, the rocket entity is removed and the stone itself
        // is gone.
        assertTrue(world.blasts.get(0).z > 3.0D && world.blasts.get(0).z < 6.0D);
        assertEquals(0, count(HCEntityRocket.class));
        assertEquals(0, world.a(0, xd.GROUND + 2, 6));

        ready(mod_Halocraft.RocketLauncher, 0);
        rounds(mod_Halocraft.Rocket, 1);
        // pb.X sits in the way at z 5; the blast lands past 9, so the rocket went on through it
        // toward the target at 12.5.
        world.g(0, xd.GROUND + 2, 5, pb.X.bO);
        acq target = target(12.5D);
        game.playerController.useItem();
        ticks(10);
        // ready does not clear world.blasts, so this blast is the second entry.
        assertEquals(2, world.blasts.size());
        assertTrue(world.blasts.get(1).z > 9.0D);
        // The hit takes the gun's 10; the blast adds what it exceeds that by.
        assertTrue(world.sounds.contains("BulletHit"));
        assertTrue(target.health < 90);
    }

    @Test
    public void healthPackAndStimpackHealUpToTheMaximumUsingOneOutsideCreative()
    {
        Item[] items = {mod_Halocraft.HealthPack, mod_Halocraft.Stimpack};
        // Per item, the health it restores and the sound ID it plays, recorded as "sound " plus
        // the ID.
        int[] heal = {18, 8};
        String[] sounds = {"sound 10", "sound 4"};
        for (int n = 0; n < items.length; n++)
        {
            player.health = 1;
            player.ap.a[0] = new aan(items[n], 2);
            game.playerController.useItem();
            // From 1 health: 1 + 18 = 19 or 1 + 8 = 9, with one of the two items used.
            assertEquals(1 + heal[n], player.health);
            assertEquals(1, player.av().stackSize);
            assertTrue(game.C.played.contains(sounds[n]));
            player.health = 15;
            game.playerController.useItem();
            // From 15 the heal is capped at 20, and using the last item leaves the slot null.
            assertEquals(20, player.health);
            assertNull(player.av());

            player.capabilities.isCreativeMode = true;
            player.ap.a[0] = new aan(items[n], 1);
            game.playerController.useItem();
            // In creative the stack keeps its one item.
            assertEquals(1, player.av().stackSize);
            player.capabilities.isCreativeMode = false;
        }
    }

    @Test
    public void swordHiltBecomesTheEnergySwordWithItsDamageOrEmptiesTheSlotPastIt()
    {
        player.ap.a[0] = new aan(mod_Halocraft.SwordHilt, 1, 7);
        game.playerController.useItem();
        // The hilt's item damage, 7, carries over to the EnergySword.
        assertEquals(mod_Halocraft.EnergySword.itemID, player.av().c);
        assertEquals(7, player.av().getItemDamage());
        assertTrue(world.sounds.contains("EnergySwordEquip"));

        player.ap.a[0] = new aan(mod_Halocraft.SwordHilt, 1, 26);
        game.playerController.useItem();
        // At damage 26 the slot is left empty instead.
        assertNull(player.av());
    }
}
