package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the game's entity (nn): position, motion and box, movement against block boxes,
 * landing and falling, water, riding, and the hooks the mod overrides.
 */
public abstract class nn extends Entity
{
    public xd k;
    /** Position at the start of the tick. */
    public double l, m, n;
    public double o, p, q;
    /** Motion. */
    public double r, s, t;
    /** Yaw and pitch, then their values at the start of the tick. */
    public float u, v, w, x;
    public wu y;
    /** On the ground. */
    public boolean z;
    /** Dead. */
    public boolean G;
    /** Height of the box below the position. */
    public float H;
    /** Box height. */
    public float J = 1.8F;
    public float width = 0.6F;
    /** Position at the last tick, for drawing. */
    public double N, O, P;
    /** Step height. */
    public float R;
    /** Moves through blocks. */
    public boolean S;
    /** Keeps other entities from spawning in its box. */
    public boolean h;
    /** The rider, and the entity this one rides. */
    public nn i;
    public nn j;
    public Random U = new Random();
    public DataWatcher ac = new DataWatcher();
    public float fallDistance;
    public int fire;
    public boolean hit;

    public nn(xd world)
    {
        k = world;
        d(0.0D, 0.0D, 0.0D);
        b();
    }

    protected void b()
    {
    }

    protected void a(ady tag)
    {
    }

    protected void b(ady tag)
    {
    }

    protected void a(float boxWidth, float boxHeight)
    {
        width = boxWidth;
        J = boxHeight;
        d(o, p, q);
    }

    /** Places the entity with the bottom of its box at y. */
    public void c(double x, double y, double z, float yaw, float pitch)
    {
        l = x;
        m = y + H;
        n = z;
        w = u = yaw;
        this.x = v = pitch;
        d(x, y + H, z);
    }

    public void d(double x, double y, double z)
    {
        o = x;
        p = y;
        q = z;
        this.y = new wu(x - width / 2, y - H, z - width / 2, x + width / 2, y - H + J, z + width / 2);
    }

    public void a(double motionX, double motionY, double motionZ)
    {
        r = motionX;
        s = motionY;
        t = motionZ;
    }

    /**
     * Fire only counts down in this stub; the game's entity also burns each second while it is
     * alight.
     */
    public void J_()
    {
        l = o;
        m = p;
        n = q;
        w = u;
        x = v;
        if (fire > 0)
        {
            fire--;
        }
        if (j != null && j.G)
        {
            j = null;
        }
    }

    /** Places the rider. */
    public void i_()
    {
        if (i != null)
        {
            i.d(o, p + J, q);
        }
    }

    public void A()
    {
        G = true;
    }

    /** Marks the entity as hit. */
    protected void K()
    {
        hit = true;
    }

    public float I()
    {
        return J * 0.85F;
    }

    public float P()
    {
        return H;
    }

    public boolean l_()
    {
        return false;
    }

    public boolean d_()
    {
        return false;
    }

    public boolean a(md source, int damage)
    {
        return false;
    }

    public boolean c(yw player)
    {
        return false;
    }

    public void a(yw player)
    {
    }

    public float h_()
    {
        return width / 2;
    }

    /** The entity's solid box, which stops others' moves, or null. */
    public wu f_()
    {
        return null;
    }

    /** The other entity's box, where it stops this one's move, or null. */
    public wu b(nn other)
    {
        return null;
    }

    public boolean a(double distanceSq)
    {
        double limit = y.c() * 64.0D;
        return distanceSq < limit * limit;
    }

    public void e(int seconds)
    {
        fire = seconds * 20;
    }

    /** Called on landing with the distance fallen. */
    protected void e(float distance)
    {
    }

    /** Pushes the other entity away, and this one back. */
    public void g(nn other)
    {
        if (other.i == this || other.j == this)
        {
            return;
        }
        double dx = other.o - o, dz = other.q - q;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance >= 0.01D)
        {
            dx = dx / distance * 0.05D;
            dz = dz / distance * 0.05D;
            other.r += dx;
            other.t += dz;
            r -= dx;
            t -= dz;
        }
    }

    public boolean H()
    {
        return k.b(y.b(-0.001D, -0.001D, -0.001D));
    }

    /** Moves against the boxes of the blocks in the way, then touches the blocks it is in. */
    public void b(double dx, double dy, double dz)
    {
        if (S)
        {
            y = y.offset(dx, dy, dz);
        }
        else
        {
            double wantX = dx, wantY = dy, wantZ = dz;
            List<wu> boxes = k.a(this, y.a(dx, dy, dz));
            for (wu box : boxes)
            {
                dy = box.clipY(y, dy);
            }
            y = y.offset(0.0D, dy, 0.0D);
            for (wu box : boxes)
            {
                dx = box.clipX(y, dx);
            }
            y = y.offset(dx, 0.0D, 0.0D);
            for (wu box : boxes)
            {
                dz = box.clipZ(y, dz);
            }
            y = y.offset(0.0D, 0.0D, dz);
            z = wantY != dy && wantY < 0.0D;
            if (wantX != dx)
            {
                r = dx;
            }
            if (wantY != dy)
            {
                s = dy;
            }
            if (wantZ != dz)
            {
                t = dz;
            }
            if (z)
            {
                if (fallDistance > 0.0F)
                {
                    e(fallDistance);
                }
                fallDistance = 0.0F;
            }
            else if (dy < 0.0D)
            {
                fallDistance -= dy;
            }
        }
        o = (y.minX + y.maxX) / 2.0D;
        p = y.minY + H;
        q = (y.minZ + y.maxZ) / 2.0D;
        if (!S)
        {
            k.touchBlocks(this);
        }
    }
}
