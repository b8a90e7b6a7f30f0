/*
 * Moves a bullet-like object one tick at a time. The thrower constructor takes the start point and
 * angles from the thrower, and setThrowableHeading turns that direction into speed plus random
 * spread. Each J_ call traces the coming step, lets the closest entity on it override a block
 * result, and gives the hit to onImpact. After that, J_ applies motion, angle smoothing, drag and
 * Gravity, and calls A() when limits on the tick counters or the speed are reached. Saving and
 * loading through the tag compound covers only the tile fields, shake and inGround.
 */
package unnamed;

import java.util.List;

public class HCEntityBulletPink extends nn
{
	/**
	 * These hold -1 until onImpact stores the hit cell, and they matter to J_ only while inGround
	 * is true.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Set to 0 for an entity hit, otherwise to the id k.a returns at the cell; b keeps it as a
	 * byte.
	 */
	private int inTile;
	protected boolean inGround;
	public int throwableShake;
	protected acq thrower;
	private int ticksInGround;
	/**
	 * Read in three places: the thrower cannot be hit before 5, Damage becomes 2 at
	 * EffectiveDistance, and A() is called at 1.5 times EffectiveDistance.
	 */
	private int ticksInAir;
    /**
     * Each tick where H() is true raises it until it reaches 2, and the next such tick calls A()
     * when k.F is false, so the third tick in that state is the last.
     */
    private int ticksInWater;
	private float Gravity;
	private int Damage;
	/**
	 * A tick count: with 10, Damage becomes 2 from tick 10 and A() is called from tick 15.
	 */
	private float EffectiveDistance;

	public HCEntityBulletPink(xd par1World)
	{
		super(par1World);
		ticksInAir = 0;
		ticksInWater = 0;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		inGround = false;
		throwableShake = 0;
		a(0.25F, 0.25F);
	}

	protected void b()
	{
	}

	@Override
    public boolean a(double distanceSquared)
	{
		// The threshold is y.c() times 4 times 64, and distanceSquared is compared with its
		// square. For example, 0.25 gives 64, so distanceSquared must be below 4096.
		double renderDistance = y.c() * 4D;
		renderDistance *= 64D;
		return distanceSquared < renderDistance * renderDistance;
	}

    public HCEntityBulletPink(xd world, acq entityLiving, float gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance)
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
        this.Gravity = gravity;
        this.Damage = damage;
        this.EffectiveDistance = effectiveDistance;
        thrower = entityLiving;
        a(0.25F, 0.25F);
        c(entityLiving.o, entityLiving.p + entityLiving.I(), entityLiving.q, entityLiving.u, entityLiving.v);
        // The start point sits 0.16 off the thrower's o, p + I() and q along gk.b and gk.a of yaw
        // u in radians, and 0.1 lower.
        o -= gk.b((u / 180F) * 3.1415927F) * 0.16F;
        p -= 0.10000000149011612D;
        q -= gk.a((u / 180F) * 3.1415927F) * 0.16F;
        d(o, p, q);
        H = 0.0F;
        float motionScale = 0.4F;
        // Since setThrowableHeading divides by the length and then scales by BulletSpeed, the 0.4
        // factor has no effect on the final motion; only the direction counts.
        r = -gk.a((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale;
        t = gk.b((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F) * motionScale;
        s = -gk.a((v / 180F) * 3.1415927F) * motionScale;
        setThrowableHeading(r, s, t, BulletSpeed, Accuracy);
    }

	public HCEntityBulletPink(xd par1World, double startX, double startY, double startZ)
	{
		super(par1World);
		ticksInAir = 0;
		ticksInWater = 0;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		inGround = false;
		throwableShake = 0;
		ticksInGround = 0;
		a(0.25F, 0.25F);
		d(startX, startY, startZ);
		H = 0.0F;
	}

	/**
	 * The vector is divided by its length, each axis gets Gaussian noise scaled by 0.0075 times
	 * inaccuracy, and the result is multiplied by speed.
	 */
	public void setThrowableHeading(double motionX, double motionY, double motionZ, float speed, float inaccuracy)
	{
		float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
		motionX /= length;
		motionY /= length;
		motionZ /= length;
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
		// Setting the previous angles w and x equal to the new ones means J_'s smoothing starts at
		// this heading; atan2(x, z) puts 0 degrees on +z.
		w = u = (float)((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
		x = v = (float)((Math.atan2(motionY, horizontal) * 180D) / Math.PI);
		ticksInGround = 0;
	}

	/**
	 * Recomputes angles only while x and w are both 0, and otherwise only r, s and t change.
	 */
	public void a(double motionX, double motionY, double motionZ)
	{
		r = motionX;
		s = motionY;
		t = motionZ;
		if(x == 0.0F && w == 0.0F)
		{
			float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
			w = u = (float)((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
			x = v = (float)((Math.atan2(motionY, horizontal) * 180D) / Math.PI);
		}
	}

	public void J_()
	{
		// Captured before super.J_() and the move, so N, O and P keep the tick's starting values.
		N = o;
		O = p;
		P = q;
		super.J_();
		if(throwableShake > 0)
		{
			throwableShake--;
		}
		if(inGround)
		{
			int blockId = k.a(xTile, yTile, zTile);
			// A matching id keeps the object resting: the count rises, A() is called at exactly
			// 1200, and the tick ends early. A changed id releases it with motion cut to a random
			// fraction below 0.2 and fresh counters.
			if(blockId == inTile)
			{
				ticksInGround++;
				if(ticksInGround == 1200){
					A();
				}
				return;
			}
			inGround = false;
			r *= U.nextFloat() * 0.2F;
			s *= U.nextFloat() * 0.2F;
			t *= U.nextFloat() * 0.2F;
			ticksInGround = 0;
			ticksInAir = 0;
		} else
		{
			ticksInAir++;
		}
		bo startVec = bo.b(o, p, q);
		bo endVec = bo.b(o + r, p + s, q + t);
		pl hit = k.a(startVec, endVec);
		startVec = bo.b(o, p, q);
		endVec = bo.b(o + r, p + s, q + t);
		// The block result shortens endVec, so an entity behind that block cannot win the search
		// below.
		if(hit != null)
		{
			endVec = bo.b(hit.f.a, hit.f.b, hit.f.c);
		}
		if(!k.F)
		{
			nn nearestEntity = null;
			List entityList = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
			// 0 also marks that nothing has been found yet, so the first hit is kept and later
			// ones win only when nearer.
			double nearestDistance = 0.0D;
			for(int i = 0; i < entityList.size(); i++)
			{
				nn entity = (nn)entityList.get(i);
				// the shooter can only be hit after the first few ticks
				if(!entity.l_() || entity == thrower && ticksInAir < 5)
				{
					continue;
				}
				float expand = 0.3F;
				wu box = entity.y.b(expand, expand, expand);
				pl entityHit = box.a(startVec, endVec);
				if(entityHit != null)
				{
					double distance = startVec.d(entityHit.f);
					if(distance < nearestDistance || nearestDistance == 0.0D)
					{
						nearestEntity = entity;
						nearestDistance = distance;
					}
				}
			}

			if(nearestEntity != null)
			{
				hit = new pl(nearestEntity);
			}
		}
		if(hit != null)
		{
			onImpact(hit);
		}
		o += r;
		p += s;
		q += t;
		float horizontalSpeed = gk.a(r * r + t * t);
		u = (float)((Math.atan2(r, t) * 180D) / Math.PI);
		// The 360-degree shifts keep x and w within 180 of the new angles, so the 20% blend takes
		// the short way. For example, x = -170 and v = 170 make x 190, and v becomes 186.
		for (v = (float)((Math.atan2(s, horizontalSpeed) * 180D) / Math.PI); v - x < -180F; x -= 360F) { }
		for (; v - x >= 180F; x += 360F) { }
		for (; u - w < -180F; w -= 360F) { }
		for (; u - w >= 180F; w += 360F) { }
		v = x + (v - x) * 0.2F;
		u = w + (u - w) * 0.2F;
		// Motion keeps 99% per tick, or 10% while H() is true, before Gravity is subtracted from
		// s.
		float drag = 0.99F;
		if(H())
		{
			for(int i = 0; i < 4; i++)
			{
				float bubbleOffset = 0.25F;
				k.a("bubble", o - r * bubbleOffset, p - s * bubbleOffset, q - t * bubbleOffset, r, s, t);
			}

			if(ticksInWater >= 2)
			{
				if(!k.F)
				{
					A();
				}
			} else
			{
				ticksInWater++;
			}
			drag = 0.1F;
		}
		r *= drag;
		s *= drag;
		t *= drag;
		s -= Gravity;
		d(o, p, q);
        // A() is called when all three components are inside the open range -0.01 to 0.01.
        if(r < 0.01D && s < 0.01D && t < 0.01D && r > -0.01D && s > -0.01D && t > -0.01D)
        {
        	A();
        }
        if (ticksInAir >= EffectiveDistance)
        {
        	Damage = 2;
        }
        if (ticksInAir >= EffectiveDistance*1.5D)
        {
            A();
        }
	}

	/**
	 * Ten ids in the first test lead to the else branch, which hands cb values to C.b, calls k.g
	 * with 0 at the cell and calls A(). Of the rest, X and bu do nothing. Any other id, including
	 * 0 from an entity hit, damages g by Damage via md.a(this, thrower), calls k.a with BulletHit,
	 * and calls A() when k.F is false.
	 */
	protected void onImpact(pl par1MovingObjectPosition)
	{
		xTile = par1MovingObjectPosition.b;
		yTile = par1MovingObjectPosition.c;
		zTile = par1MovingObjectPosition.d;
		inTile = par1MovingObjectPosition.g == null ? k.a(xTile, yTile, zTile) : 0;
		// listed blocks are destroyed by the bullet, two others are passed through
		if((inTile != pb.M.bO) && (inTile != pb.K.bO) && 
		(inTile != pb.bq.bO) && (inTile != pb.ad.bO) && (inTile != pb.ae.bO) && 
		(inTile != pb.af.bO) && (inTile != pb.ag.bO) && (inTile != pb.aX.bO) && 
		(inTile != pb.Y.bO) && (inTile != pb.bz.bO))
		{
			if((inTile != pb.X.bO) && (inTile != pb.bu.bO))
			{
				if(par1MovingObjectPosition.g != null)
				{
					par1MovingObjectPosition.g.a(md.a(this, thrower), Damage);
					k.a(this, "BulletHit", 0.8F, 1.0F);
				}
				if(!k.F)
				{
					A();
				}
			}
		} else
		{
			pb block = pb.m[inTile];
			// Uses the cell centre, with 0.5 added to each coordinate, along with cb.b() averaged
			// with 1 and cb.c() times 0.8.
			ModLoader.getMinecraftInstance().C.b(block.cb.a(), xTile + 0.5F, yTile + 0.5F, zTile + 0.5F, (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
			k.g(xTile, yTile, zTile, 0);
			if(!k.F)
			{
				A();
			}
		}
	}

	/**
	 * Gravity, Damage, EffectiveDistance, thrower and the counters are not written, so after a
	 * reloads a tag they keep their constructor values.
	 */
	public void b(ady nbttagcompound)
	{
		nbttagcompound.a("xTile", (short)xTile);
		nbttagcompound.a("yTile", (short)yTile);
		nbttagcompound.a("zTile", (short)zTile);
		nbttagcompound.a("inTile", (byte)inTile);
		nbttagcompound.a("shake", (byte)throwableShake);
		nbttagcompound.a("inGround", (byte)(inGround ? 1 : 0));
	}

	public void a(ady nbttagcompound)
	{
		xTile = nbttagcompound.e("xTile");
		yTile = nbttagcompound.e("yTile");
		zTile = nbttagcompound.e("zTile");
		// Masking with 0xff restores ids above 127, so a stored -56 reads back as 200.
		inTile = nbttagcompound.d("inTile") & 0xff;
		throwableShake = nbttagcompound.d("shake") & 0xff;
		inGround = nbttagcompound.d("inGround") == 1;
	}

	public void a(yw par1EntityPlayer)
	{
	}

    public float h_()
    {
        return 0.0F;
    }
}
