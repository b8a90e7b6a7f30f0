package unnamed;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for ModLoader: finds every mod_* class in package unnamed on the class path, makes it
 * and calls load(), and keeps what each registration call was given.
 */
public class ModLoader
{
    public static final List<BaseMod> mods = new ArrayList<BaseMod>();
    public static final List<pb> blocks = new ArrayList<pb>();
    public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
    public static final Map<Class, String> entities = new LinkedHashMap<Class, String>();
    public static final Map<Class, Integer> entityIds = new LinkedHashMap<Class, Integer>();
    public static final Map<Class, String> tileEntities = new LinkedHashMap<Class, String>();
    public static final List<Spawn> spawns = new ArrayList<Spawn>();
    private static final List<BaseMod> tickHooks = new ArrayList<BaseMod>();
    private static Minecraft game;

    /** A natural spawn. */
    public static class Spawn
    {
        public final Class entityClass;
        public final int weight, min, max;
        public final EnumCreatureType type;

        Spawn(Class entityClass, int weight, int min, int max, EnumCreatureType type)
        {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
        }
    }

    public static Minecraft getMinecraftInstance()
    {
        return game;
    }

    /**
     * Registration calls here only record their arguments for the host to read back; ModLoader
     * itself hands them on to the game's own block, entity and name tables.
     */
    public static void RegisterBlock(pb block)
    {
        blocks.add(block);
    }

    public static void AddName(Object thing, String name)
    {
        names.put(thing, name);
    }

    public static void RegisterEntityID(Class entityClass, String name, int id)
    {
        entities.put(entityClass, name);
        entityIds.put(entityClass, id);
    }

    public static void RegisterTileEntity(Class tileClass, String name)
    {
        tileEntities.put(tileClass, name);
    }

    public static void AddSpawn(Class entityClass, int weight, int min, int max, EnumCreatureType type)
    {
        spawns.add(new Spawn(entityClass, weight, min, max, type));
    }

    /**
     * useClock is ignored here, so every enabled hook runs once per onTick, whereas ModLoader uses
     * it to choose between once per game tick and every rendered frame.
     */
    public static void SetInGameHook(BaseMod mod, boolean enable, boolean useClock)
    {
        tickHooks.remove(mod);
        if (enable)
        {
            tickHooks.add(mod);
        }
    }

    /** Loads the mods once; later games share them. */
    public static void init(Minecraft instance) throws Exception
    {
        game = instance;
        if (!mods.isEmpty())
        {
            return;
        }
        TreeSet<String> found = new TreeSet<String>();
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("unnamed")))
        {
            if (url.getProtocol().equals("jar"))
            {
                Enumeration<JarEntry> entries = ((JarURLConnection)url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements())
                {
                    found.add(entries.nextElement().getName().replace("unnamed/", ""));
                }
            }
            else
            {
                Collections.addAll(found, new File(url.toURI()).list());
            }
        }
        for (String file : found)
        {
            if (file.startsWith("mod_") && file.endsWith(".class") && !file.contains("$"))
            {
                BaseMod mod = (BaseMod)Class.forName("unnamed." + file.replace(".class", "")).newInstance();
                mods.add(mod);
                mod.load();
            }
        }
    }

    /** The class registered under the name, or null. */
    public static Class named(Map<Class, String> registered, String name)
    {
        for (Map.Entry<Class, String> entry : registered.entrySet())
        {
            if (entry.getValue().equals(name))
            {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Runs the mods' in-game tick hooks. */
    public static void onTick(Minecraft instance)
    {
        for (BaseMod mod : new ArrayList<BaseMod>(tickHooks))
        {
            // Partial ticks are always passed as 1, where ModLoader passes the current frame's
            // render partial ticks.
            if (!mod.OnTickInGame(1.0F, instance))
            {
                tickHooks.remove(mod);
            }
        }
    }
}
