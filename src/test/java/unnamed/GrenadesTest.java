/*
 * Throws each grenade kind from the player and follows it tick by tick. toss puts two grenades in
 * slot 0, uses one and returns the newest entity. restsThenExplodes waits for the grenade to rest
 * and times the blast. bounce measures the highest rise after landing. Walls, blocks and targets
 * are set up first; blasts, sounds, health and fire blocks are checked afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GrenadesTest extends HostCase
{
    /** Throws the held grenade and returns it. */
    private nn toss(Item item)
    {
        // Two go in the stack, so one throw leaves 1 outside creative and 2 inside, which tells
        // use from no use.
        player.ap.a[0] = new aan(item, 2);
        game.playerController.useItem();
        return world.entities.get(world.entities.size() - 1);
    }

    /** Ticks until the grenade rests, then checks it explodes on the 19th tick after. */
    private void restsThenExplodes(nn grenade, boolean[] stopped)
    {
        // Capped at 200 ticks, so a grenade that never rests fails assertTrue instead of looping.
        // Anything that is not a plasma grenade is read as a frag grenade.
        for (int n = 0; n < 200 && !stopped[0]; n++)
        {
            game.runTick();
            stopped[0] = grenade instanceof HCEntityPlasmaGrenade ? ((HCEntityPlasmaGrenade)grenade).stopped : ((HCEntityFragGrenade)grenade).stopped;
        }
        assertTrue(stopped[0]);
        assertEquals(xd.GROUND + 1, grenade.y.minY, 1.0E-6D);
        // After the rest come eighteen quiet ticks with the player still at 20, then one blast of
        // 3.5 on the nineteenth and none in the next 20.
        for (int n = 0; n < 18; n++)
        {
            game.runTick();
        }
        assertTrue(world.blasts.isEmpty());
        assertEquals(20, player.health);
        game.runTick();
        assertEquals(1, world.blasts.size());
        assertEquals(3.5F, world.blasts.get(0).strength, 0.0F);
        assertFalse(world.entities.contains(grenade));
        for (int n = 0; n < 20; n++)
        {
            game.runTick();
        }
        assertEquals(1, world.blasts.size());
    }

    /** The largest upward motion after the grenade first lands. */
    private double bounce(nn grenade)
    {
        double best = 0.0D;
        boolean landed = false;
        for (int n = 0; n < 40; n++)
        {
            game.runTick();
            // landed turns true on the first tick with s above 0, and that tick's s already counts
            // toward best.
            landed |= grenade.s > 0.0D;
            best = landed ? Math.max(best, grenade.s) : best;
        }
        return best;
    }

    @Test
    public void plasmaGrenadeRestsThenExplodesOnceAndIsUsedOnlyOutsideCreative()
    {
        nn grenade = toss(mod_Halocraft.PlasmaGrenade);
        assertTrue(grenade instanceof HCEntityPlasmaGrenade);
        assertEquals(1, player.av().stackSize);
        restsThenExplodes(grenade, new boolean[1]);
        assertTrue(world.sounds.contains("PlasmaGrenadeExplode"));

        player.capabilities.isCreativeMode = true;
        toss(mod_Halocraft.PlasmaGrenade);
        assertEquals(2, player.av().stackSize);
    }

    @Test
    public void plasmaGrenadeThrownAtTheFeetRestsThereWithoutHurtingItsThrower()
    {
        // Thrown with v at 90, the grenade must still rest and blow up, and the thrower stays at
        // 20 until the blast.
        player.v = 90.0F;
        restsThenExplodes(toss(mod_Halocraft.PlasmaGrenade), new boolean[1]);
    }

    @Test
    public void plasmaGrenadeThatHitsACreatureHurtsItAndExplodesAtOnce()
    {
        acq target = target(3.0D);
        toss(mod_Halocraft.PlasmaGrenade);
        int before = target.health;
        for (int n = 0; n < 5 && target.health == before; n++)
        {
            game.runTick();
        }
        assertEquals(1, world.blasts.size());
        // Hit directly, the target must lose health, and the single blast comes within five ticks
        // rather than after the rest delay.
        assertTrue(target.health <= 90 - 1);
    }

    @Test
    public void fragGrenadeBouncesMoreThanThePlasmaOne()
    {
        double plasma = bounce(toss(mod_Halocraft.PlasmaGrenade));
        // The other way, clear of the first one's crater.
        player.u = 180.0F;
        double frag = bounce(toss(mod_Halocraft.FragGrenade));
        // The frag grenade's highest bounce must be more than 1.5 times the plasma grenade's.
        assertTrue(frag > plasma * 1.5D);
    }

    @Test
    public void aWallAheadSendsEachGrenadeBackWithItsBounceFactor()
    {
        for (int y = xd.GROUND + 1; y <= xd.GROUND + 4; y++)
        {
            world.g(0, y, 2, pb.stone.bO);
        }
        Item[] items = {mod_Halocraft.PlasmaGrenade, mod_Halocraft.FragGrenade};
        // Against the wall at z 2, each grenade's t must come back near −1.5 × factor × 0.99:
        // −0.1485 for plasma and −0.297 for frag, within 0.05.
        double[] factors = {0.1D, 0.2D};
        for (int n = 0; n < items.length; n++)
        {
            nn grenade = toss(items[n]);
            for (int tick = 0; tick < 5 && grenade.t > 0.0D; tick++)
            {
                game.runTick();
            }
            assertEquals(-1.5D * factors[n] * 0.99D, grenade.t, 0.05D);
        }
    }

    @Test
    public void fragGrenadeHurtsACreatureInPassingThenRestsAndExplodes()
    {
        acq target = target(3.0D);
        nn grenade = toss(mod_Halocraft.FragGrenade);
        assertTrue(grenade instanceof HCEntityFragGrenade);
        assertEquals(1, player.av().stackSize);
        for (int n = 0; n < 5 && target.health == 100; n++)
        {
            game.runTick();
        }
        // The frag grenade takes 2 health in passing without exploding, and it keeps moving along
        // z before it rests.
        assertEquals(98, target.health);
        assertTrue(world.blasts.isEmpty());
        double at = grenade.q;
        game.runTick();
        assertTrue(grenade.q > at);
        restsThenExplodes(grenade, new boolean[1]);
    }

    @Test
    public void fireBombFillsTheAirAroundTheBlockItHitsWithFireAndNeverReplacesABlock()
    {
        int eye = xd.GROUND + 2;
        world.g(0, eye, 4, pb.stone.bO);
        nn bomb = toss(mod_Halocraft.FireBombGrenade);
        assertEquals(1, player.av().stackSize);
        for (int n = 0; n < 10; n++)
        {
            game.runTick();
        }
        assertFalse(world.entities.contains(bomb));
        assertTrue(world.sounds.contains("FireBombExplode"));
        // The stone that was hit and the ground below it stay stone. pb.ar must appear in the air
        // up to two blocks from the stone along z, as at (0, eye, 6), but not three blocks away,
        // at (0, eye, 7).
        assertEquals(pb.stone.bO, world.a(0, eye, 4));
        assertEquals(pb.stone.bO, world.a(0, xd.GROUND, 4));
        assertEquals(pb.ar.bO, world.a(0, eye, 3));
        assertEquals(pb.ar.bO, world.a(1, eye + 1, 5));
        assertEquals(pb.ar.bO, world.a(0, eye, 6));
        assertEquals(0, world.a(0, eye, 7));
    }

    @Test
    public void fireBombThatHitsACreatureHurtsAndBurnsItAndLaysFireAroundIt()
    {
        acq target = target(3.0D);
        nn bomb = toss(mod_Halocraft.FireBombGrenade);
        for (int n = 0; n < 5 && world.entities.contains(bomb); n++)
        {
            game.runTick();
        }
        // The hit must cost 3 health and set fire, and some pb.ar must appear at GROUND + 1 in the
        // area round the throw.
        assertEquals(97, target.health);
        assertTrue(target.fire > 0);
        int fires = 0;
        for (int x = -3; x <= 2; x++)
        {
            for (int z = -1; z <= 6; z++)
            {
                fires += world.a(x, xd.GROUND + 1, z) == pb.ar.bO ? 1 : 0;
            }
        }
        assertTrue(fires > 0);
    }
}
