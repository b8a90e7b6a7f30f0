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
        a(0.6F, 1.8F);
    }

    public float I()
    {
        return 1.62F;
    }

    /** The held stack. */
    public aan av()
    {
        return ap.a[ap.c];
    }

    /** Mounts the entity, or gets off the one ridden. */
    public void h(nn vehicle)
    {
        nn old = j;
        if (old != null)
        {
            old.i = null;
            j = null;
        }
        if (old != vehicle && vehicle != null)
        {
            j = vehicle;
            vehicle.i = this;
        }
    }
}
