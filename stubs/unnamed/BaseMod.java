package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for ModLoader's mod base class.
 */
public abstract class BaseMod
{
    public abstract void load();

    public abstract String getVersion();

    /** The in-game tick, for a mod that set its hook; false drops the hook. */
    public boolean OnTickInGame(float partialTicks, Minecraft game)
    {
        return false;
    }
}
