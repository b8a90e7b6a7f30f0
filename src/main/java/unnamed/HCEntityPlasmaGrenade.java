/*
 * A thrown grenade entity. The thrower constructor aims it from the thrower's position and angles
 * through setThrowableHeading, while the other constructors place it with no initial motion. While
 * it is not stopped, each J_ tick moves it, reverses and damps any motion component the move
 * changed, and marks it stopped once z is set and it is slow. A stopped grenade then counts its
 * fuse down and explodes. Each tick also traces the next step for block and entity hits, and only
 * an entity hit damages that entity and explodes. explode acts once, guarded by exploded, and A()
 * then runs on ticks where k.F is false.
 */
package unnamed;

import java.util.List;

public class HCEntityPlasmaGrenade extends nn
{
    /**
     * Motion is multiplied by this after any bounce.
     */
    double bounceFactor;
    /**
     * Counts down only after stopped is set. It is saved as a byte.
     */
    int fuse;
    boolean exploded;
    boolean collided;
    boolean stopped;
    /**
     * Grows every tick, even after stopping. For its first 5 ticks the thrower is excluded from
     * entity hits.
     */
    private int ticksInAir = 0;

    /**
     * Only the thrower constructor sets this; in the other two it stays null.
     */
    protected acq thrower;
    

    public HCEntityPlasmaGrenade(xd par1World)
    {
        super(par1World);
        a(0.3F, 0.3F);
        bounceFactor = 0.1;
        exploded = false;
        stopped = false;
        fuse = 18;
    }

    public HCEntityPlasmaGrenade(xd par1World, acq par2EntityLiving)
    {
        super(par1World);

        thrower = par2EntityLiving;
        a(0.3F, 0.3F);

        fuse = 18;
        bounceFactor = 0.1;
        // Starts at the thrower's position and angles, then shifts 0.16 sideways and 0.1 down
        // before d(o, p, q) is called.
        c(par2EntityLiving.o, par2EntityLiving.p + par2EntityLiving.I(), par2EntityLiving.q, par2EntityLiving.u, par2EntityLiving.v);
        o -= gk.b((u / 180F) * 3.1415927F) * 0.16F;
        p -= 0.10000000149011612D;
        q -= gk.a((u / 180F) * 3.1415927F) * 0.16F;
        d(o, p, q);
        H = 0.0F;
        float throwSpeed = 0.4F;
        // The length of r, s and t is divided out in setThrowableHeading, so only their direction
        // matters and the 0.4 cancels.
        r = -gk.a((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * throwSpeed;
        t = gk.b((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * throwSpeed;
        s = -gk.a(((v + getThrowPitchOffset()) / 180F) * 3.1415927F) * throwSpeed;
        this.setThrowableHeading(this.r, this.s, this.t, this.getThrowSpeed(), 1.0F);
    }

    public HCEntityPlasmaGrenade(xd par1World, double x, double y, double z)
    {
        super(par1World);
        a(0.3F, 0.3F);
        fuse = 18;
        bounceFactor = 0.1;
        d(x, y, z);
        H = 0.0F;
    }

    protected float getThrowSpeed()
    {
        return 1.5F;
    }

    protected float getThrowPitchOffset()
    {
        return 0.0F;
    }

    public void setThrowableHeading(double dirX, double dirY, double dirZ, float velocity, float inaccuracy)
    {
        // dirX, dirY and dirZ must not all be zero, since length is the divisor.
        float length = gk.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
        dirX /= length;
        dirY /= length;
        dirZ /= length;
        // Gaussian noise with a standard deviation of 0.0075 × inaccuracy is added after the
        // direction is divided by its length. Scaling by velocity 1.5 then widens it to 0.01125.
        dirX += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
        dirY += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
        dirZ += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
        dirX *= velocity;
        dirY *= velocity;
        dirZ *= velocity;
        r = dirX;
        s = dirY;
        t = dirZ;
        float horizontalLength = gk.a((dirX * dirX + dirZ * dirZ));
        // Both angles are in degrees: dirX = 0 with dirZ = 1 gives 0, and dirX = 1 with dirZ = 0
        // gives 90.
        w = u = (float)((Math.atan2(dirX, dirZ) * 180D) / Math.PI);
        this.x = v = (float)((Math.atan2(dirY, horizontalLength) * 180D) / Math.PI);
    }

    @Override
	public boolean a(double distanceSq)
    {
        // The limit is 256 × y.c(), and both sides are compared as squares. For example, y.c() =
        // 0.3 gives 76.8, or 5898.24 squared.
        double maxDistance = y.c() * 4D;
        maxDistance *= 64D;
        return distanceSq < maxDistance * maxDistance;
    }

    protected boolean e_()
    {
        return false;
    }

    @Override
	public void J_()
    {
    	if(stopped)
    	{
    		// Uses the post-decrement value, so with fuse 18 explode runs on the 19th stopped
    		// tick, when the old value is 0.
    		if(fuse-- <= 0)
    		{
                explode();
    		}
    	}
    	
    	if(!stopped && !exploded)
    	{
            // After b(r, s, t), any component that differs from its start value is treated as
            // blocked and reversed.
            double startMotionX = r;
            double startMotionY = s;
            double startMotionZ = t;
            l = o;
            m = p;
            n = q;
            b(r, s, t);
            boolean bounced = false;
            
            if(r != startMotionX)
            {
                r = -startMotionX;
                bounced = true;
            }
            
            if(t != startMotionZ)
            {
                t = -startMotionZ;
                bounced = true;
            }
            
            if(s != startMotionY)
            {
                s = -startMotionY;
                bounced = true;
            }
            
            else
            {
                // No gravity is applied on a tick where s bounced.
                s -= 0.04D;
            }
            
            if(bounced)
            {
                // For example, a blocked s of −0.5 becomes 0.5, then 0.05, then 0.0495 after the
                // 0.99 drag.
                r *= bounceFactor;
                s *= bounceFactor;
                t *= bounceFactor;
            }
            
            r *= 0.99D;
            s *= 0.99D;
            t *= 0.99D;
            
            // A squared speed under 0.01 means a speed below 0.1.
            if(z && (r * r + s * s + t * t) < 0.01)
            {
            	stopped = true;
            	r = 0;
            	s = 0;
            	t = 0;
            }
            
    	}
    	
    	// Also fires on the same tick when the fuse has just run out.
    	if(exploded && !k.F)
    	{
    		this.A();
    	}
    	
        ticksInAir++;
        // Traces from the current position to the next one; once stopped, the motion is zero and
        // both ends are the same.
        bo start = bo.b(o, p, q);
        bo end = bo.b(o + r, p + s, q + t);
        pl hit = k.a(start, end);
        start = bo.b(o, p, q);
        end = bo.b(o + r, p + s, q + t);

        if (hit != null)
        {
            // Ending at the block hit point limits the entity search to the path in front of the
            // block.
            end = bo.b(hit.f.a, hit.f.b, hit.f.c);
        }

        if (!k.F)
        {
            nn hitEntity = null;
            List candidates = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;

            for (int index = 0; index < candidates.size(); index++)
            {
                nn candidate = (nn)candidates.get(index);

                // && binds tighter than ||, so candidates are skipped when l_() is false, or when
                // they are the thrower while ticksInAir is below 5.
                if (!candidate.l_() || candidate == thrower && ticksInAir < 5)
                {
                    continue;
                }

                float border = 0.3F;
                wu expandedBox = candidate.y.b(border, border, border);
                pl intercept = expandedBox.a(start, end);

                if (intercept != null)
                {
                    double distance = start.d(intercept.f);

                    // A closestDistance of 0 stands for no hit yet, so any later intercept
                    // replaces one found at distance 0.
                    if (distance < closestDistance || closestDistance == 0.0D)
                    {
                        hitEntity = candidate;
                        closestDistance = distance;
                    }
                }
            }

            if (hitEntity != null)
            {
                // An entity hit takes the place of a block hit.
                hit = new pl(hitEntity);
            }
        }

        if (hit != null)
        {
            // onImpact acts only when g is set, so a block-only hit neither damages nor explodes.
            this.onImpact(hit);
        }

    }

    /**
     * Called when the grenade hits a block or entity.
     */
    protected void onImpact(pl par1MovingObjectPosition)
    {
        if (par1MovingObjectPosition.g != null)
        {
            // Deals 10 with a source built from this and thrower, then explodes.
            par1MovingObjectPosition.g.a(md.a(this, thrower), 10);
            this.explode();
        }
        
    }
        
    protected void explode()
    {
    	if(!exploded)
    	{
    		// Setting exploded first makes any later call do nothing.
    		exploded = true;
    		k.a(null, o, p, q, 3.5F);
    		k.a(this, "PlasmaGrenadeExplode", 1.0F, 1.0F);
    	}
    }
    	
    public void a(yw entityplayer)
    {
    }

    protected void b()
    {
    }

    protected void b(ady par1NBTTagCompound)
    {
        // Stored as a byte, so values outside −128 to 127 wrap; 18 fits. stopped and exploded are
        // not stored.
        par1NBTTagCompound.a("Fuse", (byte)fuse);
    }

    protected void a(ady par1NBTTagCompound)
    {
        fuse = par1NBTTagCompound.d("Fuse");
    }
}
