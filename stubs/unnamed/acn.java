package unnamed;

/**
 * Stand-in for the game's block material (acn).
 */
public class acn
{
    public static final acn b = new acn(true, false, true);
    public static final acn f = new acn(true, false, true);
    public static final acn glass = new acn(true, false, true);
    public static final acn plants = new acn(false, false, true);
    public static final acn fire = new acn(false, false, false);
    public static final acn water = new acn(false, true, false);
    /** Has a collision box; is a liquid; can be hit by a ray. */
    public final boolean solid;
    public final boolean liquid;
    public final boolean collidable;

    public acn(boolean solid, boolean liquid, boolean collidable)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.collidable = collidable;
    }
}
