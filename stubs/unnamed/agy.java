package unnamed;

/**
 * Stand-in for the game's container block (agy): it gets its tile entity when added and loses it
 * when removed.
 */
public abstract class agy extends pb
{
    protected agy(int id, int texture, acn material)
    {
        super(id, texture, material);
    }

    public abstract kw u_();

    public void a(xd world, int x, int y, int z)
    {
        world.setTile(x, y, z, u_());
    }

    public void b_(xd world, int x, int y, int z)
    {
        world.setTile(x, y, z, null);
    }
}
