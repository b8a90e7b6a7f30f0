package unnamed;

/**
 * Stand-in for the game's fence block (abg).
 */
public class abg extends pb
{
    public abg(int id, int texture, acn material)
    {
        super(id, texture, material);
    }
}
