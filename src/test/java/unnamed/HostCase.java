package unnamed;

import net.minecraft.client.Minecraft;

import org.junit.Before;

/**
 * The host as its start makes it, anew for each test: the game, its world and its player.
 */
public abstract class HostCase
{
    protected Minecraft game;
    protected World2 world;
    protected EntityPlayerSP player;

    @Before
    public void start() throws Exception
    {
        // Every test gets a new game, world and player.
        game = Minecraft.start();
        world = game.theWorld;
        player = game.thePlayer;
    }

    protected void ticks(int count)
    {
        for (int n = 0; n < count; n++)
        {
            game.runTick();
        }
    }

    /** A plain creature with 100 health. */
    protected acq creature(double x, double y, double z)
    {
        acq creature = new acq(world);
        creature.c(x, y, z, 0.0F, 0.0F);
        creature.health = 100;
        world.a(creature);
        return creature;
    }

    /** A creature on the ground straight ahead of the player. */
    protected acq target(double z)
    {
        // x 0.5 puts it in line with the player, who starts at x 0.5.
        return creature(0.5D, xd.GROUND + 1, z);
    }

    /**
     * isInstance also counts subclasses of kind.
     */
    protected int count(Class kind)
    {
        int count = 0;
        for (nn entity : world.entities)
        {
            count += kind.isInstance(entity) ? 1 : 0;
        }
        return count;
    }
}
