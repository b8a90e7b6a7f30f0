package unnamed;

/**
 * Stand-in for the game's player (yw): an inventory, the held stack, riding.
 */
public class yw extends acq
{
    public final InventoryPlayer ap = new InventoryPlayer();

    public yw(xd world)
    {
        super(world);
        H = 1.62F;
        a(0.6F, 1.8F);
    }

    /** The position is at the eyes, H above the feet. */
    public float I()
    {
        return 0.12F;
    }

    /** The held stack. */
    public aan av()
    {
        return ap.a[ap.c];
    }

    /** Mounts the entity, or gets off the one ridden onto its top. */
    public void h(nn vehicle)
    {
        nn old = j;
        if (old != null)
        {
            old.i = null;
            j = null;
            c(old.o, old.y.minY + old.J, old.q, u, v);
        }
        if (old != vehicle && vehicle != null)
        {
            j = vehicle;
            vehicle.i = this;
        }
    }
}
