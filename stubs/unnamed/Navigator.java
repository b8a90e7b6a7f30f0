package unnamed;

/**
 * Stand-in for a mob's path navigator: walks straight at a target.
 */
public class Navigator
{
    private final yy host;
    public boolean avoidsWater;
    public boolean breaksDoors;

    public Navigator(yy host)
    {
        this.host = host;
    }

    public void a(boolean value)
    {
        avoidsWater = value;
    }

    public void b(boolean value)
    {
        breaksDoors = value;
    }

    /**
     * The game's navigator finds a path around blocks; this one only steers straight.
     */
    public void moveTo(nn target, float speed)
    {
        double dx = target.o - host.o, dz = target.q - host.q;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance > 0.01D)
        {
            host.r = dx / distance * speed;
            host.t = dz / distance * speed;
            host.u = (float)(Math.atan2(-dx, dz) * 180.0D / Math.PI);
        }
    }
}
