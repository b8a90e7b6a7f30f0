package unnamed;

/**
 * Stand-in for the game's readable world name: the host's one world, handing on to xd. A remote
 * one is a multiplayer client's copy of the server's world.
 */
public class World2 extends xd
{
    public final boolean isRemote;

    public World2()
    {
        this(false);
    }

    public World2(boolean remote)
    {
        super(remote);
        isRemote = F;
    }

    public void playSoundAtEntity(nn entity, String name, float volume, float pitch)
    {
        a(entity, name, volume, pitch);
    }

    public boolean spawnEntityInWorld(nn entity)
    {
        return a(entity);
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to, boolean liquids)
    {
        return a((bo)from, (bo)to, liquids);
    }
}
