package unnamed;

/**
 * Stand-in for the game's creature attribute (bk).
 */
public class bk
{
    public static final bk a = new bk();
}
