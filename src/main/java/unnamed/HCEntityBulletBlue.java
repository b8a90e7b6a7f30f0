/*
 * Moves a small projectile each tick along its velocity r, s, t. It traces the segment for a block
 * hit and the nearest eligible entity, and passes any hit to onImpact before the position changes.
 * The shooter constructor starts it beside the shooter and aims it with setThrowableHeading, which
 * applies Gaussian spread and the facing angles. Each tick then scales velocity by 0.99 in air or
 * 0.1 while H() is true, subtracts Gravity from s, and calls A() once motion is under 0.01 on
 * every axis or ticksInAir reaches 1.5 times EffectiveDistance.
 */
package unnamed;

import java.util.List;

public class HCEntityBulletBlue extends nn
{
    /**
     * Tile of the last impact, -1 until onImpact fills it in. J_ compares the block at this tile
     * against inTile while inGround is true.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    protected boolean inGround;
    public int throwableShake;
    /**
     * Ignored as a target until ticksInAir reaches 5, and passed with this to md.a when an entity
     * is damaged.
     */
    protected acq thrower;
    private int ticksInGround;
    private int ticksInAir;
    private int ticksInWater;
    /**
     * Subtracted from s every tick, after the velocity has been scaled.
     */
    private float Gravity;
    private int Damage;
    /**
     * Counted in ticks, not distance. For example, a value of 40 sets Damage to 2 at tick 40 and
     * calls A() at tick 60.
     */
    private float EffectiveDistance;
    
    public HCEntityBulletBlue(xd world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        throwableShake = 0;
        ticksInGround = 0;
        ticksInAir = 0;
        ticksInWater = 0;
        a(0.25F, 0.25F);
    }

    /**
     * Entity init; nothing to register.
     */
    protected void b()
    {
    }

    /**
     * Checks if the entity is in range to render.
     */
    public boolean a(double distance_to_entity)
    {
        // Compares the argument with the square of y.c() × 256. For example, y.c() = 0.5 gives
        // 128, so any argument below 16384 passes.
        double distance = y.c() * 4D;

        distance *= 64D;

        return distance_to_entity < distance * distance;
    }
    
    public HCEntityBulletBlue(xd world, acq shooter, float gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        throwableShake = 0;
        ticksInAir = 0;
        ticksInWater = 0;
        Gravity = gravity;
        Damage = damage ;
        EffectiveDistance = effectiveDistance ;
        thrower = shooter;
        a(0.25F, 0.25F);
        // Takes the shooter's o, p + I(), q as its position and the shooter's u, v as its angles.
        c(shooter.o, shooter.p + shooter.I(), shooter.q, shooter.u, shooter.v);
        // Offsets 0.16 sideways through gk.b and gk.a of u in radians, then 0.1 downward, and
        // re-applies the position through d.
        o -= gk.b((u / 180F) * 3.1415927F) * 0.16F;
        p -= 0.10000000149011612D;
        q -= gk.a((u / 180F) * 3.1415927F) * 0.16F;
        d(o, p, q);
        H = 0.0F;
        float motionScale = 0.4F;
        // The 0.4 factor has no effect, because setThrowableHeading normalises the vector first.
        r = (-gk.a((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale);
        t = (gk.b((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale);
        s = (-gk.a((v / 180F) * 3.1415927F) * motionScale);
        setThrowableHeading(r, s, t, BulletSpeed, Accuracy);
    }

    public HCEntityBulletBlue(xd world, double startX, double startY, double startZ)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        throwableShake = 0;
        ticksInGround = 0;
        ticksInAir = 0;
        ticksInWater = 0;
        a(0.25F, 0.25F);
        d(startX, startY, startZ);
        H = 0.0F;
    }

    public void setThrowableHeading(double motionX, double motionY, double motionZ, float speed, float inaccuracy)
    {
        // Normalises to unit length. A zero vector makes every component NaN.
        float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        // Adds a per-axis Gaussian offset with a standard deviation of 0.0075 × inaccuracy before
        // scaling by speed.
        motionX += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionY += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionZ += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionX *= speed;
        motionY *= speed;
        motionZ *= speed;
        r = motionX;
        s = motionY;
        t = motionZ;
        float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
        // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal), in degrees. For example,
        // (0, 2, 0) gives a pitch of 90. Setting w and x too prevents easing from an old angle.
        w = u = (float)((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
        x = v = (float)((Math.atan2(motionY, horizontal) * 180D) / Math.PI);
        ticksInGround = 0;
    }

    @Override
    public void a(double motionX, double motionY, double motionZ)
    {
        r = motionX;
        s = motionY;
        t = motionZ;

        // Angles are only derived while both earlier angles are exactly zero.
        if (x == 0.0F && w == 0.0F)
        {
            float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
            w = u = (float)((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
            x = v = (float)((Math.atan2(motionY, horizontal) * 180D) / Math.PI);
        }
    }

    @Override
    public void J_()
    {
        // Keeps the start-of-tick position in N, O, P before super.J_() runs.
        N = o;
        O = p;
        P = q;
        super.J_();

        if (throwableShake > 0)
        {
            throwableShake--;
        }

        if (inGround)
        {
            int blockId = k.a(xTile, yTile, zTile);

            // While the stored tile still holds inTile, the projectile stays put, counts ticks,
            // and calls A() at 1200.
            if (blockId == inTile)
            {
                ticksInGround++;

                if (ticksInGround == 1200)
                {
                    A();
                }

                return;
            }

            // The tile changed. Each axis of velocity is scaled by a random factor in 0 to 0.2,
            // and the counters reset.
            inGround = false;
            r *= U.nextFloat() * 0.2F;
            s *= U.nextFloat() * 0.2F;
            t *= U.nextFloat() * 0.2F;
            ticksInGround = 0;
            ticksInAir = 0;
        }
        else
        {
            ++ticksInAir;
        }

        bo start = bo.b(o, p, q);
        bo end = bo.b(o + r, p + s, q + t);
        // Traces this tick's path against blocks. The result is null when nothing is struck.
        pl hit = k.a(start, end);
        start = bo.b(o, p, q);
        end = bo.b(o + r, p + s, q + t);

        if (hit != null)
        {
            // Shortens the segment to the block hit, so entities beyond it are not tested.
            end = bo.b(hit.f.a, hit.f.b, hit.f.c);
        }

        if (!k.F)
        {
            nn hitEntity = null;
            // Searches the box y expanded along the velocity and then grown by 1 on each axis.
            List candidates = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;

            for (int index = 0; index < candidates.size(); ++index)
            {
                nn candidate = (nn)candidates.get(index);

                // Skips candidates whose l_() is false, and skips the thrower during its first 5
                // ticks in air.
                if (candidate.l_() && (candidate != thrower || ticksInAir >= 5))
                {
                    float expand = 0.3F;
                    wu box = candidate.y.b(expand, expand, expand);
                    pl entityHit = box.a(start, end);

                    if (entityHit != null)
                    {
                        double distance = start.d(entityHit.f);

                        // Zero stands for "no candidate yet", so the first intersecting candidate
                        // is always kept.
                        if (distance < closestDistance || closestDistance == 0.0D)
                        {
                            hitEntity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }

            if (hitEntity != null)
            {
                // An entity hit takes precedence over the block hit.
                hit = new pl(hitEntity);
            }
        }

        if (hit != null)
        {
            // The hit is handled before moving, so the position still advances this tick.
            onImpact(hit);
        }

        o += r;
        p += s;
        q += t;
        float horizontal = gk.a(r * r + t * t);
        u = (float)((Math.atan2(r, t) * 180D) / Math.PI);
        v = (float)((Math.atan2(s, horizontal) * 180D) / Math.PI);

        // Moves the previous angle to within 180 of the new one. For example, v = −175 and x = 175
        // gives x = −185, then v = −185 + 10 × 0.2 = −183.
        while (v - x < -180.0F)
        {
            x -= 360.0F;
        }

        while (v - x >= 180.0F)
        {
            x += 360.0F;
        }

        while (u - w < -180.0F)
        {
            w -= 360.0F;
        }

        while (u - w >= 180.0F)
        {
            w += 360.0F;
        }

        // Turns only a fifth of the way toward the new angle per tick.
        v = x + (v - x) * 0.2F;
        u = w + (u - w) * 0.2F;
        float drag = 0.99F;

        // While H() is true, four bubble particles are spawned a quarter of a step behind, and
        // velocity is multiplied by 0.1.
        if (H())
        {
            for (int i = 0; i < 4; ++i)
            {
                float bubbleOffset = 0.25F;
                k.a("bubble", o - r * bubbleOffset, p - s * bubbleOffset, q - t * bubbleOffset, r, s, t);
            }

            // A() is called on the third tick that H() is true, provided k.F is false.
            if (ticksInWater >= 2)
            {
                if (!k.F)
                {
                    A();
                }
            }
            else
            {
                ticksInWater++;
            }

            drag = 0.1F;
        }

        r *= drag;
        s *= drag;
        t *= drag;
        // In air, s = 0.2 with Gravity = 0.02 becomes 0.2 × 0.99 − 0.02 = 0.178.
        s -= Gravity;
        d(o, p, q);

        // Holds only when every axis is strictly inside −0.01 to 0.01.
        if (r < .01 && s < .01 && t < .01 && r > -.01 && s > -.01 && t > -.01)
        {
            A();
        }
        
        // After this point Damage stays at 2.
        if (ticksInAir >= EffectiveDistance)
        {
        	Damage  = 2 ;
        }
        if (ticksInAir >= EffectiveDistance * 1.5)
        {
            A();
        }
    }

    /**
     * Called when the bullet hits a block or an entity
     */
    protected void onImpact(pl hitPosition)
    {
        xTile = hitPosition.b;
        yTile = hitPosition.c;
        zTile = hitPosition.d;
        // For an entity hit, inTile is 0. For a block hit, it is the block id at the hit tile.
        inTile = hitPosition.g == null ? k.a(xTile, yTile, zTile) : 0;

        // Each listed id removes the block through k.g with 0 and plays its sound at the block
        // centre, using (cb.b() + 1) / 2 and cb.c() × 0.8.
        if (inTile == pb.M.bO || inTile == pb.K.bO || inTile == pb.bq.bO || inTile == pb.ad.bO || inTile == pb.ae.bO || inTile == pb.af.bO || inTile == pb.ag.bO || inTile == pb.aX.bO || inTile == pb.Y.bO || inTile == pb.bz.bO)
        {
            // These blocks are destroyed by the bullet
            pb block = pb.m[inTile];
            ModLoader.getMinecraftInstance().C.b(block.cb.a(), xTile + 0.5F, yTile + 0.5F, zTile + 0.5F, (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
            k.g(xTile, yTile, zTile, 0);

            if (!k.F)
            {
                A();
            }
        }
        else if (inTile == pb.X.bO || inTile == pb.bu.bO)
        {
            // The bullet keeps flying through these blocks
        }
        else
        {
            // Other blocks and entities end the flight when k.F is false. Only an entity takes
            // Damage and plays "BulletHit".
            if (hitPosition.g != null)
            {
                hitPosition.g.a(md.a(this, thrower), Damage);
                k.a(this, "BulletHit", 0.8F, 1);
            }
            if(!k.F)
                { A();}
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void b(ady tag)
    {
        // Coordinates are cast to short and inTile to byte. Gravity, Damage, EffectiveDistance and
        // the tick counters are not written.
        tag.a("xTile", (short)xTile);
        tag.a("yTile", (short)yTile);
        tag.a("zTile", (short)zTile);
        tag.a("inTile", (byte)inTile);
        tag.a("shake", (byte)throwableShake);
        tag.a("inGround", (byte)(inGround ? 1 : 0));
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void a(ady tag)
    {
        xTile = tag.e("xTile");
        yTile = tag.e("yTile");
        zTile = tag.e("zTile");
        // Masking with 255 restores the unsigned value. For example, a stored −1 reads back as
        // 255.
        inTile = tag.d("inTile") & 255;
        throwableShake = tag.d("shake") & 255;
        inGround = tag.d("inGround") == 1;
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    public void a(yw player)
    {
    }

    /**
     * Shadow size; bullets cast no shadow.
     */
    public float h_()
    {
        return 0.0F;
    }
}
