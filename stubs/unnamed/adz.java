package unnamed;

/**
 * Stand-in for the game's tessellator (adz); the stand-in draws nothing.
 */
public class adz
{
}
