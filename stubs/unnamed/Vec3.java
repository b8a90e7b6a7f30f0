package unnamed;

/**
 * Stand-in for the game's readable vector name. Every vector is a bo, which holds the three
 * coordinates declared here.
 */
public abstract class Vec3
{
    public double a;
    public double b;
    public double c;

    public static Vec3 createVector(double x, double y, double z)
    {
        return bo.b(x, y, z);
    }

    public Vec3 addVector(double x, double y, double z)
    {
        return bo.b(a + x, b + y, c + z);
    }
}
