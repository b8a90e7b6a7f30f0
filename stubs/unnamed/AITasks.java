package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a mob's task list: by priority, a task starts when it may, keeps going while it
 * should, and is updated each tick.
 */
public class AITasks
{
    private final List<AITask> tasks = new ArrayList<AITask>();
    private final List<Integer> priorities = new ArrayList<Integer>();
    private final List<AITask> running = new ArrayList<AITask>();

    public void a(int priority, AITask task)
    {
        int at = 0;
        while (at < priorities.size() && priorities.get(at) <= priority)
        {
            at++;
        }
        tasks.add(at, task);
        priorities.add(at, priority);
    }

    public void tick()
    {
        for (AITask task : tasks)
        {
            boolean was = running.contains(task);
            boolean go = (was ? task.continueExecuting() : task.shouldExecute()) && free(task);
            if (go && !was)
            {
                running.add(task);
                task.startExecuting();
            }
            else if (!go && was)
            {
                running.remove(task);
                task.resetTask();
            }
        }
        for (AITask task : new ArrayList<AITask>(running))
        {
            task.updateTask();
        }
    }

    private boolean free(AITask task)
    {
        for (AITask other : tasks)
        {
            if (other == task)
            {
                return true;
            }
            if (running.contains(other) && (other.mutexBits & task.mutexBits) != 0)
            {
                return false;
            }
        }
        return true;
    }
}
