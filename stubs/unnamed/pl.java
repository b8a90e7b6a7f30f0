package unnamed;

/**
 * Stand-in for the game's hit (pl): a block with its side and hit point, or an entity.
 */
public class pl extends MovingObjectPosition
{
    public final int b;
    public final int c;
    public final int d;
    /** Side of the block that was hit: 0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x. */
    public final int e;
    public final bo f;
    public final nn g;

    public pl(int x, int y, int z, int side, bo hit)
    {
        typeOfHit = MovingObjectType.TILE;
        blockX = b = x;
        blockY = c = y;
        blockZ = d = z;
        e = side;
        f = hit;
        g = null;
    }

    public pl(nn entity)
    {
        typeOfHit = MovingObjectType.ENTITY;
        b = c = d = 0;
        e = -1;
        f = bo.b(entity.o, entity.p, entity.q);
        g = entity;
    }
}
