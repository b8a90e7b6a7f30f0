package unnamed;

/**
 * Stand-in for the game's box (wu).
 */
public class wu
{
    private static final int[] LOW_SIDE = {4, 0, 2};
    private static final int[] HIGH_SIDE = {5, 1, 3};
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public wu(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
    }

    /** The box stretched along a motion. */
    public wu a(double x, double y, double z)
    {
        return new wu(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    /** The box grown on every side. */
    public wu b(double x, double y, double z)
    {
        return new wu(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    /** Average edge length. */
    public double c()
    {
        return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0D;
    }

    /**
     * Returns a new box and leaves this one as it was; the game's offset moves the box itself and
     * returns it.
     */
    public wu offset(double x, double y, double z)
    {
        return new wu(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(wu o)
    {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    /** How far the box may move along x before it meets this one. */
    public double clipX(wu box, double dx)
    {
        if (box.maxY <= minY || box.minY >= maxY || box.maxZ <= minZ || box.minZ >= maxZ)
        {
            return dx;
        }
        if (dx > 0 && box.maxX <= minX)
        {
            return Math.min(dx, minX - box.maxX);
        }
        if (dx < 0 && box.minX >= maxX)
        {
            return Math.max(dx, maxX - box.minX);
        }
        return dx;
    }

    public double clipY(wu box, double dy)
    {
        if (box.maxX <= minX || box.minX >= maxX || box.maxZ <= minZ || box.minZ >= maxZ)
        {
            return dy;
        }
        if (dy > 0 && box.maxY <= minY)
        {
            return Math.min(dy, minY - box.maxY);
        }
        if (dy < 0 && box.minY >= maxY)
        {
            return Math.max(dy, maxY - box.minY);
        }
        return dy;
    }

    public double clipZ(wu box, double dz)
    {
        if (box.maxX <= minX || box.minX >= maxX || box.maxY <= minY || box.minY >= maxY)
        {
            return dz;
        }
        if (dz > 0 && box.maxZ <= minZ)
        {
            return Math.min(dz, minZ - box.maxZ);
        }
        if (dz < 0 && box.minZ >= maxZ)
        {
            return Math.max(dz, maxZ - box.minZ);
        }
        return dz;
    }

    /**
     * Where the segment first crosses a face of the box (where it leaves, if it starts inside),
     * with that side, or null; grazing a face is no hit.
     */
    public pl a(bo from, bo to)
    {
        double[] start = {from.a, from.b, from.c};
        double[] delta = {to.a - from.a, to.b - from.b, to.c - from.c};
        double[] low = {minX, minY, minZ};
        double[] high = {maxX, maxY, maxZ};
        double enter = Double.NEGATIVE_INFINITY, leave = Double.POSITIVE_INFINITY;
        int side = 0, exit = 0;
        for (int axis = 0; axis < 3; axis++)
        {
            if (Math.abs(delta[axis]) < 1.0E-9D)
            {
                if (start[axis] <= low[axis] || start[axis] >= high[axis])
                {
                    return null;
                }
                continue;
            }
            double near = (low[axis] - start[axis]) / delta[axis];
            double far = (high[axis] - start[axis]) / delta[axis];
            int face = LOW_SIDE[axis], back = HIGH_SIDE[axis];
            if (near > far)
            {
                double swap = near;
                near = far;
                far = swap;
                face = HIGH_SIDE[axis];
                back = LOW_SIDE[axis];
            }
            if (near > enter)
            {
                enter = near;
                side = face;
            }
            if (far < leave)
            {
                leave = far;
                exit = back;
            }
        }
        if (enter > leave || enter > 1.0D || leave <= 0.0D)
        {
            return null;
        }
        if (enter < 0.0D)
        {
            if (leave > 1.0D)
            {
                return null;
            }
            enter = leave;
            side = exit;
        }
        return new pl(0, 0, 0, side, bo.b(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter));
    }
}
