package unnamed;

/**
 * Stand-in for the game's attack-on-collide task (ax): walks to a target of its class and, within
 * reach, hits it with the mob's attack strength once a second.
 */
public class ax extends AITask
{
    private final yy host;
    private final Class kind;
    private final float speed;
    private int cooldown;

    public ax(yy host, Class kind, float speed, boolean remember)
    {
        this.host = host;
        this.kind = kind;
        this.speed = speed;
        mutexBits = 3;
    }

    public boolean shouldExecute()
    {
        acq target = host.getAttackTarget();
        return target != null && !target.G && kind.isInstance(target);
    }

    public void updateTask()
    {
        acq target = host.getAttackTarget();
        host.aM().moveTo(target, speed);
        if (cooldown > 0)
        {
            cooldown--;
        }
        double dx = target.o - host.o, dy = target.y.minY - host.y.minY, dz = target.q - host.q;
        double reach = host.width * 2.0F + target.width;
        if (cooldown <= 0 && dx * dx + dy * dy + dz * dz <= reach * reach)
        {
            cooldown = 20;
            target.a(new md("mob", host, host), host.c);
        }
    }
}
