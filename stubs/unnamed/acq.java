package unnamed;

/**
 * Stand-in for the game's living entity (acq): health, damage with its sounds and hurt window,
 * death with its loot, sight, and plain walking under gravity.
 */
public class acq extends nn
{
    public int health;
    /** Ticks left in which a player's hit counts for the loot. */
    public int recentlyHit;
    /** Ticks left in the window a fresh hit starts, and the last hit's damage. */
    public int hurtWindow;
    public int lastDamage;

    public acq(xd world)
    {
        super(world);
        h = true;
        health = d();
    }

    public int d()
    {
        return 20;
    }

    public int au()
    {
        return 0;
    }

    public aan ae()
    {
        return null;
    }

    public bk s()
    {
        return bk.a;
    }

    public boolean i()
    {
        return k.a(y) && k.a(this, y).isEmpty() && !k.b(y);
    }

    protected boolean b_()
    {
        return false;
    }

    protected boolean c_()
    {
        return true;
    }

    protected nn h()
    {
        return null;
    }

    protected String m()
    {
        return null;
    }

    protected String n()
    {
        return "damage.hurtflesh";
    }

    protected String o()
    {
        return "damage.hurtflesh";
    }

    protected float C_()
    {
        return 1.0F;
    }

    protected int f()
    {
        return 0;
    }

    protected void a(boolean recentlyHitByPlayer, int looting)
    {
        int count = U.nextInt(3 + looting);
        for (int n = 0; n < count && f() > 0; n++)
        {
            b(f(), 1);
        }
    }

    protected void j_(int level)
    {
    }

    public fq b(int id, int count)
    {
        fq item = new fq(k, o, p, q, new aan(id, count, 0));
        k.a(item);
        return item;
    }

    public boolean l_()
    {
        return !G;
    }

    public boolean d_()
    {
        return !G;
    }

    /** True when nothing blocks the line between the two entities' eyes. */
    public boolean m(nn other)
    {
        return k.a(bo.b(o, p + I(), q), bo.b(other.o, other.p + other.I(), other.q)) == null;
    }

    public boolean a(md source, int damage)
    {
        boolean fresh = hurtWindow <= 10;
        if (G || health <= 0 || !fresh && damage <= lastDamage)
        {
            return false;
        }
        nn attacker = source.source != null ? source.source : source.direct;
        if (attacker instanceof yw)
        {
            recentlyHit = 60;
        }
        health -= (fresh ? damage : damage - lastDamage) * (25 - au()) / 25;
        lastDamage = damage;
        if (fresh)
        {
            hurtWindow = 20;
        }
        K();
        if (health > 0)
        {
            if (fresh)
            {
                sound(n());
            }
            return true;
        }
        sound(o());
        A();
        if (!k.F)
        {
            a(recentlyHit > 0, 0);
            if (recentlyHit > 0 && U.nextInt(40) == 0)
            {
                j_(0);
            }
        }
        return true;
    }

    private void sound(String name)
    {
        if (name != null)
        {
            k.a(this, name, C_(), (U.nextFloat() - U.nextFloat()) * 0.2F + 1.0F);
        }
    }

    /** Runs the mob's thinking; a plain living entity has none. */
    protected void updateAI()
    {
    }

    public void J_()
    {
        super.J_();
        if (recentlyHit > 0)
        {
            recentlyHit--;
        }
        if (hurtWindow > 0)
        {
            hurtWindow--;
        }
        if (U.nextInt(100) == 0)
        {
            sound(m());
        }
        if (j == null)
        {
            updateAI();
            s -= 0.08D;
            b(r, s, t);
            double friction = z ? 0.6D : 0.91D;
            r *= friction;
            s *= 0.98D;
            t *= friction;
        }
    }
}
