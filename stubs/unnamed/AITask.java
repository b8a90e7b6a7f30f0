package unnamed;

/**
 * Stand-in for a mob's AI task. Tasks whose mutex bits overlap don't run together; the one added
 * at the lower priority number wins.
 */
public abstract class AITask
{
    public int mutexBits;

    public boolean shouldExecute()
    {
        return false;
    }

    public boolean continueExecuting()
    {
        return shouldExecute();
    }

    public void startExecuting()
    {
    }

    public void resetTask()
    {
    }

    public void updateTask()
    {
    }
}

/** The game's own tasks that the Elites add and this host leaves idle. */
class aje extends AITask
{
    aje(yy host)
    {
    }
}

class ue extends AITask
{
    ue(yy host)
    {
    }
}

class vw extends AITask
{
    vw(yy host, float speed)
    {
    }
}

class akr extends AITask
{
    akr(yy host, float speed, boolean flag)
    {
    }
}

class acu extends AITask
{
    acu(yy host, float speed)
    {
    }
}

class ob extends AITask
{
    ob(yy host, Class kind, float range)
    {
    }
}

class bd extends AITask
{
    bd(yy host)
    {
    }
}

class zy extends AITask
{
    zy(yy host, boolean flag)
    {
    }
}
