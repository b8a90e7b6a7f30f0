package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's NBT compound (ady).
 */
public class ady
{
    private final Map<String, Number> tags = new HashMap<String, Number>();

    public void a(String key, short value)
    {
        tags.put(key, value);
    }

    public void a(String key, byte value)
    {
        tags.put(key, value);
    }

    public void a(String key, int value)
    {
        tags.put(key, value);
    }

    public byte d(String key)
    {
        return tags.containsKey(key) ? tags.get(key).byteValue() : 0;
    }

    public short e(String key)
    {
        return tags.containsKey(key) ? tags.get(key).shortValue() : 0;
    }

    public int f(String key)
    {
        return tags.containsKey(key) ? tags.get(key).intValue() : 0;
    }
}
