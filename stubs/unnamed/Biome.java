package unnamed;

/**
 * Stand-in for a biome: its temperature and rainfall give its grass colour.
 */
public class Biome
{
    public final double temperature;
    public final double rainfall;

    public Biome(double temperature, double rainfall)
    {
        this.temperature = temperature;
        this.rainfall = rainfall;
    }

    public int k()
    {
        return zv.a(temperature, rainfall);
    }
}
