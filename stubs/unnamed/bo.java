package unnamed;

/**
 * Stand-in for the game's vector (bo).
 */
public class bo extends Vec3
{
    private bo(double x, double y, double z)
    {
        a = x;
        b = y;
        c = z;
    }

    public static bo b(double x, double y, double z)
    {
        return new bo(x, y, z);
    }

    /** Distance to another vector. */
    public double d(bo other)
    {
        double x = other.a - a, y = other.b - b, z = other.c - c;
        return Math.sqrt(x * x + y * y + z * z);
    }
}
