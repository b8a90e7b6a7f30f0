package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's NBT compound (ady).
 */
public class ady
{
    private final Map<String, Object> tags = new HashMap<String, Object>();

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

    public void setDouble(String key, double value)
    {
        tags.put(key, value);
    }

    public void setString(String key, String value)
    {
        tags.put(key, value);
    }

    /**
     * Any stored number converts to the type asked, but the game's compound needs the exact tag
     * type and throws otherwise.
     */
    private Number number(String key)
    {
        return tags.containsKey(key) ? (Number)tags.get(key) : 0;
    }

    public byte d(String key)
    {
        return number(key).byteValue();
    }

    public short e(String key)
    {
        return number(key).shortValue();
    }

    public int f(String key)
    {
        return number(key).intValue();
    }

    public double getDouble(String key)
    {
        return number(key).doubleValue();
    }

    public String getString(String key)
    {
        return tags.containsKey(key) ? (String)tags.get(key) : "";
    }
}
