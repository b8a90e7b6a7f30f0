package unnamed;

/**
 * Stand-in for the game's readable player name: the same player as yw, whose inventory is ap.
 */
public class EntityPlayer extends yw
{
    public final InventoryPlayer inventory = ap;
    public final PlayerCapabilities capabilities = new PlayerCapabilities();

    public EntityPlayer(xd world)
    {
        super(world);
    }

    /** The other side's view of the same player; this host has one player for both. */
    public void healPlayer()
    {
    }
}
