package unnamed;

import java.util.List;

/**
 * Stand-in for the game's nearest-attackable-target task (amf): the nearest entity of its class
 * within range that the mob can see becomes the attack target.
 */
public class amf extends AITask
{
    private final yy host;
    private final Class kind;
    private final float range;
    private acq found;

    /**
     * chance and flag are ignored here, so a search runs on every call; the game's task searches
     * only on a random one-in-chance call.
     */
    public amf(yy host, Class kind, float range, int chance, boolean flag)
    {
        this.host = host;
        this.kind = kind;
        this.range = range;
        mutexBits = 1;
    }

    public boolean shouldExecute()
    {
        found = null;
        double best = range * range;
        List list = host.k.b(host, host.y.b(range, 4.0D, range));
        for (Object each : list)
        {
            nn other = (nn)each;
            double dx = other.o - host.o, dy = other.p - host.p, dz = other.q - host.q;
            double distance = dx * dx + dy * dy + dz * dz;
            if (kind.isInstance(other) && !other.G && distance < best && host.m(other))
            {
                found = (acq)other;
                best = distance;
            }
        }
        return found != null;
    }

    public boolean continueExecuting()
    {
        acq target = host.getAttackTarget();
        return target != null && !target.G && target == found;
    }

    public void startExecuting()
    {
        host.setAttackTarget(found);
    }

    public void resetTask()
    {
        host.setAttackTarget(null);
    }
}
