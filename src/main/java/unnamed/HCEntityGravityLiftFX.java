/*
 * A particle effect driven by a constructor and two overrides. The constructor shrinks the motion
 * that the superclass set, adds the given motion, and scales am and e by scale. The render
 * override grows am from zero up to baseScale as the counter d rises toward e. The update override
 * adds a small push to s on every tick, damps the motion, and calls A() once d passes e.
 */
package unnamed;

public class HCEntityGravityLiftFX extends rt
{
	/**
	 * Holds the value of am once the constructor has scaled it. The render override rescales am
	 * from this value on every frame, so it must stay unchanged after construction.
	 */
	float baseScale;

	public HCEntityGravityLiftFX(xd par1World, double x, double y,
			double z,
            double motionX, double motionY, double motionZ)
    {
    	this(par1World, x, y, z, motionX, motionY, motionZ, 1.0F);
    }
	
    public HCEntityGravityLiftFX(xd par1World, double x, double y,
    		double z,
            double motionX, double motionY, double motionZ,
            float scale)
    {
        // The superclass gets zero motion. Then r, s and t are cut to about a tenth before the
        // caller's motion is added to them.
        super(par1World, x, y, z, 0.0D, 0.0D, 0.0D);
        this.r *= 0.10000000149011612D;
        this.s *= 0.10000000149011612D;
        this.t *= 0.10000000149011612D;
        this.r += motionX;
        this.s += motionY;
        this.t += motionZ;
    	ao = 0.6f;
    	ap = 0.0f;
    	aq = 0.8f;
        this.c(22);
        am *= 0.75F;
        am *= scale;
        baseScale = am;
        // Math.random() is in [0,1), so the divisor is in [0.2,1.0) and e starts between 8 and 40.
        // With scale 1 and a draw of 0.5, 8/0.6 = 13.33, which gives 13, then 4 after /3, 2 after
        // /2, and 5 after +3. Integer division truncates at each step.
        e = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        e = (int)(e * scale);
        e /= 3;
        e /= 2;
        // Because of the +3, a scale of 0 still leaves e at 3.
        e += 3;
        S = true;
    }

    /**
     * Render the lift particle.
     */
	@Override
    public void a(adz par1Tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
    	// Multiplying by 32 makes the particle reach full size early in its life. With e = 5,
    	// ageFraction reaches 1 once d + partialTicks is at least 5/32 ≈ 0.16.
    	float ageFraction = (d + partialTicks) / e * 32.0f;

        if (ageFraction < 0.0F)
        {
            ageFraction = 0.0F;
        }

        if (ageFraction > 1.0F)
        {
            ageFraction = 1.0F;
        }
        
        // Rescaling from baseScale stops the factor from compounding across frames.
        am = baseScale * ageFraction;
        super.a(par1Tessellator, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /**
     * Called to update the entity's position/logic.
     */
	@Override
    public void J_()
    {
        // The later p == m test needs m to hold p from before b(r, s, t), so this copy must come
        // first.
        l = o;
        m = p;
        n = q;

        // This compares the old value of d before it is incremented. The rest of this update still
        // runs on the tick that calls A().
        if (d++ >= e)
        {
            A();
        }
        
        s += 0.004D;

        b(r, s, t);

        // When b leaves p unchanged, r and t rise by 10%. After the 0.96 damping below, the net
        // factor is 1.056 per tick.
        if (p == m)
        {
            r *= 1.1D;
            t *= 1.1D;
        }

        r *= 0.9599999785423279D;
        s *= 0.9599999785423279D;
        t *= 0.9599999785423279D;

        // When z is set, r and t also get 0.7. Combined with 0.96 that is about 0.67, or about
        // 0.74 on ticks where the 1.1 boost also applied.
        if (z)
        {
            r *= 0.699999988079071D;
            t *= 0.699999988079071D;
        }
    }
}
