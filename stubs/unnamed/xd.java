package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's world (xd): a flat world of stone up to y 3 and air above, blocks and
 * metadata set over it, tile entities, entities, explosions, and records of the sounds and
 * particles it plays.
 */
public class xd implements ali
{
    /** The top of the stone ground. */
    public static final int GROUND = 3;
    public final boolean F;
    /** Difficulty. */
    public int q = 2;
    public Random r = new Random();
    public long time;
    public final List<nn> entities = new ArrayList<nn>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    public final List<Blast> blasts = new ArrayList<Blast>();
    private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
    private final Map<Long, kw> tiles = new LinkedHashMap<Long, kw>();
    private final Map<Long, Biome> biomes = new HashMap<Long, Biome>();
    private Biome biome = new Biome(0.8D, 0.4D);

    /** An explosion: where, how strong, by whom. */
    public static class Blast
    {
        public final nn source;
        public final double x, y, z;
        public final float strength;

        Blast(nn source, double x, double y, double z, float strength)
        {
            this.source = source;
            this.x = x;
            this.y = y;
            this.z = z;
            this.strength = strength;
        }
    }

    protected xd(boolean remote)
    {
        F = remote;
    }

    private static long key(int x, int y, int z)
    {
        return ((long)x & 0x3FFFFFFL) << 38 | ((long)z & 0x3FFFFFFL) << 12 | (long)y & 0xFFFL;
    }

    private int[] at(int x, int y, int z)
    {
        int[] block = blocks.get(key(x, y, z));
        if (block != null)
        {
            return block;
        }
        return new int[] {y >= 0 && y <= GROUND ? pb.stone.bO : 0, 0};
    }

    /** Block id. */
    public int a(int x, int y, int z)
    {
        return at(x, y, z)[0];
    }

    /** Metadata. */
    public int e(int x, int y, int z)
    {
        return at(x, y, z)[1];
    }

    private boolean set(int x, int y, int z, int id, int meta, boolean notify)
    {
        int old = a(x, y, z);
        blocks.put(key(x, y, z), new int[] {id, meta});
        if (old != id)
        {
            if (old != 0)
            {
                pb.m[old].b_(this, x, y, z);
            }
            if (id != 0)
            {
                pb.m[id].a(this, x, y, z);
            }
        }
        if (notify)
        {
            notifyNeighbours(x, y, z, id);
        }
        // Returns true even when the id is the same or y lies outside the world; the game's
        // setters give false then, and its notifying setter then tells no neighbours.
        return true;
    }

    private void notifyNeighbours(int x, int y, int z, int id)
    {
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] side : sides)
        {
            int neighbour = a(x + side[0], y + side[1], z + side[2]);
            if (neighbour != 0)
            {
                pb.m[neighbour].a(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
    }

    /** Sets a block without telling its neighbours. */
    public boolean d(int x, int y, int z, int id)
    {
        return set(x, y, z, id, 0, false);
    }

    /** Sets a block and tells its neighbours. */
    public boolean g(int x, int y, int z, int id)
    {
        return set(x, y, z, id, 0, true);
    }

    /** Sets the metadata and tells the neighbours. */
    public void f(int x, int y, int z, int meta)
    {
        blocks.put(key(x, y, z), new int[] {a(x, y, z), meta});
        notifyNeighbours(x, y, z, a(x, y, z));
    }

    public kw b(int x, int y, int z)
    {
        return tiles.get(key(x, y, z));
    }

    public void setTile(int x, int y, int z, kw tile)
    {
        if (tile == null)
        {
            tiles.remove(key(x, y, z));
            return;
        }
        tile.worldObj = this;
        tile.xCoord = x;
        tile.yCoord = y;
        tile.zCoord = z;
        tiles.put(key(x, y, z), tile);
    }

    public Biome a(int x, int z)
    {
        Biome column = biomes.get(key(x, 0, z));
        return column != null ? column : biome;
    }

    public void setBiome(int x, int z, Biome column)
    {
        biomes.put(key(x, 0, z), column);
    }

    /** Powered: a lit redstone torch stands next to the place. */
    public boolean x(int x, int y, int z)
    {
        // Only a neighbour with the redstone torch id counts; the game asks all six neighbours
        // whether they give power, directly or through a powered block, from any source.
        int torch = pb.redstoneTorch.bO;
        return a(x - 1, y, z) == torch || a(x + 1, y, z) == torch || a(x, y - 1, z) == torch || a(x, y + 1, z) == torch || a(x, y, z - 1) == torch || a(x, y, z + 1) == torch;
    }

    public boolean a(nn entity)
    {
        entities.add(entity);
        return true;
    }

    /** The other entities whose boxes meet the box. */
    public List<nn> b(nn except, wu box)
    {
        List<nn> found = new ArrayList<nn>();
        for (nn entity : entities)
        {
            if (entity != except && !entity.G && entity.y.intersects(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    /** The nearest player within the distance. */
    public yw b(nn from, double distance)
    {
        yw nearest = null;
        // A negative distance acts as its size here; in the game a negative distance means no
        // limit.
        double best = distance * distance;
        for (nn entity : entities)
        {
            double dx = entity.o - from.o, dy = entity.p - from.p, dz = entity.q - from.q;
            if (entity instanceof yw && !entity.G && dx * dx + dy * dy + dz * dz < best)
            {
                nearest = (yw)entity;
                best = dx * dx + dy * dy + dz * dz;
            }
        }
        return nearest;
    }

    /** No entity that keeps others from spawning is in the box. */
    public boolean a(wu box)
    {
        for (nn entity : entities)
        {
            if (entity.h && !entity.G && entity.y.intersects(box))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The block boxes in the box, and the solid boxes of the other entities in it, theirs and the
     * ones the entity gives them; a box that already overlaps the entity is left out.
     */
    public List<wu> a(nn entity, wu box)
    {
        ArrayList<wu> list = new ArrayList<wu>();
        for (int x = (int)Math.floor(box.minX); x < box.maxX; x++)
        {
            for (int y = (int)Math.floor(box.minY) - 1; y < box.maxY; y++)
            {
                for (int z = (int)Math.floor(box.minZ); z < box.maxZ; z++)
                {
                    int id = a(x, y, z);
                    if (id != 0)
                    {
                        pb.m[id].a(this, x, y, z, box, list);
                    }
                }
            }
        }
        for (nn other : b(entity, box))
        {
            for (wu solid : new wu[] {other.f_(), entity.b(other)})
            {
                // The game searches the box grown by a quarter block and adds each entity box
                // meeting the search box, even one the entity already overlaps.
                if (solid != null && !solid.intersects(entity.y))
                {
                    list.add(solid);
                }
            }
        }
        return list;
    }

    /** Some block in the box is a liquid. */
    public boolean b(wu box)
    {
        for (int x = (int)Math.floor(box.minX); x < box.maxX; x++)
        {
            for (int y = (int)Math.floor(box.minY); y < box.maxY; y++)
            {
                for (int z = (int)Math.floor(box.minZ); z < box.maxZ; z++)
                {
                    int id = a(x, y, z);
                    if (id != 0 && pb.m[id].material.liquid)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Tells the blocks an entity's box overlaps that it touches them. */
    public void touchBlocks(nn entity)
    {
        wu box = entity.y.b(-0.001D, -0.001D, -0.001D);
        for (int x = (int)Math.floor(box.minX); x < box.maxX; x++)
        {
            for (int y = (int)Math.floor(box.minY); y < box.maxY; y++)
            {
                for (int z = (int)Math.floor(box.minZ); z < box.maxZ; z++)
                {
                    int id = a(x, y, z);
                    if (id != 0)
                    {
                        pb.m[id].a(this, x, y, z, entity);
                    }
                }
            }
        }
    }

    public pl a(bo from, bo to)
    {
        return a(from, to, false);
    }

    /** The first block on the segment that its collide check allows. */
    public pl a(bo from, bo to, boolean liquids)
    {
        pl nearest = null;
        double best = Double.MAX_VALUE;
        for (int x = (int)Math.floor(Math.min(from.a, to.a)); x <= Math.floor(Math.max(from.a, to.a)); x++)
        {
            for (int y = (int)Math.floor(Math.min(from.b, to.b)); y <= Math.floor(Math.max(from.b, to.b)); y++)
            {
                for (int z = (int)Math.floor(Math.min(from.c, to.c)); z <= Math.floor(Math.max(from.c, to.c)); z++)
                {
                    int id = a(x, y, z);
                    if (id != 0 && pb.m[id].a(e(x, y, z), liquids))
                    {
                        pb.m[id].a((ali)this, x, y, z);
                        pl hit = pb.m[id].bounds(x, y, z).a(from, to);
                        if (hit != null && from.d(hit.f) < best)
                        {
                            best = from.d(hit.f);
                            nearest = new pl(x, y, z, hit.e, hit.f);
                        }
                    }
                }
            }
        }
        return nearest;
    }

    /** An explosion: breaks the blocks within its strength and hurts the entities near it. */
    public void a(nn source, double x, double y, double z, float strength)
    {
        // The game casts rays whose power each block's resistance uses up, and drops some of the
        // broken blocks; this breaks every block whose centre is within strength of the blast, and
        // drops nothing.
        blasts.add(new Blast(source, x, y, z, strength));
        List<int[]> broken = new ArrayList<int[]>();
        int reach = (int)Math.ceil(strength);
        for (int bx = (int)Math.floor(x) - reach; bx <= (int)Math.floor(x) + reach; bx++)
        {
            for (int by = (int)Math.floor(y) - reach; by <= (int)Math.floor(y) + reach; by++)
            {
                for (int bz = (int)Math.floor(z) - reach; bz <= (int)Math.floor(z) + reach; bz++)
                {
                    double dx = bx + 0.5D - x, dy = by + 0.5D - y, dz = bz + 0.5D - z;
                    if (dx * dx + dy * dy + dz * dz <= strength * strength)
                    {
                        broken.add(new int[] {bx, by, bz});
                    }
                }
            }
        }
        for (int[] at : broken)
        {
            int id = a(at[0], at[1], at[2]);
            if (id != 0)
            {
                g(at[0], at[1], at[2], 0);
                pb.m[id].b(this, at[0], at[1], at[2]);
            }
        }
        double hurtReach = strength * 2.0D;
        for (nn entity : new ArrayList<nn>(entities))
        {
            double dx = entity.o - x, dy = entity.p - y, dz = entity.q - z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (!entity.G && distance < hurtReach)
            {
                // The game also weighs how much of the entity the blast sees and adds the square
                // of the closeness; for strength 4 at distance 2, closeness 0.75 times 16 plus 1
                // gives 13 here, and an unblocked blast there gives 22.
                entity.a(new md("explosion", source, source), (int)((1.0D - distance / hurtReach) * 4.0D * strength) + 1);
            }
        }
    }

    /** Plays a sound at an entity. */
    public void a(nn entity, String name, float volume, float pitch)
    {
        sounds.add(name);
    }

    /** Plays a record at a block; null stops it. */
    public void a(String record, int x, int y, int z)
    {
        sounds.add("record " + record);
    }

    /** Plays a numbered sound or effect at a block. */
    public void g(int effect, int x, int y, int z, int data)
    {
        sounds.add("effect " + effect);
    }

    public void a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        particles.add(name);
    }

    /** One tick: entities, their riders, tile entities, and natural spawning. */
    public void tick()
    {
        // No block is ticked here, where the game also gives blocks random and scheduled ticks.
        time++;
        for (nn entity : new ArrayList<nn>(entities))
        {
            if (!entity.G)
            {
                entity.J_();
            }
            if (!entity.G && entity.i != null)
            {
                entity.i_();
            }
        }
        for (int n = entities.size() - 1; n >= 0; n--)
        {
            if (entities.get(n).G)
            {
                entities.remove(n);
            }
        }
        for (kw tile : new ArrayList<kw>(tiles.values()))
        {
            tile.updateEntity();
        }
        if (time % 400 == 0)
        {
            spawnCreatures();
        }
    }

    /**
     * Saves the world and loads it again: each entity but the players, under its registered name
     * (one with none is not saved), with its place, motion and angles and then its own save hook,
     * and each tile entity under its own; then makes each again from its name and reads it back.
     * Blocks and metadata stay.
     */
    public void saveAndLoad() throws ReflectiveOperationException
    {
        String[] keys = {"x", "y", "z", "motionX", "motionY", "motionZ", "yaw", "pitch"};
        List<ady> saved = new ArrayList<ady>();
        for (nn entity : new ArrayList<nn>(entities))
        {
            String name = ModLoader.entities.get(entity.getClass());
            if (!(entity instanceof yw))
            {
                entities.remove(entity);
            }
            if (name != null)
            {
                ady tag = new ady();
                tag.setString("id", name);
                // Fall distance, fire and whether the entity stands on the ground are not saved,
                // though the game's entity save keeps them.
                double[] values = {entity.o, entity.p, entity.q, entity.r, entity.s, entity.t, entity.u, entity.v};
                for (int n = 0; n < keys.length; n++)
                {
                    tag.setDouble(keys[n], values[n]);
                }
                entity.b(tag);
                saved.add(tag);
            }
        }
        for (ady tag : saved)
        {
            nn entity = (nn)ModLoader.named(ModLoader.entities, tag.getString("id")).getConstructor(xd.class).newInstance(this);
            entity.c(tag.getDouble("x"), tag.getDouble("y") - entity.H, tag.getDouble("z"), (float)tag.getDouble("yaw"), (float)tag.getDouble("pitch"));
            entity.r = tag.getDouble("motionX");
            entity.s = tag.getDouble("motionY");
            entity.t = tag.getDouble("motionZ");
            entity.a(tag);
            a(entity);
        }
        saved.clear();
        for (kw tile : tiles.values())
        {
            ady tag = new ady();
            tile.b(tag);
            saved.add(tag);
        }
        tiles.clear();
        for (ady tag : saved)
        {
            kw tile = (kw)ModLoader.named(ModLoader.tileEntities, tag.getString("id")).newInstance();
            tile.a(tag);
            setTile(tile.xCoord, tile.yCoord, tile.zCoord, tile);
        }
    }

    /** Tries each registered spawn once near each player, on top of a solid cube. */
    public void spawnCreatures()
    {
        for (nn player : new ArrayList<nn>(entities))
        {
            if (!(player instanceof yw))
            {
                continue;
            }
            // Only the spawn's class is read: each is tried once whatever its weight, biome or
            // creature type, with no cap; the game also keeps spawns 24 blocks or more from
            // players.
            for (ModLoader.Spawn spawn : ModLoader.spawns)
            {
                int x = (int)Math.floor(player.o) + r.nextInt(33) - 16;
                int z = (int)Math.floor(player.q) + r.nextInt(33) - 16;
                int y = (int)Math.floor(player.p) + 8;
                while (y > 0 && a(x, y - 1, z) == 0)
                {
                    y--;
                }
                try
                {
                    acq creature = (acq)spawn.entityClass.getConstructor(xd.class).newInstance(this);
                    creature.c(x + 0.5D, y, z + 0.5D, r.nextFloat() * 360.0F, 0.0F);
                    if (y > 0 && pb.m[a(x, y - 1, z)].a() && creature.i())
                    {
                        a(creature);
                    }
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
