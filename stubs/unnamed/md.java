package unnamed;

/**
 * Stand-in for the game's damage source (md): what hurt, and who is behind it.
 */
public class md
{
    public static final md i = new md("fall", null, null);
    public final String type;
    public final nn direct;
    public final nn source;

    public md(String type, nn direct, nn source)
    {
        this.type = type;
        this.direct = direct;
        this.source = source;
    }

    /** Damage from a projectile, by whoever threw or fired it. */
    public static md a(nn projectile, nn thrower)
    {
        return new md("thrown", projectile, thrower);
    }
}
