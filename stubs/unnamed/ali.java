package unnamed;

/**
 * Stand-in for the game's block access (ali).
 */
public interface ali
{
    /** The biome of a column. */
    Biome a(int x, int z);
}
