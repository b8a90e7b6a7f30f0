package unnamed;

/**
 * Stand-in for the game's readable hit name. Every hit is a pl; these values are set once, with
 * the obfuscated ones.
 */
public abstract class MovingObjectPosition
{
    public MovingObjectType typeOfHit;
    public int blockX;
    public int blockY;
    public int blockZ;
}
