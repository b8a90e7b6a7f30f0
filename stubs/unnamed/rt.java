package unnamed;

/**
 * Stand-in for the game's particle (rt): colour, scale, age and life.
 */
public class rt extends nn
{
    public float am = 1.0F;
    public float ao = 1.0F;
    public float ap = 1.0F;
    public float aq = 1.0F;
    /** Age and life, in ticks. */
    public int d;
    public int e = 20;
    public int texture;

    public rt(xd world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world);
        a(0.2F, 0.2F);
        d(x, y, z);
        r = motionX;
        s = motionY;
        t = motionZ;
    }

    public void c(int index)
    {
        texture = index;
    }

    /** Draws the particle; the stand-in draws nothing. */
    public void a(adz tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
    }

    public void J_()
    {
        super.J_();
        if (d++ >= e)
        {
            A();
        }
        // This particle gets no gravity and no drag, unlike the game's.
        b(r, s, t);
    }
}
