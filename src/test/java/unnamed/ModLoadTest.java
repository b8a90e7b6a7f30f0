/*
 * Starts the host, then checks by reflection that every public field of mod_Halocraft holding a
 * block (pb) or an Item sits in the registry table under its own ID and has a name. It also checks
 * that the field counts are fixed, that each listed entity class and both tile entities are
 * registered, and that three monster spawns exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class ModLoadTest
{
    @Test
    public void theStartRegistersEveryBlockItemEntityTileEntityAndSpawn() throws Exception
    {
        Minecraft.start();
        int blocks = 0, items = 0;
        for (Field field : mod_Halocraft.class.getFields())
        {
            // get(null) reads static fields; a public instance field here would throw
            // NullPointerException.
            Object value = field.get(null);
            if (value instanceof pb)
            {
                blocks++;
                assertTrue(field.getName(), ModLoader.blocks.contains(value));
                // The block must be the very one stored in pb.m at its bO.
                assertSame(field.getName(), value, pb.m[((pb)value).bO]);
            }
            else if (value instanceof Item)
            {
                items++;
                assertSame(field.getName(), value, Item.itemsList[((Item)value).itemID]);
            }
            if (value instanceof pb || value instanceof Item)
            {
                assertNotNull(field.getName(), ModLoader.names.get(value));
            }
        }
        // Adding or removing a public block or item field changes these counts.
        assertEquals(10, blocks);
        assertEquals(38, items);
        Class[] entities = {HCEntityBullet.class, HCEntityBulletLarge.class, HCEntityBulletLeadShot.class, HCEntityBulletBlue.class, HCEntityBulletGreen.class, HCEntityBulletPink.class, HCEntityBulletPurple.class, HCEntityRocket.class, HCEntityPlasmaGrenade.class, HCEntityFragGrenade.class, HCEntityFireBombGrenade.class, HCEntityMongooseDefault.class, HCEntityMongooseRed.class, HCEntityMongooseGreen.class, HCEntityMongooseBlue.class, HCEntityEliteCarbine.class, HCEntityElitePlasmaRifle.class, HCEntityEliteSword.class};
        for (Class entity : entities)
        {
            assertTrue(entity.getName(), ModLoader.entities.containsKey(entity));
        }
        assertTrue(ModLoader.tileEntities.containsKey(HCTileEntityComputer.class));
        assertTrue(ModLoader.tileEntities.containsKey(HCTileEntityGravityLift.class));
        int elites = 0;
        for (ModLoader.Spawn spawn : ModLoader.spawns)
        {
            // Counts spawns whose class's simple name starts with HCEntityElite and whose type is
            // monster.
            elites += spawn.entityClass.getSimpleName().startsWith("HCEntityElite") && spawn.type == EnumCreatureType.monster ? 1 : 0;
        }
        assertEquals(3, elites);
    }
}
