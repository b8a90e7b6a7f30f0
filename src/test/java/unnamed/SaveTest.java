/*
 * Builds a world holding a hurt red Mongoose, a plasma grenade lying mid-fuse and a Computer
 * holding a chip, then saves and reloads it. Each object must come back as a new instance of its
 * class with its state intact: the health, the chip, and a fuse that resumes where it stopped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveTest extends HostCase
{
    /**
     * Uses the item at the given pitch and returns the newest entity, the one the use made.
     */
    private nn use(Item item, float pitch)
    {
        player.ap.a[0] = new aan(item, 1);
        player.v = pitch;
        game.playerController.useItem();
        return world.entities.get(world.entities.size() - 1);
    }

    @Test
    public void aHurtMongooseAFusingGrenadeAndAComputerWithAChipComeBackAfterASaveAndLoad() throws Exception
    {
        world.q = 0;
        int y = xd.GROUND + 1;
        player.ap.a[0] = new aan(mod_Halocraft.Computer);
        // Side 1 moves the placement up one, so the Computer lands at y.
        game.playerController.clickBlock(4, y - 1, 0, 1);
        player.ap.a[0] = new aan(mod_Halocraft.DataStorageChip1, 1);
        game.playerController.clickBlock(4, y, 0, 1);
        kw computer = world.b(4, y, 0);
        nn mongoose = use(mod_Halocraft.MongooseRed, 25.0F);
        mongoose.a(md.a(player, player), 30);
        HCEntityPlasmaGrenade grenade = (HCEntityPlasmaGrenade)use(mod_Halocraft.PlasmaGrenade, 90.0F);
        // Waits at most 100 ticks for the grenade to stop, then 8 more ticks into its fuse.
        for (int n = 0; n < 100 && !grenade.stopped; n++)
        {
            game.runTick();
        }
        ticks(8);
        int fuse = grenade.fuse;

        world.saveAndLoad();
        // The player comes first, then the Mongoose and the grenade at indexes 1 and 2.
        assertEquals(3, world.entities.size());
        nn[] before = {mongoose, grenade};
        Class[] kinds = {HCEntityMongooseRed.class, HCEntityPlasmaGrenade.class};
        for (int n = 0; n < before.length; n++)
        {
            assertNotSame(before[n], world.entities.get(n + 1));
            assertSame(kinds[n], world.entities.get(n + 1).getClass());
        }
        assertEquals(70, ((HCEntityMongoose)world.entities.get(1)).health);
        assertNotSame(computer, world.b(4, y, 0));
        assertSame(HCTileEntityComputer.class, world.b(4, y, 0).getClass());
        // Right-clicking the reloaded Computer gives the chip back as a new fourth entity.
        assertTrue(game.playerController.clickBlock(4, y, 0, 1));
        assertEquals(mod_Halocraft.DataStorageChip1.itemID, ((fq)world.entities.get(3)).a.c);

        // The grenade settles on the ground again in two ticks, then runs the rest of its fuse.
        ticks(fuse + 2);
        assertTrue(world.blasts.isEmpty());
        game.runTick();
        assertEquals(1, world.blasts.size());
    }
}
