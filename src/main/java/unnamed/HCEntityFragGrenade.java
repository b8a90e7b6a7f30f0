/*
 * Implements a thrown projectile that bounces until it rests, then counts down a fuse and calls
 * k.a with 3.5F at its position. J_() moves it with b(), reverses and damps each step component
 * that b() changed, and marks it stopped once z is true and the squared step is below 0.01; after
 * that the fuse drops each tick and explode() runs when it is used up. Each tick also traces the
 * step against blocks and nearby entities and passes a hit to onImpact. Only the fuse is saved and
 * restored.
 */
package unnamed;

import java.util.List;

public class HCEntityFragGrenade extends nn{
boolean collided;
/**
 * Once true, J_ skips movement and only counts down the fuse.
 */
boolean stopped;
/**
 * Set to 18 by each constructor; the check compares the value before decrementing, so explode()
 * first runs on the 19th tick after stopping, once it sees 0.
 */
int fuse;
/**
 * Keeps explode() from calling k.a more than once, and makes J_ call A() while k.F is false.
 */
boolean exploded;
/**
 * Scales all three step components after a bounce.
 */
double bounceFactor;
private int ticksInAir = 0;
protected acq thrower;
public HCEntityFragGrenade(xd par1World)
{
    super(par1World);
    this.a(0.3F, 0.3F);
    this.bounceFactor = 0.2D;
    this.exploded = false;
    this.stopped = false;
    this.fuse = 18;
}
@Override
public boolean a(double distanceSq)
{
    double edge = this.y.c() * 4.0D;
    edge *= 64.0D;
    return distanceSq < edge * edge;
}
 protected boolean e_()
    {
        return false;
    }
public HCEntityFragGrenade(xd par1World, acq par2EntityLiving)
{
    super(par1World);
    this.thrower = par2EntityLiving;
    this.a(0.3F, 0.3F);
    this.fuse = 18;
    this.bounceFactor = 0.2D;
    this.c(par2EntityLiving.o, par2EntityLiving.p + par2EntityLiving.I(), par2EntityLiving.q, par2EntityLiving.u, par2EntityLiving.v);
    this.o -= gk.b(this.u / 180.0F * (float)Math.PI) * 0.16F;
    this.p -= 0.10000000149011612D;
    this.q -= gk.a(this.u / 180.0F * (float)Math.PI) * 0.16F;
    this.d(this.o, this.p, this.q);
    this.H = 0.0F;
    float throwSpeed = 0.4F;
    this.r = -gk.a(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * throwSpeed;
    this.t = gk.b(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * throwSpeed;
    this.s = -gk.a((this.v + this.getThrowPitchOffset()) / 180.0F * (float)Math.PI) * throwSpeed;

    this.setThrowableHeading(this.r, this.s, this.t, this.getThrowSpeed(), 1.0F);
}
public  HCEntityFragGrenade(xd world, double posX, double posY, double posZ) {
super(world);
this.a(0.3F, 0.3F);
this.fuse = 18;
this.bounceFactor = 0.2D;
this.d(posX, posY, posZ);
this.H = 0.0F;
}
protected float getThrowSpeed()
    {
        return 1.5F;
    }

    protected float getThrowPitchOffset()
    {
        return 0.0F;
    }

public void setThrowableHeading(double dirX, double dirY, double dirZ, float speed, float inaccuracy)
{
    float length = gk.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
    dirX /= length;
    dirY /= length;
    dirZ /= length;
    dirX += this.U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    dirY += this.U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    dirZ += this.U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    dirX *= speed;
    dirY *= speed;
    dirZ *= speed;
    this.r = dirX;
    this.s = dirY;
    this.t = dirZ;
    float horizontal = gk.a(dirX * dirX + dirZ * dirZ);
    this.w = this.u = (float)(Math.atan2(dirX, dirZ) * 180.0D / Math.PI);
    this.x = this.v = (float)(Math.atan2(dirY, horizontal) * 180.0D / Math.PI);
}

@Override
public void J_()
{
   if (this.stopped && this.fuse-- <= 0)
        {
            this.explode();
        }

        if (!this.stopped && !this.exploded)
        {
            double startMotionX = this.r;
            double startMotionY = this.s;
            double startMotionZ = this.t;
            this.l = this.o;
            this.m = this.p;
            this.n = this.q;
            // b() moves by the step; a component that comes back changed was blocked, and it is
            // reversed from the value saved before the move.
            this.b(this.r, this.s, this.t);
            boolean bounced = false;

            if (this.r != startMotionX)
            {
                this.r = -startMotionX;
                bounced = true;
            }

            if (this.t != startMotionZ)
            {
                this.t = -startMotionZ;
                bounced = true;
            }

            if (this.s != startMotionY)
            {
                this.s = -startMotionY;
                bounced = true;
            }
            else
            {
                // Gravity of 0.04 is subtracted only on ticks without a vertical bounce.
                this.s -= 0.04D;
            }

            if (bounced)
            {
                // A step of (0.5, -0.3, 0) whose y was blocked becomes (0.5, 0.3, 0) * 0.2 = (0.1,
                // 0.06, 0), and then (0.099, 0.0594, 0) after the 0.99 drag.
                this.r *= this.bounceFactor;
                this.s *= this.bounceFactor;
                this.t *= this.bounceFactor;
            }

            this.r *= 0.99D;
            this.s *= 0.99D;
            this.t *= 0.99D;

            // Rest needs z to be true and the squared length below 0.01, a speed under 0.1; the
            // step is then zeroed.
            if (this.z && this.r * this.r + this.s * this.s + this.t * this.t < 0.01D)
            {
                this.stopped = true;
                this.r = 0.0D;
                this.s = 0.0D;
                this.t = 0.0D;
            }
        }

        if (this.exploded && !this.k.F)
        {
            this.A();
        }
        // Counts every tick, including ticks after stopping, so the thrower is ignored for the
        // first 5 ticks.
        ++this.ticksInAir;

        bo start = bo.b(this.o, this.p, this.q);
        bo end = bo.b(this.o + this.r, this.p + this.s, this.q + this.t);
        pl hit = this.k.a(start, end);
        start = bo.b(this.o, this.p, this.q);
        end = bo.b(this.o + this.r, this.p + this.s, this.q + this.t);

        if (hit != null)
        {
            end = bo.b(hit.f.a, hit.f.b, hit.f.c);
        }

        if (!this.k.F)
        {
            nn hitEntity = null;
            List candidates = this.k.b(this, this.y.a(this.r, this.s, this.t).b(1.0D, 1.0D, 1.0D));
            double closest = 0.0D;

            for (int index = 0; index < candidates.size(); ++index)
            {
                nn candidate = (nn)candidates.get(index);

                if (candidate.l_() && (candidate != this.thrower || this.ticksInAir >= 5))
                {
                    float expand = 0.3F;
                    wu box = candidate.y.b(expand, expand, expand);
                    pl boxHit = box.a(start, end);

                    if (boxHit != null)
                    {
                        double distance = start.d(boxHit.f);

                        if (distance < closest || closest == 0.0D)
                        {
                            hitEntity = candidate;
                            closest = distance;
                        }
                    }
                }
            }
            if (hitEntity != null)
            {
                hit = new pl(hitEntity);
            }
        }

        if (hit != null)
        {
            this.onImpact(hit);
        }
}
protected void onImpact(pl par1MovingObjectPosition)
{
    if (par1MovingObjectPosition.g != null)
      {
      // A hit entity gets g.a(md.a(this, thrower), 2); a block hit does nothing here, and no
      // impact removes the grenade.
      par1MovingObjectPosition.g.a(md.a(this, this.thrower), 2);}
}
protected void explode()
    {
        if (!this.exploded)
        {
            this.exploded = true;
            // exploded is set before the k.a call, which is passed null and 3.5F, so any later
            // call does nothing.
            this.k.a(null, this.o, this.p, this.q, 3.5F);
        }
    }

   

    /**
     * Called when player tries to collide with this entity
     */
    public void a(yw entityplayer){}

    protected void b() {}
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void b(ady nbttagcompound)
    {
        // Only fuse is saved, as a byte; stopped, exploded and the step are not, so a loaded
        // grenade starts with stopped false.
        nbttagcompound.a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void a(ady nbttagcompound)
    {
        // Read back without masking, so a stored byte keeps its sign; 18 comes back unchanged.
        this.fuse = nbttagcompound.d("Fuse");
    }
}
