/*
 * Moves a small projectile each tick along its velocity r, s, t. It tests the path for a block hit
 * and for the nearest eligible entity, and passes any hit to onImpact before the position
 * advances. The shooter constructor places the projectile beside the shooter and aims it through
 * setThrowableHeading, which adds Gaussian spread and sets the facing angles. Each tick then
 * scales velocity by 0.99, or by 0.1 while H() is true, and subtracts Gravity from s. A() is
 * called once every axis is under 0.01 or ticksInAir reaches 1.5 times EffectiveDistance.
 */
package unnamed;

import java.util.List;

public class HCEntityBullet extends nn
{
    /**
     * Tile of the last impact, -1 until onImpact sets it. The inGround branch of J_ compares the
     * block at this tile with inTile.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    protected boolean inGround;
    public int throwableShake;
    /**
     * Skipped as a target during the first 5 ticks in air, and passed with this to md.a when an
     * entity is damaged.
     */
    protected acq thrower;
    private int ticksInGround;
    private int ticksInAir;
    private int ticksInWater;
    /**
     * Subtracted from s once per tick, after the velocity has been scaled.
     */
    private float Gravity;
    private int Damage;
    /**
     * Counted in ticks of flight. With a value of 20, Damage becomes 2 on tick 20 and A() is
     * called on tick 30.
     */
    private float EffectiveDistance;
    
    public HCEntityBullet(xd world)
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
        // The limit is y.c() times 256 and is compared with the argument squared. For example,
        // y.c() = 0.25 gives 64, so any argument below 4096 passes.
        double distance = y.c() * 4D;

        distance *= 64D;

        return distance_to_entity < distance * distance;
    }
    
    public HCEntityBullet(xd world, acq shooter, float gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance)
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
        // Starts at the shooter's o, p + I(), q and takes the shooter's u and v as its own angles.
        c(shooter.o, shooter.p + shooter.I(), shooter.q, shooter.u, shooter.v);
        // Shifts 0.16 sideways using gk.b and gk.a of u converted to radians, and 0.1 down, before
        // the position is re-applied through d.
        o -= gk.b((u / 180F) * 3.1415927F) * 0.16F;
        p -= 0.10000000149011612D;
        q -= gk.a((u / 180F) * 3.1415927F) * 0.16F;
        d(o, p, q);
        H = 0.0F;
        float motionScale = 0.4F;
        // Only the direction matters here, because setThrowableHeading divides by the length, so
        // the 0.4 scale drops out.
        r = (-gk.a((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale);
        t = (gk.b((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale);
        s = (-gk.a((v / 180F) * 3.1415927F) * motionScale);
        setThrowableHeading(r, s, t, BulletSpeed, Accuracy);
    }

    public HCEntityBullet(xd world, double startX, double startY, double startZ)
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
        // Reduces the vector to unit length. A zero vector gives 0/0, so every component becomes
        // NaN.
        float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        // Spread is Gaussian per axis with a standard deviation of 0.0075 times inaccuracy. An
        // inaccuracy of 0 leaves the direction exact.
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
        // Yaw is atan2(x, z) and pitch is atan2(y, horizontal), both in degrees. For example, (0,
        // 0, 2) gives 0 and 0, and (2, 0, 0) gives a yaw of 90. Copying them into w and x keeps
        // the first tick from easing away from a stale angle.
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

        // Angles are derived only while both earlier angles are still exactly zero, so later
        // velocity updates keep the current facing.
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
        // Records the position before super.J_() runs, so N, O, P hold where this tick started.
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

            // The block at the stored tile is unchanged. The projectile waits here without moving,
            // and at 1200 ticks it calls A().
            if (blockId == inTile)
            {
                ticksInGround++;

                if (ticksInGround == 1200)
                {
                    A();
                }

                return;
            }

            // The block changed. Each velocity axis is scaled by a random factor in 0 to 0.2, and
            // both counters restart.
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
        // Traces the segment to be travelled this tick against blocks. A null result means no
        // block lies in the way.
        pl hit = k.a(start, end);
        start = bo.b(o, p, q);
        end = bo.b(o + r, p + s, q + t);

        if (hit != null)
        {
            // Cuts the segment at the block hit, so entities behind that block are not tested.
            end = bo.b(hit.f.a, hit.f.b, hit.f.c);
        }

        if (!k.F)
        {
            nn hitEntity = null;
            // Candidates come from the box y stretched along the velocity and then grown by 1 on
            // every axis.
            List candidates = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;

            for (int index = 0; index < candidates.size(); ++index)
            {
                nn candidate = (nn)candidates.get(index);

                // Only candidates whose l_() is true are tested. The thrower is ignored until
                // ticksInAir reaches 5.
                if (candidate.l_() && (candidate != thrower || ticksInAir >= 5))
                {
                    float expand = 0.3F;
                    wu box = candidate.y.b(expand, expand, expand);
                    pl entityHit = box.a(start, end);

                    if (entityHit != null)
                    {
                        double distance = start.d(entityHit.f);

                        // A closestDistance of zero stands for "none found yet", so the first
                        // intersecting candidate is always taken.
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
                // The nearest entity replaces any block hit.
                hit = new pl(hitEntity);
            }
        }

        if (hit != null)
        {
            // The hit is handled before the move, so the projectile still advances this tick
            // unless A() stops it.
            onImpact(hit);
        }

        o += r;
        p += s;
        q += t;
        float horizontal = gk.a(r * r + t * t);
        u = (float)((Math.atan2(r, t) * 180D) / Math.PI);
        v = (float)((Math.atan2(s, horizontal) * 180D) / Math.PI);

        // These loops move the previous angle to within 180 of the new one. For example, with v =
        // 170 and x = -170, x becomes 190, and easing then gives 186 instead of a spin through
        // zero.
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

        // Moves only 20 percent of the way from the previous angle toward the new one each tick.
        v = x + (v - x) * 0.2F;
        u = w + (u - w) * 0.2F;
        float drag = 0.99F;

        // While H() is true, four bubble particles are spawned a quarter of a velocity step
        // behind, and the velocity is scaled by 0.1 instead of 0.99.
        if (H())
        {
            for (int i = 0; i < 4; ++i)
            {
                float bubbleOffset = 0.25F;
                k.a("bubble", o - r * bubbleOffset, p - s * bubbleOffset, q - t * bubbleOffset, r, s, t);
            }

            // A() is called only on the third tick that H() is true, and only when k.F is false.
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
        // For example, with s = 0.5 and Gravity = 0.05 in air, s becomes 0.5 × 0.99 − 0.05 =
        // 0.445.
        s -= Gravity;
        d(o, p, q);

        // The check holds only when all three axes are strictly between -0.01 and 0.01.
        if (r < .01 && s < .01 && t < .01 && r > -.01 && s > -.01 && t > -.01)
        {
            A();
        }
        
        // Damage only ever drops to 2 here and is not raised again.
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
        // For an entity hit (g not null), inTile is 0. Otherwise it is the block id at the hit
        // tile.
        inTile = hitPosition.g == null ? k.a(xTile, yTile, zTile) : 0;

        // Each listed id causes the block to be set to 0 through k.g. A sound plays at the block
        // centre, using (cb.b() + 1) / 2 and cb.c() × 0.8; for example, cb.b() = 1 gives 1.0.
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
            // Any other block, or an entity, ends the flight when k.F is false. Only an entity
            // takes Damage and plays "BulletHit".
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
        // Tile coordinates are narrowed to short, so values outside −32768 to 32767 wrap. Gravity,
        // Damage, EffectiveDistance and the tick counters are not written.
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
        // The mask undoes the signed byte cast. For example, 200 is stored as −56 and read back as
        // 200.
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
