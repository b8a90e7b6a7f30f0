/*
 * Drives the mod's blocks through game.playerController, then checks block ids, metadata, drops,
 * blasts, sounds and particles. hold writes a stack into player.ap.a at index player.ap.c. place
 * holds a block and clicks the top of the ground, so the block lands at GROUND + 1. drops and
 * dropped read back the fq entities in world.entities. Nothing clears those between steps, so
 * counts grow through a test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BlocksTest extends HostCase
{
    private void hold(aan stack)
    {
        player.ap.a[player.ap.c] = stack;
    }

    /** Places a block from the hand on top of the ground at x, z. */
    private void place(pb block, int x, int z)
    {
        // Side 1 on the block at GROUND puts the new block at GROUND + 1, which is where the tests
        // read it.
        hold(new aan(block));
        game.playerController.clickBlock(x, xd.GROUND, z, 1);
    }

    private List<fq> drops()
    {
        List<fq> drops = new ArrayList<fq>();
        for (nn entity : world.entities)
        {
            if (entity instanceof fq)
            {
                drops.add((fq)entity);
            }
        }
        return drops;
    }

    /**
     * Sums stack sizes, so drops of 3 and 2 of one item give 5; with no match the result is 0.
     */
    private int dropped(Item item)
    {
        int count = 0;
        for (fq drop : drops())
        {
            count += drop.a.c == item.itemID ? drop.a.stackSize : 0;
        }
        return count;
    }

    /**
     * Each block gets its own column (2, n). Because drops accumulate, breaking the nth block
     * leaves n + 1 drops with its own at index n, which relies on world.entities keeping insertion
     * order.
     */
    @Test
    public void plainBlocksAndFenceArePlacedAndDropOneOfThemselves()
    {
        pb[] blocks = {mod_Halocraft.Titanium, mod_Halocraft.ForerunnerMetal, mod_Halocraft.ForerunnerFence};
        for (int n = 0; n < blocks.length; n++)
        {
            place(blocks[n], 2, n);
            assertEquals(blocks[n].bO, world.a(2, xd.GROUND + 1, n));
            assertNull(player.av());
            game.playerController.breakBlock(2, xd.GROUND + 1, n);
            assertEquals(0, world.a(2, xd.GROUND + 1, n));
            assertEquals(n + 1, drops().size());
            assertEquals(blocks[n].bO, drops().get(n).a.c);
            assertEquals(1, drops().get(n).a.stackSize);
        }
    }

    /**
     * Yaw is set 10 degrees past each multiple of 90, inside one quarter, and quarters 0 to 3
     * expect metadata 2, 1, 3, 0, so yaw 190 must give 3. Clicking side 0 of the stone at GROUND +
     * 3 places the stair below it, where yaw 0 gives 2 plus bit 4, metadata 6.
     */
    @Test
    public void stairFacesFromTheYawTurnsOverOnACeilingAndHoldsEntitiesAtItsTwoHeights()
    {
        int[] metas = {2, 1, 3, 0};
        for (int quarter = 0; quarter < 4; quarter++)
        {
            player.u = quarter * 90.0F + 10.0F;
            place(mod_Halocraft.ForerunnerStair, 2, quarter);
            assertEquals(metas[quarter], world.e(2, xd.GROUND + 1, quarter));
        }
        world.g(5, xd.GROUND + 3, 0, pb.stone.bO);
        player.u = 0.0F;
        hold(new aan(mod_Halocraft.ForerunnerStair));
        game.playerController.clickBlock(5, xd.GROUND + 3, 0, 0);
        assertEquals(2 | 4, world.e(5, xd.GROUND + 2, 0));

        // Facing 2 puts the step on the +z half; the other half is the slab.
        acq onSlab = creature(2.5D, xd.GROUND + 3, 0.2D);
        acq onStep = creature(2.5D, xd.GROUND + 3, 0.8D);
        onSlab.a(0.4F, 1.0F);
        onStep.a(0.4F, 1.0F);
        // Thirty ticks let both creatures fall from GROUND + 3 and settle: the one on the slab
        // half ends at GROUND + 1.5, the one on the step at GROUND + 2.
        ticks(30);
        assertEquals(xd.GROUND + 1.5D, onSlab.p, 1.0E-6D);
        assertEquals(xd.GROUND + 2.0D, onStep.p, 1.0E-6D);
    }

    @Test
    public void slGrassHasAFixedItemColourAndAveragesTheBiomeColoursAroundIt()
    {
        HCBlockSLGrass grass = (HCBlockSLGrass)mod_Halocraft.SLGrass;
        assertEquals(zv.a(0.5D, 1.0D), grass.i());
        assertEquals(grass.i(), grass.d(3));
        assertEquals(world.a(0, 0).k(), grass.c((ali)world, 0, 4, 0));

        Biome hot = new Biome(1.0D, 0.0D), cold = new Biome(0.0D, 1.0D);
        int red = 0, green = 0, blue = 0;
        // The parity of x + z gives five hot and four cold biomes in the 3 by 3 square round (10,
        // 10). Each expected channel is the truncated mean, such as (5 × hot red + 4 × cold red) /
        // 9, repacked into one int.
        for (int x = 9; x <= 11; x++)
        {
            for (int z = 9; z <= 11; z++)
            {
                Biome biome = (x + z) % 2 == 0 ? hot : cold;
                world.setBiome(x, z, biome);
                red += biome.k() >> 16 & 255;
                green += biome.k() >> 8 & 255;
                blue += biome.k() & 255;
            }
        }
        assertEquals((red / 9) << 16 | (green / 9) << 8 | blue / 9, grass.c((ali)world, 10, 4, 10));
    }

    /**
     * walker.r is set again before each tick, for at most 20 ticks, and the loop stops at the
     * first blast; if none comes, get(0) fails. Removing the mine must not set off a second blast.
     */
    @Test
    public void landmineGoesOffUnderAWalkerAndWhenBrokenDropsNothing()
    {
        place(mod_Halocraft.Landmine, 3, 0);
        acq walker = creature(1.5D, xd.GROUND + 1, 0.5D);
        for (int n = 0; n < 20 && world.blasts.isEmpty(); n++)
        {
            walker.r = 0.2D;
            game.runTick();
        }
        assertSame(walker, world.blasts.get(0).source);
        assertEquals(4.0F, world.blasts.get(0).strength, 0.0F);
        assertEquals(0, world.a(3, xd.GROUND + 1, 0));
        // The blast that removes the mine sets off no second one.
        assertEquals(1, world.blasts.size());

        place(mod_Halocraft.Landmine, -6, 0);
        int blasts = world.blasts.size();
        // A mine broken by hand still explodes, with no source, and it drops nothing.
        game.playerController.breakBlock(-6, xd.GROUND + 1, 0);
        assertEquals(blasts + 1, world.blasts.size());
        assertNull(world.blasts.get(blasts).source);
        assertEquals(4.0F, world.blasts.get(blasts).strength, 0.0F);
        assertTrue(drops().isEmpty());
    }

    /**
     * An empty hand does nothing to the Computer, and a chip used on any other block is refused
     * and kept. Storing a chip sets metadata 1 and sets record to the chip's item id. A click with
     * another chip in hand only ejects the stored one, resetting both values to 0, and the held
     * chip stays in hand.
     */
    @Test
    public void computerStoresAChipEjectsItOnRightClickAndWhenBroken()
    {
        place(mod_Halocraft.Computer, 2, 0);
        int y = xd.GROUND + 1;
        assertFalse(game.playerController.clickBlock(2, y, 0, 1));

        hold(new aan(mod_Halocraft.DataStorageChip1, 1));
        assertFalse(game.playerController.clickBlock(2, y - 1, 5, 1));
        assertEquals(1, player.av().stackSize);
        assertTrue(game.playerController.clickBlock(2, y, 0, 1));
        assertNull(player.av());
        assertEquals(1, world.e(2, y, 0));
        assertEquals(mod_Halocraft.DataStorageChip1.itemID, ((HCTileEntityComputer)world.b(2, y, 0)).record);

        hold(new aan(mod_Halocraft.DataStorageChip2, 1));
        assertTrue(game.playerController.clickBlock(2, y, 0, 1));
        assertEquals(1, dropped(mod_Halocraft.DataStorageChip1));
        assertEquals(0, world.e(2, y, 0));
        assertEquals(0, ((HCTileEntityComputer)world.b(2, y, 0)).record);
        assertTrue(world.sounds.contains("effect 1005"));
        assertEquals(1, player.av().stackSize);

        assertTrue(game.playerController.clickBlock(2, y, 0, 1));
        // Breaking the full Computer drops its chip, for three drops in all, and removes the tile
        // entity.
        game.playerController.breakBlock(2, y, 0);
        assertEquals(1, dropped(mod_Halocraft.DataStorageChip2));
        assertEquals(3, drops().size());
        assertNull(world.b(2, y, 0));
    }

    @Test
    public void aChipStaysStoredWhenAMongooseItemIsAimedAtTheComputer()
    {
        place(mod_Halocraft.Computer, 0, 2);
        int y = xd.GROUND + 1;
        hold(new aan(mod_Halocraft.DataStorageChip2, 1));
        game.playerController.clickBlock(0, y, 2, 1);
        hold(new aan(mod_Halocraft.MongooseDefault, 1));
        player.v = 35.0F;
        game.playerController.useItem();
        // With player.v at 35, the Mongoose must end at q 2.5, on the Computer's column, and the
        // stored chip must still come out on the next click.
        assertEquals(2.5D, world.entities.get(world.entities.size() - 1).q, 1.0E-6D);
        assertTrue(game.playerController.clickBlock(0, y, 2, 1));
        assertEquals(1, dropped(mod_Halocraft.DataStorageChip2));
    }

    /**
     * Each break must give one chip of either kind, a Microchip, a Processorchip, a RAMchip and a
     * MetalRod stack of 2 to 5. That is five drops apiece, 50 in all, and never the broken block
     * itself.
     */
    @Test
    public void brokenComputerDropsSalvageAndNeverItself()
    {
        for (int n = 0; n < 10; n++)
        {
            place(mod_Halocraft.BrokenComputer, 2, 0);
            game.playerController.breakBlock(2, xd.GROUND + 1, 0);
        }
        assertEquals(10, dropped(mod_Halocraft.DataStorageChip1) + dropped(mod_Halocraft.DataStorageChip2));
        assertEquals(10, dropped(mod_Halocraft.Microchip));
        assertEquals(10, dropped(mod_Halocraft.Processorchip));
        assertEquals(10, dropped(mod_Halocraft.RAMchip));
        for (fq drop : drops())
        {
            assertTrue(drop.a.c != mod_Halocraft.BrokenComputer.bO);
            if (drop.a.c == mod_Halocraft.MetalRod.itemID)
            {
                assertTrue(drop.a.stackSize >= 2 && drop.a.stackSize <= 5);
            }
        }
        assertEquals(50, drops().size());
    }

    @Test
    public void gravityLiftFillsItsColumnWhenPoweredLiftsEntitiesAndClearsIt()
    {
        int ext = mod_Halocraft.PermanentGravityLiftExt.bO;
        int y = xd.GROUND + 1;
        place(mod_Halocraft.PermanentGravityLiftBase, 2, 0);
        assertEquals(0, world.a(2, y + 1, 0));
        // Power from the torch must fill exactly the five blocks above the base, stop before the
        // sixth and set the block's lightValue to 0.6.
        place(pb.redstoneTorch, 3, 0);
        for (int n = 1; n <= 5; n++)
        {
            assertEquals(ext, world.a(2, y + n, 0));
        }
        assertEquals(0, world.a(2, y + 6, 0));
        assertEquals(0.6F, mod_Halocraft.PermanentGravityLiftBase.lightValue, 0.0F);

        // A rider must rise past y + 1.5 within two ticks, and a particle must climb from one tick
        // to the next.
        acq rider = creature(2.5D, y + 1, 0.5D);
        ticks(2);
        assertTrue(rider.p > y + 1.5D);
        assertFalse(game.effectRenderer.particles.isEmpty());
        rt particle = game.effectRenderer.particles.get(0);
        double start = particle.p;
        ticks(1);
        assertTrue(particle.p > start);

        // Removing the torch clears the column and the light. Once the particle list is emptied,
        // an unpowered tick adds no particles.
        game.playerController.breakBlock(3, y, 0);
        for (int n = 1; n <= 5; n++)
        {
            assertEquals(0, world.a(2, y + n, 0));
        }
        assertEquals(0.0F, mod_Halocraft.PermanentGravityLiftBase.lightValue, 0.0F);
        game.effectRenderer.particles.clear();
        ticks(1);
        assertTrue(game.effectRenderer.particles.isEmpty());
    }

    @Test
    public void gravityLiftStopsAtABlockedBlockAndBreakingTheBaseClearsTheColumn()
    {
        int ext = mod_Halocraft.PermanentGravityLiftExt.bO;
        int y = xd.GROUND + 1;
        // Stone two above the base stops the column after one block. Breaking the base clears only
        // that block and drops just the base.
        world.g(2, y + 2, 0, pb.stone.bO);
        place(mod_Halocraft.PermanentGravityLiftBase, 2, 0);
        place(pb.redstoneTorch, 3, 0);
        assertEquals(ext, world.a(2, y + 1, 0));
        assertEquals(pb.stone.bO, world.a(2, y + 2, 0));
        assertEquals(0, world.a(2, y + 3, 0));

        game.playerController.breakBlock(2, y, 0);
        assertEquals(0, world.a(2, y + 1, 0));
        assertEquals(pb.stone.bO, world.a(2, y + 2, 0));
        assertEquals(1, drops().size());
        assertEquals(mod_Halocraft.PermanentGravityLiftBase.bO, drops().get(0).a.c);
    }
}
