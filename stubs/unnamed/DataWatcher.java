package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's entity data watcher (nn.ac): numbered values kept for an entity.
 */
public class DataWatcher
{
    private final Map<Integer, Integer> values = new HashMap<Integer, Integer>();

    public void b(int id, int value)
    {
        values.put(id, value);
    }

    public int c(int id)
    {
        Integer value = values.get(id);
        return value == null ? 0 : value;
    }
}
