/*
 * An abstract vehicle entity; its subclasses differ only in the texture path they return. Each
 * tick J_ runs a fixed sequence: steering and motion from keyboard keys while i is non-null, then
 * pushing and hurting nearby entities, water damage, random damage at low health, engine sounds,
 * and smoke or flame. fwdVelocity is turned into r and t along the angle u. The speed derived from
 * them then feeds the next tick's turn rate, velocity caps and sound volume. Health falls through
 * damage, and at zero it calls A() and onDeath. A held wrench restores health, and health is the
 * only value written to NBT.
 */
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public abstract class HCEntityMongoose extends nn
{
    /**
     * Captured once at construction. It supplies key codes through game.A, and the flags game.s
     * and game.o gate input and the wheel animation.
     */
    public Minecraft game = ModLoader.getMinecraftInstance();
    public HCModelMongoose hcmodelmongoose = new HCModelMongoose();
    /**
     * Applied to fwdVelocity on each tick while z is set; otherwise the factor is about 0.94.
     */
    private final double frictionFactor = 0.97;
    /**
     * Multiplies fwdVelocity to give the change in u per steering tick. Its speed bands use strict
     * bounds, so at speeds of exactly 2, 4, 6 and so on, or at or below 0.1, it keeps its previous
     * value.
     */
    private double pseudoHandling = 0.0;
    /**
     * A signed value: positive moves along (-sin u, cos u), and negative reverses.
     */
    private double fwdVelocity = 0.0;

    public float wheelAngle = 0.0f;
    /**
     * While a steering key is held, this is kept near [-0.3, 0.3] and steeringTurnAngle near
     * [-0.25, 0.25]. Either can overshoot by less than 0.08 for one tick before it is clamped.
     */
    public double wheelTurnAngle = 0.0;
    public float steeringTurnAngle = 0.0f;
    
    public String drivingOn = "Air";
    /**
     * Starts at 100. damage clamps it at 0, and the wrench adds 2 only while it is below 50.
     */
    public int health = 100;
    /**
     * Counts consecutive ticks in which H() is true; any other tick resets it.
     */
    public int waterTimer = 0;
    /**
     * Horizontal speed times 25. updateMotionAndRotation recomputes it after the move, and the
     * handling bands and velocity caps read it on the next tick.
     */
    public double speed = 0.0;
    /**
     * These are updated only while i is non-null. updateSpeedModel reads them every tick, so with
     * i null they keep their last values.
     */
    public boolean rightPressed = false;
    public boolean leftPressed = false;
    
    public abstract String getEntityTexture();

    public HCEntityMongoose(xd par1World)
    {
        super(par1World);
        this.h = true;
        a(1.3f, 0.85f);
        R = 1.0f;
        H = J / 2f;
    }

	protected boolean e_()
    {
        return false;
    }
    
    @Override
    public boolean l_()
    {
        return !G;
    }

    protected void b()
    {
        // Registers ac slots 18 and 19; getForwardDirection reads slot 18 and setDamageTaken
        // writes slot 19.
        ac.a(18, new Integer(1));
        ac.a(19, new Integer(0));
    }

    public wu b(nn par1Entity)
    {
        return par1Entity.y;
    }

    public wu f_()
    {
        return y;
    }
    
    @Override
    public boolean d_()
    {
        return true;
    }
	
    public double l()
    {
        return J + 0.5f;
    }

    /**
     * Called when the entity is attacked.
     */
public boolean damage(int damage)
    {
        // When G is set, health is left unchanged but true is still returned.
        if (G)
        {
            return true;
        }
        // Health can go negative for a moment. It is clamped to 0 before A() and onDeath run, and
        // that happens on every call that leaves it at or below 0.
        health -= damage;

        // Check for death
        if (health <= 0)
        {
        	health = 0;
            A();
            onDeath();
        }
        K();
        return true;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
	public void J_()
    {
    	// Motion runs first so that the collision, sound and particle steps see this tick's speed.
    	super.J_();
    	
    	updateMotionAndRotation();
    	handleEntityCollisions();
    	handleBlockCollisions();
    	handleDamage();
    	handleSoundEffects();
    	handleParticleEffects();
    	
    	// Clears i once i.G becomes set.
    	if(this.i != null && (this.i.G))
    	{
    		this.i = null;
    	}
    }
    
private void updateMotionAndRotation() 
    {
    	//The higher the number, the better the turning radius.
		
		//This changes the turning radius.
		if(speed > 0.1 && speed < 2)
		{
			// The bands run from 18 at low speed down to 1 above 30. For example, speed 5 gives 16
			// and speed 22 gives 2.
			pseudoHandling = 18;
		}
		if(speed > 2 && speed < 4)
		{
			pseudoHandling = 17;
		}
		if(speed > 4 && speed < 6)
		{
			pseudoHandling = 16;
		}
		if(speed > 6 && speed < 8)
		{
			pseudoHandling = 15;
		}
		if(speed > 8 && speed < 9)
		{
			pseudoHandling = 14;
		}
		if(speed > 9 && speed < 10)
		{
			pseudoHandling = 13;
		}
		if(speed > 10 && speed < 11)
		{
			pseudoHandling = 12;
		}
		if(speed > 11 && speed < 12)
		{
			pseudoHandling = 11;
		}
		if(speed > 12 && speed < 13)
		{
			pseudoHandling = 10;
		}
		if(speed > 13 && speed < 14)
		{
			pseudoHandling = 9;
		}
		if(speed > 14 && speed < 15)
		{
			pseudoHandling = 8;
		}
		if(speed > 15 && speed < 16)
		{
			pseudoHandling = 7;
		}
		if(speed > 16 && speed < 17)
		{
			pseudoHandling = 6;
		}
		if(speed > 17 && speed < 18)
		{
			pseudoHandling = 5;
		}
		if(speed > 18 && speed < 19)
		{
			pseudoHandling = 4;
		}
		if(speed > 19 && speed < 20)
		{
			pseudoHandling = 3;
		}
		if(speed > 20 && speed < 25)
		{
			pseudoHandling = 2;
		}
		if(speed > 25 && speed < 30)
		{
			pseudoHandling = 1.5;
		}
		if(speed > 30)
		{
			pseudoHandling = 1;
		}
		
    	// With i null, this 0.9 decay stacks with the friction applied in moveForward.
    	if(this.i == null)
		{
			fwdVelocity *= 0.9;
		}
		else if(this.i != null)
		{
			//Accelerating the Mongoose.
			if(Keyboard.isKeyDown(game.A.n.d) && game.s == null)
			{
				// Adds 0.02 for each tick the key is held while game.s is null. The caps in
				// moveForward bound the result.
				fwdVelocity += 0.02; 
			}

			//Reversing the Mongoose.
			if(Keyboard.isKeyDown(game.A.p.d) && game.s == null)
			{
				fwdVelocity -= 0.02;
			}
			
			// Read whenever i is present, even when game.s is not null. Turning below still needs
			// game.s to be null.
			rightPressed = Keyboard.isKeyDown(game.A.q.d);
            leftPressed = Keyboard.isKeyDown(game.A.o.d);
            
			// The change in u is pseudoHandling times fwdVelocity, so reversing turns the other
			// way. For example, 16 × 0.2 = 3.2 degrees per tick.
			if(this.z && fwdVelocity != 0)
			{
				if(rightPressed && game.s == null)
				{
					u += (pseudoHandling * fwdVelocity);
				}

				if(leftPressed && game.s == null)
				{
					u -= (pseudoHandling * fwdVelocity);
				}
			}
		}
		
		// moveForward adds to r and t before they are passed to a(...) and b(r, s, t).
		moveForward(); //Some computation handled here too.
		
		//Make sure the Mongoose falls if it's in the air.
		a(r * 0.5, s > -2 ? s - 0.08 : s, t * 0.5D);
		// a(...) receives r and t halved, and s lowered by 0.08 unless s is already at or below
		// -2.
		b(r, s, t);
		
		// Speed is recomputed after b, so it reflects this tick's r and t.
		updateSpeedModel();
		
		//Handbrake to stop.
		if (Keyboard.isKeyDown(game.A.v.d) && this.z)
		{
			// Runs after moveForward's friction; on the ground the two factors combine to about
			// 0.97 × 0.9 ≈ 0.873.
			fwdVelocity *= 0.9;
		}
    }
	
	 /** Moves the mongoose forward. 
     *  Also handles the handling. */
    private void moveForward()
    {
        // With u = 0 this adds fwdVelocity to t, and with u = 90 it subtracts it from r.
        r += -Math.sin(Math.toRadians(u)) * fwdVelocity;
        t += Math.cos(Math.toRadians(u)) * fwdVelocity;
        
        fwdVelocity *= z ? frictionFactor : 0.9400000006705522;

        //Drop tiny motions.
        if (fwdVelocity < 0.01 && fwdVelocity > -0.01)
        {
            // Zeroing small values stops creeping, and it also stops turning, which needs a
            // nonzero fwdVelocity.
            fwdVelocity = 0.0;
        }
        
        //Slow down in water; otherwise cap the velocity by speed.
        if(H())
        {
        	// When H() is true the 0.94 drag applies and the speed-based caps are skipped.
        	fwdVelocity *= 0.94D;
        }
        else
        {
        	//If moving forward
	        if(speed<1.0 && fwdVelocity > 0.13)
	        {
	        	// Each band cuts fwdVelocity to 0.02 below its trigger while speed is under its
	        	// bound, and the bands are checked in order. At speed 2.2 with fwdVelocity 0.24
	        	// the speed<2.5 band sets 0.2, and the later bands leave it there. From speed 6.5
	        	// up there is no cap.
	        	fwdVelocity = 0.11;
	        }
	        if(speed<1.5 && fwdVelocity > 0.16)
	        {
	        	fwdVelocity = 0.14;
	        }
	        if(speed<2.0 && fwdVelocity > 0.19)
	        {
	        	fwdVelocity = 0.17;
	        }
	        if(speed<2.5 && fwdVelocity > 0.22)
	        {
	        	fwdVelocity = 0.2;
	        }
	        if(speed<3.0 && fwdVelocity > 0.25)
	        {
	        	fwdVelocity = 0.23;
	        }
	        if(speed<3.5 && fwdVelocity > 0.28)
	        {
	        	fwdVelocity = 0.26;
	        }
	        if(speed<4.0 && fwdVelocity > 0.31)
	        {
	        	fwdVelocity = 0.29;
	        }
	        if(speed<4.5 && fwdVelocity > 0.34)
	        {
	        	fwdVelocity = 0.32;
	        }
	        if(speed<5.0 && fwdVelocity > 0.37)
	        {
	        	fwdVelocity = 0.35;
	        }
	        if(speed<5.5 && fwdVelocity > 0.4)
	        {
	        	fwdVelocity = 0.38;
	        }
	        if(speed<6.0 && fwdVelocity > 0.43)
	        {
	        	fwdVelocity = 0.41;
	        }
	        if(speed<6.5 && fwdVelocity > 0.46)
	        {
	        	fwdVelocity = 0.44;
	        }
	        //If moving backwards
	        if(speed<1.0 && fwdVelocity < -0.13)
	        {
	        	// Mirrors the forward caps with negated values.
	        	fwdVelocity = -0.11;
	        }
	        if(speed<1.5 && fwdVelocity < -0.16)
	        {
	        	fwdVelocity = -0.14;
	        }
	        if(speed<2.0 && fwdVelocity < -0.19)
	        {
	        	fwdVelocity = -0.17;
	        }
	        if(speed<2.5 && fwdVelocity < -0.22)
	        {
	        	fwdVelocity = -0.2;
	        }
	        if(speed<3.0 && fwdVelocity < -0.25)
	        {
	        	fwdVelocity = -0.23;
	        }
	        if(speed<3.5 && fwdVelocity < -0.28)
	        {
	        	fwdVelocity = -0.26;
	        }
	        if(speed<4.0 && fwdVelocity < -0.31)
	        {
	        	fwdVelocity = -0.29;
	        }
	        if(speed<4.5 && fwdVelocity < -0.34)
	        {
	        	fwdVelocity = -0.32;
	        }
	        if(speed<5.0 && fwdVelocity < -0.37)
	        {
	        	fwdVelocity = -0.35;
	        }
	        if(speed<5.5 && fwdVelocity < -0.4)
	        {
	        	fwdVelocity = -0.38;
	        }
	        if(speed<6.0 && fwdVelocity < -0.43)
	        {
	        	fwdVelocity = -0.41;
	        }
	        if(speed<6.5 && fwdVelocity < -0.46)
	        {
	        	fwdVelocity = -0.44;
	        }
        }
    }
    /**
     * Updates the speed and wheel models of the mongoose.
     */
    private void updateSpeedModel()
    {
        //Horizontal speed, scaled by 25.
    	speed = Math.sqrt(r * r + t * t) * 25;

        //Drop tiny motions.
        if (speed < 0.01 && speed > -0.01)
        {
            // For example, r = 0.3 and t = 0.4 give 0.5 × 25 = 12.5.
            speed = 0.0;
        }

    	//Update wheel and steering models.
        
        if (!game.o)
        {
	        // Wheel and steering angles update only while game.o is false. The factor turnSpeed ×
	        // 6 = 0.48 is the decay used when both keys or neither key is held.
	        float turnSpeed = 0.08f; 
	
	        if(leftPressed && rightPressed)
	        {
	           {
	            // Holding both keys decays both angles: 0.3 becomes 0.144, then 0.069.
	            wheelTurnAngle *= turnSpeed * 6f;
	            steeringTurnAngle *= turnSpeed * 6f;
	            }
	        }
	        else if(leftPressed || rightPressed)
	        {
	           if(leftPressed)
	           {
	              if(wheelTurnAngle < 0.3f)
	              {
	            	  // Holding the key steps the angle by 0.08 per tick: 0, 0.08, 0.16, 0.24,
	            	  // 0.32, then it is clamped to 0.3.
	            	  wheelTurnAngle += turnSpeed;
	              }
	              else
	              {
	            	  wheelTurnAngle = 0.3f;
	              }
	              if(steeringTurnAngle > -0.25f)
	              {
	            	  steeringTurnAngle -= turnSpeed;
	              }
	              else
	              {
	            	  steeringTurnAngle = -0.25f;
	              }
	           }
	           else if(rightPressed)
	           {
	              if(wheelTurnAngle > -0.3f)
	              {
	            	  wheelTurnAngle -= turnSpeed;
	              }
	              else
	              {
	            	  wheelTurnAngle = -0.3f;
	              }
	              if(steeringTurnAngle < 0.25f)
	              {
	            	  steeringTurnAngle += turnSpeed;
	              }
	              else
	              {
	            	  steeringTurnAngle = 0.25f;
	              }
	           }
	        }
	        else
	        {
	            wheelTurnAngle *= turnSpeed * 6f;
	            steeringTurnAngle *= turnSpeed * 6f;
	        }
    	}
    }

    
    /**
     * Handles entity collision.
     */
    private void handleEntityCollisions()
    {
        // Every object from k.b(this, y.b(0.2, 0, 0.2)) is cast to nn.
        List list = k.b(this, y.b(0.2, 0.0, 0.2));

        for (Object aList : list) {
            nn entity = (nn) aList;
            
            if (i != null)
            {
            	// Needs i to be set, an acq that is neither i nor a jg, and speed strictly above
            	// 6.
            	if (entity != i && entity instanceof acq
            		&& speed > 6
	            	&& !(entity instanceof jg))
	            {
	            	// The sound plays only when entity.a(...) returns true.
	            	if (entity.a(md.a(this, j), 10))
	                {
	                    k.a(entity, "damage.hurtflesh", 1.0F, 0.5F);
	                }
	            }
            }

            // Runs for every entity other than i whose d_() is true, whether or not the damage
            // branch above ran.
            if (entity != i && entity.d_())
            {
                entity.g(this);
            }
        }
    }

    /**
     * Handles block collisions.
     */
    private void handleBlockCollisions()
    {
        if (this.H())
        {
        	waterTimer++;
        }
        else
        {
        	waterTimer = 0;
        }
        
        // After 21 consecutive ticks with H() true, one point of damage is dealt and the count
        // starts again.
        if (waterTimer > 20)
        {
            damage(1);
            waterTimer = 0;
        }
        
    }

    /**
     * Handles damage.
     * This is just to kill the mongoose if damaged enough.
     */
    private void handleDamage()
    {
        // health * 2 <= 15 means health of 7 or less; each tick then has a 5% chance of one
        // damage.
        if (health * 2 <= 15)
        {
	        if (U.nextInt(100) < 5)
	        {
	            damage(1);
	        }
        }
    }

    /**
     * Handles falling.
     */
	@Override
	protected void e(float fallDistance)
    {
        // The superclass gets half the distance. The local i hides the field i here. A distance of
        // 9.5 gives ceil(3.5) = 4, so a(...) gets 2, while 6.5 gives 1 and integer halving passes
        // 0.
        float f = fallDistance / 2;
        super.e(f);
        int i = (int)Math.ceil(fallDistance - 6F);

        if (i > 0)
        {
        	a(md.i, i / 2);
        }
    }
    
    /**
     * Plays the engine sounds while the mongoose is ridden.
     */
    private void handleSoundEffects()
    {
    	// Without i there are no engine sounds.
    	if (this.i == null)
        {
    		return;
    	}

    	// The volume rises with the speed band. Speeds of exactly 6, 12, 16 or 26, or at or below
    	// 1, play no moving sound. Between 1 and 4 both sounds play, and the pitch is a random
    	// float in [0, 1).
    	if(speed > 1 && speed < 6)
	    {
    		k.a(this, "MongooseMoving", 0.2F, U.nextFloat());
	    }
    	if(speed > 6 && speed < 12)
	    {
    		k.a(this, "MongooseMoving", 0.4F, U.nextFloat());
	    }
    	if(speed > 12 && speed < 16)
	    {
    		k.a(this, "MongooseMoving", 0.5F, U.nextFloat());
	    }
    	if(speed > 16 && speed < 26)
	    {
    		k.a(this, "MongooseMoving", 0.6F, U.nextFloat());
	    }
    	if(speed > 26)
	    {
    		k.a(this, "MongooseMoving", 0.6F, U.nextFloat());
	    }
    	if(speed < 4)
	    {
    		k.a(this, "MongooseStationary", 0.6F, U.nextFloat());
	    }
    }

    /**
     * Handles particle effects.
     */
    private void handleParticleEffects()
    {
        // Smoke appears at health 12 or less when H() is false, and flame is added at 7 or less.
        // The x and z offsets use separate random angles within ±50 degrees of u, each scaled by
        // 0.6.
        if (health * 2 <= 25 && !H())
        {
            double xOffset = -Math.sin(Math.toRadians(u + 50 - U.nextInt(101))) * 0.6;
            double zOffset = Math.cos(Math.toRadians(u + 50 - U.nextInt(101))) * 0.6;

            k.a("smoke", o + xOffset, p + 0.16, q + zOffset, 0.0D, 0.0D, 0.0D);
            if (health * 2 <= 15)
            {
                k.a("flame", o + xOffset, p + 0.2, q + zOffset, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public void i_()
    {
        if (i != null)
        {
            // Calls i.d with the height raised by J plus i's P().
            i.d(o, p + J + P(), q);
        }
    }

    public float h_()
    {
        return 0.0f;
    }

    /**
     * Called when the entity is attacked.
     */
	@Override
    public boolean a(md source, int damage)
    {
        // The pitch is ((a − b) × 0.7 + 1) × 2 for two floats in [0, 1), so it lies in (0.6, 3.4).
        // K() also runs again inside damage, and the sound plays even when G is set.
        k.a(this, "MongooseHit", 0.8F, ((U.nextFloat() - U.nextFloat()) * 0.7F + 1.0F) * 2.0F);
        K();
        damage(damage);
        return true;
    }
    
    /**
     * Handles what happens after the Mongoose dies.
     */
    private void onDeath()
    {
    	// Reached only from damage, once health has fallen to 0 or below.
    	k.a(this, o, p, q, 0.0f);
        k.a(this, "MongooseExplode", 1.5F, U.nextFloat());
    }    

    /**
     * Applies the player-mongoose interactions.
     */
    public boolean c(yw par1EntityPlayer)
    {
    	//If someone else is using the Mongoose, don't let the current player drive it!
        if (i != null && i instanceof yw && i != par1EntityPlayer)
        {
            // Returning true here stops another player from mounting it.
            return true;
        }

        aan heldItem = par1EntityPlayer.av();
        // The wrench adds 2 health while health is below 50, so 49 becomes 51 and no further
        // repair happens. At 50 or above it returns false without using the item or mounting.
        if (heldItem != null && heldItem.c == mod_Halocraft.Wrench.bQ)
        {
        	if (health < 50)
            {
            	health += 2;
                heldItem.a(1, par1EntityPlayer);
	            if (heldItem.i() <= 0)
	            {
	                // Empties the player's held slot once the item's i() value drops to 0 or less.
	                par1EntityPlayer.ap.a[par1EntityPlayer.ap.c] = null;
	            }
	            k.a(this, "WrenchFix", 1.0F, 1.0F);
	            return true;
            }
            return false;
        }

        // Only when k.F is false: the ignition sound plays if i is empty, then
        // par1EntityPlayer.h(this) is called. True is returned either way.
        if (!k.F)
        {
        	if (i == null)
        	{
        		k.a(this, "MongooseIgnition", 1.0F, 1.0f);
        	}
            par1EntityPlayer.h(this);
        }
        return true;
    }
	
	public void setDamageTaken(int damageTaken)
	{
		ac.b(19, damageTaken);
    }
	
	public int getDamageTaken()
	{
		return 0;
	}

	public int getTimeSinceHit()
	{
		return 0;
	}
	
	public int getForwardDirection()
	{
		// Reads slot 18, which was registered with 1.
		return ac.c(18);
    }

    /**
     * Writes the health to NBT.
     */
    protected void b(ady par1NBTTagCompound)
    {
    	// Only health is stored, so fwdVelocity, speed and waterTimer start from their initial
    	// values after loading.
    	par1NBTTagCompound.a("Health", health);
    }

    /**
     * Reads the health from NBT.
     */
    protected void a(ady par1NBTTagCompound) {
    	health = par1NBTTagCompound.f("Health");
    }
}
