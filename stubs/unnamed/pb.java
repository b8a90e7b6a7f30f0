package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for the game's block (pb), with the few vanilla blocks the mod names and the ones its
 * world needs. The hooks do nothing unless a block overrides them.
 */
public class pb
{
    public static final pb[] m = new pb[256];
    public static final pb stone = new pb(1, 1, acn.b);
    public static final pb water = new pb(2, 205, acn.water);
    public static final pb redstoneTorch = new pb(3, 99, acn.plants);
    /** Fire. */
    public static final pb ar = new pb(4, 31, acn.fire);
    /** Tall grass and vines: bullets fly through them. */
    public static final pb X = new pb(5, 39, acn.plants);
    public static final pb bu = new pb(6, 143, acn.plants);
    /** Glass-like blocks that bullets break. */
    public static final pb M = new pb(7, 49, acn.glass);
    public static final pb K = new pb(8, 52, acn.glass);
    public static final pb bq = new pb(9, 67, acn.glass);
    public static final pb ad = new pb(10, 105, acn.glass);
    public static final pb ae = new pb(11, 105, acn.glass);
    public static final pb af = new pb(12, 105, acn.glass);
    public static final pb ag = new pb(13, 105, acn.glass);
    public static final pb aX = new pb(14, 121, acn.glass);
    public static final pb Y = new pb(15, 53, acn.glass);
    public static final pb bz = new pb(16, 148, acn.glass);

    public final int bO;
    public final int texture;
    public final acn material;
    public StepSound cb = new StepSound("stone");
    public float lightValue;
    public boolean tickRandomly;
    public boolean notifiesSelf;
    protected float minX, minY, minZ, maxX = 1.0F, maxY = 1.0F, maxZ = 1.0F;

    protected pb(int id, int texture, acn material)
    {
        bO = id;
        this.texture = texture;
        this.material = material;
        m[id] = this;
    }

    protected pb a(float light)
    {
        lightValue = light;
        return this;
    }

    protected pb a(boolean random)
    {
        tickRandomly = random;
        return this;
    }

    protected pb k()
    {
        notifiesSelf = true;
        return this;
    }

    protected void a(float x1, float y1, float z1, float x2, float y2, float z2)
    {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
    }

    /** Sets the bounds for the block at that place. */
    public void a(ali world, int x, int y, int z)
    {
    }

    public wu bounds(int x, int y, int z)
    {
        return new wu(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /** The box entities collide with, or null. */
    public wu c(xd world, int x, int y, int z)
    {
        // Non-solid materials give no box in this stub; the game's base block always returns its
        // bounds.
        return material.solid ? bounds(x, y, z) : null;
    }

    public wu d(xd world, int x, int y, int z)
    {
        return bounds(x, y, z);
    }

    public void a(xd world, int x, int y, int z, wu mask, ArrayList list)
    {
        wu box = c(world, x, y, z);
        if (box != null && mask.intersects(box))
        {
            list.add(box);
        }
    }

    public boolean a(ali world, int x, int y, int z, int side)
    {
        return true;
    }

    public int a(int side, int meta)
    {
        return a_(side);
    }

    public int a_(int side)
    {
        return texture;
    }

    public int d(ali world, int x, int y, int z)
    {
        return 15;
    }

    public float e(ali world, int x, int y, int z)
    {
        return 1.0F;
    }

    public float a(nn exploder)
    {
        return 1.0F;
    }

    public int c()
    {
        return 10;
    }

    public int e()
    {
        return 0;
    }

    /** A solid cube; blocks of another shape say false. */
    public boolean a()
    {
        // This stub follows the material here; the game's base block always says true.
        return material.solid;
    }

    /** Whether a ray can hit the block. */
    public boolean j()
    {
        return material.collidable;
    }

    public boolean a(int meta, boolean liquids)
    {
        return j() || liquids && material.liquid;
    }

    public boolean e(xd world, int x, int y, int z)
    {
        return world.a(x, y, z) == 0;
    }

    /** Added to the world. */
    public void a(xd world, int x, int y, int z)
    {
    }

    /** Removed from the world. */
    public void b_(xd world, int x, int y, int z)
    {
    }

    /** A neighbour changed. */
    public void a(xd world, int x, int y, int z, int neighbourId)
    {
    }

    public void b(xd world, int x, int y, int z, Random random)
    {
    }

    public void a(xd world, int x, int y, int z, Random random)
    {
    }

    public void a(xd world, int x, int y, int z, yw player)
    {
    }

    /** Right-clicked; false lets the click pass on to the held item. */
    public boolean b(xd world, int x, int y, int z, yw player)
    {
        return false;
    }

    /** Broken by a player, with the metadata it had. */
    public void b(xd world, int x, int y, int z, int meta)
    {
    }

    /** Broken by an explosion. */
    public void b(xd world, int x, int y, int z)
    {
    }

    public void c(xd world, int x, int y, int z, int side)
    {
    }

    public void a(xd world, int x, int y, int z, acq placer)
    {
    }

    public void b(xd world, int x, int y, int z, nn entity)
    {
    }

    /** An entity's box overlaps the block. */
    public void a(xd world, int x, int y, int z, nn entity)
    {
    }

    public void a(xd world, int x, int y, int z, nn entity, bo push)
    {
    }

    public int a(int meta, Random random, int fortune)
    {
        return bO;
    }

    public int a(Random random)
    {
        return 1;
    }

    /** Drops a(Random) items of id a(meta, Random, fortune), each with the chance. */
    public void a(xd world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (!world.F)
        {
            int count = a(world.r);
            for (int n = 0; n < count; n++)
            {
                int id = a(meta, world.r, fortune);
                if (id > 0 && world.r.nextFloat() <= chance)
                {
                    // Drops sit at the exact centre and can be picked up at once; the game
                    // scatters them and delays pickup.
                    world.a(new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, new aan(id, 1, 0)));
                }
            }
        }
    }
}
