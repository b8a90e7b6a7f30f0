package unnamed;

/**
 * Stand-in for the game's player capabilities.
 */
public class PlayerCapabilities
{
    public boolean isCreativeMode;
}
