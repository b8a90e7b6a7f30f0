package unnamed;

/**
 * Stand-in for the game's item entity (fq): a dropped stack that falls to the ground.
 */
public class fq extends nn
{
    public aan a;
    /** Ticks before it can be picked up. */
    public int c;

    public fq(xd world, double x, double y, double z, aan stack)
    {
        super(world);
        a(0.25F, 0.25F);
        d(x, y, z);
        a = stack;
    }

    public void J_()
    {
        super.J_();
        if (c > 0)
        {
            c--;
        }
        s -= 0.04D;
        b(r, s, t);
        // This item never despawns and gets no ground friction, unlike the game's.
        r *= 0.98D;
        s *= 0.98D;
        t *= 0.98D;
    }
}
