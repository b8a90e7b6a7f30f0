package unnamed;

/**
 * Stand-in for the game's mob (yy): a living entity with an attack strength, two task lists run
 * every tick while b_() is true, an attack target and a navigator.
 */
public class yy extends acq
{
    public AITasks bT = new AITasks();
    public AITasks bU = new AITasks();
    public String bm;
    /** Move speed. */
    public float cj = 0.7F;
    /** Attack strength. */
    public int c = 2;
    private final Navigator navigator = new Navigator(this);
    private acq attackTarget;

    public yy(xd world)
    {
        super(world);
    }

    public Navigator aM()
    {
        return navigator;
    }

    public acq getAttackTarget()
    {
        return attackTarget;
    }

    public void setAttackTarget(acq target)
    {
        attackTarget = target;
    }

    protected void updateAI()
    {
        if (attackTarget != null && attackTarget.G)
        {
            attackTarget = null;
        }
        if (b_())
        {
            bU.tick();
            bT.tick();
        }
    }
}
