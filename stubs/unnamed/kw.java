package unnamed;

/**
 * Stand-in for the game's tile entity (kw): where it is, updated every world tick.
 */
public class kw
{
    public xd worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
    public boolean changed;

    public void updateEntity()
    {
    }

    /** Marks the tile entity changed. */
    public void j()
    {
        changed = true;
    }
}
