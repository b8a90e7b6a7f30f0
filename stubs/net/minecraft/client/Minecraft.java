package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import unnamed.EntityPlayerSP;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.World2;
import unnamed.aan;
import unnamed.acq;
import unnamed.nn;
import unnamed.pb;
import unnamed.rt;

/**
 * Stand-in for the game instance, and the host's start: a flat world with the player standing on
 * it, the mods loaded by ModLoader, the player's actions through one controller, and game ticks.
 */
public class Minecraft
{
    public World2 theWorld;
    public EntityPlayerSP thePlayer;
    public final SoundManager C = new SoundManager();
    public final GameSettings A = new GameSettings();
    /** The open screen; null while playing. */
    public Object s;
    /** Paused. */
    public boolean o;
    public final EffectRenderer effectRenderer = new EffectRenderer();
    public final PlayerController playerController = new PlayerController();

    /** The sound player: it keeps what it played. */
    public static class SoundManager
    {
        public final List<String> played = new ArrayList<String>();

        /**
         * Only records the name here, unlike the game's sound manager, which plays the sound at
         * that place.
         */
        public void b(String name, float x, float y, float z, float volume, float pitch)
        {
            played.add(name);
        }

        public void playSound(int id, float volume)
        {
            played.add("sound " + id);
        }
    }

    public static class KeyBinding
    {
        public final int d;

        KeyBinding(int key)
        {
            d = key;
        }
    }

    /** Key bindings: forward, left, back, right, sneak. */
    public static class GameSettings
    {
        public final KeyBinding n = new KeyBinding(Keyboard.KEY_W);
        public final KeyBinding o = new KeyBinding(Keyboard.KEY_A);
        public final KeyBinding p = new KeyBinding(Keyboard.KEY_S);
        public final KeyBinding q = new KeyBinding(Keyboard.KEY_D);
        public final KeyBinding v = new KeyBinding(Keyboard.KEY_LSHIFT);
    }

    /** Keeps and ticks the particles added to it. */
    public static class EffectRenderer
    {
        public final List<rt> particles = new ArrayList<rt>();

        public void addEffect(rt particle)
        {
            particles.add(particle);
        }

        /**
         * Only ticks particles and drops the dead ones here, unlike the game's effect renderer,
         * which also draws them.
         */
        void tick()
        {
            for (rt particle : new ArrayList<rt>(particles))
            {
                particle.J_();
                if (particle.G)
                {
                    particles.remove(particle);
                }
            }
        }
    }

    /** The player's actions, as the game's own controller does them. */
    public class PlayerController
    {
        /** Uses the held item; the stack it returns, if changed, goes into the selected slot. */
        public void useItem()
        {
            aan held = thePlayer.av();
            if (held == null || held.getItem() == null)
            {
                return;
            }
            int size = held.stackSize;
            thePlayer.itemInUse = held;
            ItemStack result = held.getItem().useItem(held, theWorld, thePlayer);
            if (result != held || result.stackSize != size)
            {
                thePlayer.ap.a[thePlayer.ap.c] = result == null || result.stackSize <= 0 ? null : (aan)result;
            }
        }

        /** Right-clicks a block's side: its activation, else the held item's use on it. */
        public boolean clickBlock(int x, int y, int z, int side)
        {
            int id = theWorld.a(x, y, z);
            if (id != 0 && pb.m[id].b(theWorld, x, y, z, thePlayer))
            {
                return true;
            }
            aan held = thePlayer.av();
            if (held == null)
            {
                return false;
            }
            boolean used = held.c < 256 ? place(held, x, y, z, side) : held.getItem().useItemOnBlock(held, thePlayer, theWorld, x, y, z, side);
            if (held.stackSize <= 0)
            {
                thePlayer.ap.a[thePlayer.ap.c] = null;
            }
            return used;
        }

        private boolean place(aan held, int x, int y, int z, int side)
        {
            int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            x += offsets[side][0];
            y += offsets[side][1];
            z += offsets[side][2];
            pb block = pb.m[held.c];
            if (!block.e(theWorld, x, y, z))
            {
                return false;
            }
            theWorld.g(x, y, z, block.bO);
            block.c(theWorld, x, y, z, side);
            block.a(theWorld, x, y, z, (acq)thePlayer);
            held.stackSize--;
            return true;
        }

        /** Breaks a block: air, then its broken-by-player hook, then its drops. */
        public void breakBlock(int x, int y, int z)
        {
            int id = theWorld.a(x, y, z);
            int meta = theWorld.e(x, y, z);
            if (id != 0)
            {
                theWorld.g(x, y, z, 0);
                pb.m[id].b(theWorld, x, y, z, meta);
                pb.m[id].a(theWorld, x, y, z, meta, 1.0F, 0);
            }
        }

        /** Right-clicks an entity. */
        public boolean interact(nn entity)
        {
            return entity.c(thePlayer);
        }
    }

    /** Makes the game: a flat world at difficulty 2, the player standing on it, the mods loaded. */
    public static Minecraft start() throws Exception
    {
        Minecraft game = new Minecraft();
        game.theWorld = new World2();
        game.thePlayer = new EntityPlayerSP(game, game.theWorld);
        game.thePlayer.c(0.5D, World2.GROUND + 1, 0.5D, 0.0F, 0.0F);
        game.theWorld.a(game.thePlayer);
        ModLoader.init(game);
        return game;
    }

    /** One game tick: the world, the particles, the held-item ticks, then the mods' tick hooks. */
    public void runTick()
    {
        theWorld.tick();
        effectRenderer.tick();
        aan[] slots = thePlayer.ap.a;
        for (int slot = 0; slot < slots.length; slot++)
        {
            if (slots[slot] != null && slots[slot].getItem() != null)
            {
                slots[slot].getItem().onHeldTick(slots[slot], theWorld, thePlayer, slot, slot == thePlayer.ap.c);
            }
        }
        ModLoader.onTick(this);
    }

    public static void main(String[] args) throws Exception
    {
        Minecraft game = start();
        for (pb block : ModLoader.blocks)
        {
            System.out.println("block " + block.bO + " " + ModLoader.names.get(block) + " (" + block.getClass().getSimpleName() + ")");
        }
        for (Item item : Item.itemsList)
        {
            if (item != null)
            {
                System.out.println("item " + item.itemID + " " + ModLoader.names.get(item) + " (" + item.getClass().getSimpleName() + ")");
            }
        }
        for (Map.Entry<Class, String> entity : ModLoader.entities.entrySet())
        {
            System.out.println("entity " + entity.getValue() + " #" + ModLoader.entityIds.get(entity.getKey()) + " " + entity.getKey().getSimpleName());
        }
        for (Map.Entry<Class, String> tile : ModLoader.tileEntities.entrySet())
        {
            System.out.println("tile entity " + tile.getValue() + " " + tile.getKey().getSimpleName());
        }
        for (ModLoader.Spawn spawn : ModLoader.spawns)
        {
            System.out.println("spawn " + spawn.entityClass.getSimpleName() + " " + spawn.type + " weight " + spawn.weight + " group " + spawn.min + "-" + spawn.max);
        }
        for (int tick = 0; tick < 20; tick++)
        {
            game.runTick();
        }
        System.out.println("ran 20 ticks: " + game.theWorld.entities.size() + " entities, player at " + game.thePlayer.o + " " + game.thePlayer.p + " " + game.thePlayer.q);
    }
}
