package unnamed;

/**
 * Stand-in for the game's math helper (gk).
 */
public class gk
{
    /**
     * Exact; the game's sine reads a table.
     */
    public static float a(float angle)
    {
        return (float)Math.sin(angle);
    }

    public static float b(float angle)
    {
        return (float)Math.cos(angle);
    }

    public static float a(double value)
    {
        return (float)Math.sqrt(value);
    }

    public static int c(double value)
    {
        return (int)Math.floor(value);
    }
}
