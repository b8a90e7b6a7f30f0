package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's entity data watcher (nn.ac): numbered values kept for an entity. A value
 * must be added before it is set or read.
 */
public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void a(int id, Object value)
    {
        values.put(id, value);
    }

    public void b(int id, int value)
    {
        added(id);
        values.put(id, value);
    }

    public int c(int id)
    {
        return (Integer)added(id);
    }

    private Object added(int id)
    {
        if (!values.containsKey(id))
        {
            throw new IllegalStateException("no value " + id + " was added");
        }
        return values.get(id);
    }
}
