package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's local player.
 */
public class EntityPlayerSP extends EntityPlayer
{
    private final Minecraft game;
    /** The stack being used, until clearItemUse. */
    public aan itemInUse;

    public EntityPlayerSP(Minecraft game, xd world)
    {
        super(world);
        this.game = game;
    }

    public void heal(int amount)
    {
        health = Math.min(d(), health + amount);
    }

    public void clearItemUse()
    {
        itemInUse = null;
    }

    public Minecraft.SoundManager getSoundManager()
    {
        return game.C;
    }
}
