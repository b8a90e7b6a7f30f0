/*
 * Places Mongoose vehicles from their items, mounts them with interact, and drives them by
 * pressing keys through the static Keyboard calls while runTick advances the world. It then checks
 * position, speed, turning, rams on creatures, damage effects and wrench repair. The place and
 * mounted helpers return the newest entry of world.entities, so they rely on the placed vehicle
 * being the last one added. JUnit runs releaseKeys after every test, passed or failed, so a held
 * key never carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class MongooseTest extends HostCase
{
    /**
     * The five keys the tests press, matching the forward, left, back, right and sneak bindings.
     */
    private static final int[] KEYS = {Keyboard.KEY_W, Keyboard.KEY_A, Keyboard.KEY_S, Keyboard.KEY_D, Keyboard.KEY_LSHIFT};
    @Before
    public void peaceful()
    {
        // No Elites spawn during the long runs.
        world.q = 0;
    }

    @After
    public void releaseKeys()
    {
        for (int key : KEYS)
        {
            Keyboard.release(key);
        }
    }

    /** Places a Mongoose from its item on the ground under the player, looking straight down. */
    private HCEntityMongoose place(Item item)
    {
        player.ap.a[0] = new aan(item, 1);
        // Pitch 90 looks straight down, so placement lands under the player; the view is reset
        // right after.
        player.v = 90.0F;
        game.playerController.useItem();
        player.v = 0.0F;
        return (HCEntityMongoose)world.entities.get(world.entities.size() - 1);
    }

    private HCEntityMongoose mounted()
    {
        HCEntityMongoose mongoose = place(mod_Halocraft.MongooseDefault);
        // The player is its rider after this, and callers drive it with keys.
        game.playerController.interact(mongoose);
        return mongoose;
    }

    @Test
    public void eachItemPlacesItsColourWhereTheLookMeetsTheFloorAndUsesOne()
    {
        Item[] items = {mod_Halocraft.MongooseDefault, mod_Halocraft.MongooseRed, mod_Halocraft.MongooseGreen, mod_Halocraft.MongooseBlue};
        Class[] kinds = {HCEntityMongooseDefault.class, HCEntityMongooseRed.class, HCEntityMongooseGreen.class, HCEntityMongooseBlue.class};
        // From the eyes, 1.62 above the floor, a look 25 degrees down meets it near z 4.
        player.v = 25.0F;
        for (int n = 0; n < items.length; n++)
        {
            player.ap.a[0] = new aan(items[n], 1);
            game.playerController.useItem();
            nn mongoose = world.entities.get(world.entities.size() - 1);
            assertSame(kinds[n], mongoose.getClass());
            // Each one lands at x 0.5 and z 3.5 with its box resting on the floor, and uses up the
            // only item.
            assertEquals(0.5D, mongoose.o, 1.0E-6D);
            assertEquals(xd.GROUND + 1 + mongoose.H, mongoose.y.minY, 1.0E-6D);
            assertEquals(3.5D, mongoose.q, 1.0E-6D);
            assertNull(player.av());
        }

        int entities = world.entities.size();
        player.ap.a[0] = new aan(mod_Halocraft.MongooseRed, 1);
        // Looking up at -45 the look meets no floor, so nothing is placed and the item is kept.
        player.v = -45.0F;
        game.playerController.useItem();
        assertEquals(entities, world.entities.size());
        assertEquals(1, player.av().stackSize);

        player.capabilities.isCreativeMode = true;
        place(mod_Halocraft.MongooseBlue);
        // In creative the item stays in the slot.
        assertEquals(1, player.av().stackSize);

        // On a multiplayer client the server places the vehicle, so the client's copy places none.
        World2 client = new World2(true);
        player.v = 25.0F;
        for (Item item : items)
        {
            // Calls the item directly, bypassing the controller, on a World2 built with true.
            item.useItem(new aan(item, 1), client, player);
        }
        assertTrue(client.entities.isEmpty());
    }

    @Test
    public void rightClickMountsThePlayerAndNoOneElseWhileRidden()
    {
        HCEntityMongoose mongoose = mounted();
        assertSame(player, mongoose.i);
        assertSame(mongoose, player.j);
        assertTrue(world.sounds.contains("MongooseIgnition"));
        game.runTick();
        // After one tick the player's p is above the vehicle's.
        assertTrue(player.p > mongoose.p);

        yw other = new yw(world);
        world.a(other);
        world.sounds.clear();
        // Another entity's right-click returns true, yet the player stays the rider, the other is
        // not mounted and no ignition sound plays.
        assertTrue(mongoose.c(other));
        assertSame(player, mongoose.i);
        assertNull(other.j);
        assertFalse(world.sounds.contains("MongooseIgnition"));
    }

    @Test
    public void keysDriveTurnAndBrakeItAndWithoutARiderItCoastsToAStop()
    {
        HCEntityMongoose mongoose = mounted();
        Keyboard.press(Keyboard.KEY_D);
        game.runTick();
        // Turning from a standstill leaves u at 0.
        assertEquals(0.0F, mongoose.u, 0.0F);

        Keyboard.release(Keyboard.KEY_D);
        Keyboard.press(Keyboard.KEY_W);
        double start = mongoose.q;
        ticks(20);
        double early = mongoose.speed;
        ticks(180);
        double cruising = mongoose.speed;
        ticks(50);
        // Speed after 200 ticks of W beats both the speed after 20 ticks and 6, and 50 more ticks
        // change it by under 0.1, so it has levelled off; the rider's q follows the vehicle's.
        assertTrue(cruising > early && cruising > 6.0D);
        assertEquals(cruising, mongoose.speed, 0.1D);
        assertTrue(mongoose.q > start + 10.0D);
        assertEquals(mongoose.q, player.q, 1.0E-6D);

        Keyboard.press(Keyboard.KEY_D);
        ticks(5);
        // Five ticks of D raise u past 5, and five of A then bring it back down.
        assertTrue(mongoose.u > 5.0F);
        Keyboard.release(Keyboard.KEY_D);
        Keyboard.press(Keyboard.KEY_A);
        float turned = mongoose.u;
        ticks(5);
        assertTrue(mongoose.u < turned);
        Keyboard.release(Keyboard.KEY_A);

        Keyboard.release(Keyboard.KEY_W);
        Keyboard.press(Keyboard.KEY_LSHIFT);
        ticks(10);
        // Speed after ten ticks of braking, compared below with a second vehicle's speed after ten
        // ticks of coasting from a similar run.
        double braked = mongoose.speed;
        Keyboard.release(Keyboard.KEY_LSHIFT);
        HCEntityMongoose coasting = mounted();
        Keyboard.press(Keyboard.KEY_W);
        ticks(200);
        Keyboard.release(Keyboard.KEY_W);
        ticks(10);
        // Braking slows it more than just letting go of W does.
        assertTrue(braked < coasting.speed);

        Keyboard.press(Keyboard.KEY_S);
        ticks(100);
        double back = coasting.q;
        ticks(20);
        // Holding S reverses it: after 100 ticks, 20 more take q down by over 2.
        assertTrue(coasting.q < back - 2.0D);
        Keyboard.release(Keyboard.KEY_S);

        game.playerController.interact(coasting);
        assertNull(coasting.i);
        ticks(100);
        // With the rider off, it coasts to exactly 0 within 100 ticks.
        assertEquals(0.0D, coasting.speed, 0.0D);
    }

    @Test
    public void drivenFastItRamsCreaturesOnceInTheHurtWindowButNeverAJgOrItsRider()
    {
        HCEntityMongoose mongoose = mounted();
        acq slowTarget = target(2.5D);
        Keyboard.press(Keyboard.KEY_W);
        ticks(5);
        // After only five ticks of W it is still too slow to ram.
        assertEquals(100, slowTarget.health);
        slowTarget.A();

        // Beside its path, 0.1 from its sides, so that it rams them on several ticks in passing.
        acq target = creature(1.55D, xd.GROUND + 1, 40.5D);
        jg spared = new jg(world);
        spared.c(-0.55D, xd.GROUND + 1, 40.5D, 0.0F, 0.0F);
        world.a(spared);
        // Runs until the first hit, capped at 300 ticks.
        for (int n = 0; n < 300 && target.health == 100; n++)
        {
            game.runTick();
        }
        assertTrue(mongoose.speed > 6.0D);
        // One ram takes 10.
        assertEquals(90, target.health);
        // The rams on the next ticks fall in the hurt window of the first.
        ticks(5);
        assertEquals(90, target.health);
        // The jg on the other side and the rider both keep their 20.
        assertEquals(20, spared.health);
        assertEquals(20, player.health);
    }

    @Test
    public void aParkedOneStopsAWalkerAtItsSideWhoCanStillGetOnDriveRamAndGetOffOntoItsTop()
    {
        player.ap.a[0] = new aan(mod_Halocraft.MongooseDefault, 1);
        player.v = 25.0F;
        game.playerController.useItem();
        HCEntityMongoose mongoose = (HCEntityMongoose)world.entities.get(world.entities.size() - 1);
        // Twenty ticks with player.t at 0.2 leave the player stopped against the near side of the
        // vehicle placed ahead at z 3.5.
        for (int n = 0; n < 20; n++)
        {
            player.t = 0.2D;
            game.runTick();
        }
        // Stopped at its side, with the little the two push each other apart.
        assertTrue(player.y.maxZ <= mongoose.y.minZ && player.y.maxZ > mongoose.y.minZ - 0.1D);

        game.playerController.interact(mongoose);
        acq target = target(40.5D);
        Keyboard.press(Keyboard.KEY_W);
        for (int n = 0; n < 300 && target.health == 100; n++)
        {
            game.runTick();
        }
        assertEquals(90, target.health);
        game.playerController.interact(mongoose);
        game.runTick();
        assertNull(player.j);
        // After getting off and one tick, the player's box rests on the vehicle's top.
        assertEquals(mongoose.y.maxY, player.y.minY, 1.0E-6D);
    }

    @Test
    public void damageSmokeFireWaterAndExplosionAtZero()
    {
        HCEntityMongoose mongoose = place(mod_Halocraft.MongooseGreen);
        // The 30-point hit returns true and leaves 70.
        assertTrue(mongoose.a(md.a(player, player), 30));
        assertEquals(70, mongoose.health);
        mongoose.setDamageTaken(30);
        assertEquals(1, mongoose.getForwardDirection());
        assertTrue(world.sounds.contains("MongooseHit"));

        world.d(0, xd.GROUND + 1, 0, pb.water.bO);
        // Water at the vehicle's spot costs nothing for 20 ticks and 1 health on the 21st.
        ticks(20);
        assertEquals(70, mongoose.health);
        ticks(1);
        assertEquals(69, mongoose.health);
        // Clears the water so it causes no further loss.
        world.d(0, xd.GROUND + 1, 0, 0);

        mongoose.health = 13;
        ticks(5);
        assertFalse(world.particles.contains("smoke"));
        // Smoke shows at 12 but not at 13.
        mongoose.health = 12;
        ticks(5);
        assertTrue(world.particles.contains("smoke"));
        assertFalse(world.particles.contains("flame"));
        // At 7, flame appears within 200 ticks and health starts falling on its own.
        mongoose.health = 7;
        ticks(200);
        assertTrue(world.particles.contains("flame"));
        assertTrue(mongoose.health < 7);

        mongoose.a(md.a(player, player), 50);
        // Passes if it is either out of the world or flagged G.
        assertFalse(world.entities.contains(mongoose) && !mongoose.G);
        assertTrue(world.sounds.contains("MongooseExplode"));
        assertSame(mongoose, world.blasts.get(world.blasts.size() - 1).source);
    }

    @Test
    public void theWrenchRepairsItBelowFiftyAndWearsButNotAbove()
    {
        HCEntityMongoose mongoose = place(mod_Halocraft.MongooseDefault);
        mongoose.health = 49;
        player.ap.a[0] = new aan(mod_Halocraft.Wrench, 1);
        assertTrue(game.playerController.interact(mongoose));
        // Below 50 one use adds 2 (49 to 51) and wears the Wrench by 1.
        assertEquals(51, mongoose.health);
        assertEquals(1, player.av().getItemDamage());
        assertTrue(world.sounds.contains("WrenchFix"));

        // At 51 the use is refused with no change and no wear, and the right-click does not mount
        // the player either.
        assertFalse(game.playerController.interact(mongoose));
        assertEquals(51, mongoose.health);
        assertEquals(1, player.av().getItemDamage());
        assertNull(mongoose.i);
    }
}
