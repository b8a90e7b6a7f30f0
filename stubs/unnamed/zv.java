package unnamed;

/**
 * Stand-in for the game's grass colour (zv): warmer is redder, wetter is bluer.
 */
public class zv
{
    public static int a(double temperature, double rainfall)
    {
        double warm = Math.max(0.0D, Math.min(1.0D, temperature));
        double wet = Math.max(0.0D, Math.min(1.0D, rainfall)) * warm;
        // The game's class looks this up in a colour table; this stub computes it instead.
        return (int)(64 + 128 * warm) << 16 | (int)(96 + 96 * (1 - warm)) << 8 | (int)(32 + 128 * wet);
    }
}
