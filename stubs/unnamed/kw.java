package unnamed;

/**
 * Stand-in for the game's tile entity (kw): where it is, updated every world tick, saved under its
 * registered name.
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

    /** Reads the place from a save. */
    public void a(ady tag)
    {
        xCoord = tag.f("x");
        yCoord = tag.f("y");
        zCoord = tag.f("z");
    }

    /** Writes the registered name and the place to a save. */
    public void b(ady tag)
    {
        tag.setString("id", ModLoader.tileEntities.get(getClass()));
        tag.a("x", xCoord);
        tag.a("y", yCoord);
        tag.a("z", zCoord);
    }

    /** Marks the tile entity changed. */
    public void j()
    {
        changed = true;
    }
}
