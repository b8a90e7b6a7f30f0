/*
 * Implements a thrown projectile that advances by its own per-tick step, traces that step against
 * blocks and nearby entities, and on a hit sets a box of cells around the impact to pb.ar.bO
 * before calling A(). J_() drives this: it handles the inGround state, finds the nearest hit
 * through k.a and the candidates' expanded boxes, calls onImpact, then adds r, s, t to o, p, q and
 * applies drag and gravity. The constructor taking acq and setThrowableHeading set the initial
 * step and angles, and b(ady) and a(ady) save and restore the block and inGround state.
 */
package unnamed;

import java.util.List;

public class HCEntityFireBombGrenade extends nn

{
    /**
     * Cell of the last block hit, -1 until onImpact copies it from b, c, d; while inGround, J_
     * reads the id at this cell and compares it with inTile.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inTile = 0;
    protected boolean inGround = false;
    /**
     * Counted down by one per tick in J_ until it reaches 0, and saved as a byte under "shake".
     */
    public int throwableShake = 0;
    /**
     * In this class it is set only by the acq constructor; J_ ignores it as a candidate for the
     * first 5 ticks in air, and onImpact passes it to md.a.
     */
    protected acq thrower;
    private int ticksInGround;
    /**
     * Incremented on every tick not spent in the ground and reset to 0 when the grounded block
     * changes.
     */
    private int ticksInAir = 0;

    public HCEntityFireBombGrenade(xd par1World)
    {
        super(par1World);
        this.a(0.3F, 0.3F);
    }

   @Override
    protected void b() {

    }
    /**
     * Checks if the entity is in range to render by using the past in distance and comparing it to its average edge
     * length * 4 * 64. Args: distance
     */
    @Override
    public boolean a(double distanceSq)
    {
        // If y.c() returns 0.3, edge is 0.3 * 4 * 64 = 76.8, so squared distances below about 5898
        // pass.
        double edge = this.y.c() * 4.0D;
        edge *= 64.0D;
        return distanceSq < edge * edge;
    }


    public HCEntityFireBombGrenade(xd par1World, acq par2EntityLiving)
    {
        super(par1World);
        this.thrower = par2EntityLiving;
        this.a(0.3F, 0.3F);
        // The start is the thrower's o, p + I(), q and angles, then offset by 0.16 times gk.b and
        // gk.a of the yaw in radians and lowered by 0.1 before d() applies it.
        this.c(par2EntityLiving.o, par2EntityLiving.p + par2EntityLiving.I(), par2EntityLiving.q, par2EntityLiving.u, par2EntityLiving.v);
        this.o -= gk.b(this.u / 180.0F * (float)Math.PI) * 0.16F;
        this.p -= 0.10000000149011612D;
        this.q -= gk.a(this.u / 180.0F * (float)Math.PI) * 0.16F;
        this.d(this.o, this.p, this.q);
        this.H = 0.0F;
        float throwSpeed = 0.4F;
        // This step uses 0.4 as its scale, but setThrowableHeading divides it by its length and
        // rescales it by getThrowSpeed(), so only its direction carries over.
        this.r = -gk.a(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * throwSpeed;
        this.t = gk.b(this.u / 180.0F * (float)Math.PI) * gk.b(this.v / 180.0F * (float)Math.PI) * throwSpeed;
        this.s = -gk.a((this.v + this.getThrowPitchOffset()) / 180.0F * (float)Math.PI) * throwSpeed;
        this.setThrowableHeading(this.r, this.s, this.t, this.getThrowSpeed(), 1.0F);
    }

    /**
     * args: x,y,z
     */
    public HCEntityFireBombGrenade(xd par1World, double posX, double posY, double posZ)
    {
        super(par1World);
        this.ticksInGround = 0;
        this.a(0.3F, 0.3F);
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

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
    public void setThrowableHeading(double dirX, double dirY, double dirZ, float speed, float inaccuracy)
    {
        // The direction is divided by its length from gk.a, each axis gets Gaussian jitter of
        // 0.0075 times inaccuracy, and the result is scaled by speed before it becomes the step.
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
        // Current angles u, v and previous angles w, x get the same values, so the 0.2 blend on
        // the first tick of J_ does not jump.
        this.w = this.u = (float)(Math.atan2(dirX, dirZ) * 180.0D / Math.PI);
        this.x = this.v = (float)(Math.atan2(dirY, horizontal) * 180.0D / Math.PI);
        this.ticksInGround = 0;
    }

    /**
     * Sets the velocity, and the rotation too if it has not been set yet. Args: x, y, z
     */
   @Override
    public void a(double velX, double velY, double velZ)
    {
        this.r = velX;
        this.s = velY;
        this.t = velZ;

        // Angles are derived from the new step only while x and w are both still 0, so an entity
        // that already has angles keeps them.
        if (this.x == 0.0F && this.w == 0.0F)
        {
            float horizontal = gk.a(velX * velX + velZ * velZ);
            this.w = this.u = (float)(Math.atan2(velX, velZ) * 180.0D / Math.PI);
            this.x = this.v = (float)(Math.atan2(velY, horizontal) * 180.0D / Math.PI);
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
  @Override
  public  void J_()
    {   N = this.o;
        this.O = this.p;
        this.P = this.q;
        super.J_();

       if (this.throwableShake > 0)
        {
            --this.throwableShake;
        }

        if (this.inGround)
        {
            // If the block at the stored cell is unchanged, the tick only counts up and returns
            // early, and A() is called at exactly 1200 ticks.
            int blockId = this.k.a(this.xTile, this.yTile, this.zTile);

            if (blockId == this.inTile)
            {
                ++this.ticksInGround;

                if (this.ticksInGround == 1200)
                {
                    this.A();
                }

                return;
            }

            // If the block changed, the entity leaves the ground: each step component is scaled by
            // a random factor below 0.2 and both counters reset.
            this.inGround = false;
            this.r *= this.U.nextFloat() * 0.2F;
            this.s *= this.U.nextFloat() * 0.2F;
            this.t *= this.U.nextFloat() * 0.2F;
            this.ticksInGround = 0;
            this.ticksInAir = 0;
        }
        else
        {
            ++this.ticksInAir;
        }

        // The ray runs from the current position to one step ahead; end is then cut to the block
        // hit point, so the entity search below only finds entities before that block.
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
            // Candidates come from k.b over this entity's box stretched by the step and grown by 1
            // on each axis, and the search runs only when k.F is false.
            List candidates = this.k.b(this, this.y.a(this.r, this.s, this.t).b(1.0D, 1.0D, 1.0D));
            double closest = 0.0D;

            for (int index = 0; index < candidates.size(); ++index)
            {
                nn candidate = (nn)candidates.get(index);

                // A candidate counts only if l_() is true, and the thrower is skipped until
                // ticksInAir reaches 5, so the projectile does not hit its thrower at launch.
                if (candidate.l_() && (candidate != this.thrower || this.ticksInAir >= 5))
                {
                    float expand = 0.3F;
                    wu box = candidate.y.b(expand, expand, expand);
                    pl boxHit = box.a(start, end);

                    if (boxHit != null)
                    {
                        double distance = start.d(boxHit.f);

                        // A closest value of 0.0 stands for no hit yet, so the first hit is always
                        // taken and later ones only if they are nearer.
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
                // A hit entity replaces any block hit from the ray.
                hit = new pl(hitEntity);
            }
        }

        if (hit != null)
        {
            // onImpact runs before the position update, and the rest of the tick still runs after
            // it returns.
            this.onImpact(hit);
        }

       this.o += this.r;
        this.p += this.s;
        this.q += this.t;
        float horizontal = gk.a(this.r * this.r + this.t * this.t);
        this.u = (float)(Math.atan2(this.r, this.t) * 180.0D / Math.PI);

        // These loops shift x and w by 360 until they lie within 180 of v and u, so the 0.2 blend
        // moves the short way round: v = 170 and x = -170 make x = 190, then v = 190 + (170 - 190)
        // * 0.2 = 186.
        for (this.v = (float)(Math.atan2(this.s, horizontal) * 180.0D / Math.PI); this.v - this.x < -180.0F; this.x -= 360.0F)
        {
            ;
        }

        while (this.v - this.x >= 180.0F)
        {
            this.x += 360.0F;
        }

        while (this.u - this.w < -180.0F)
        {
            this.w -= 360.0F;
        }

        while (this.u - this.w >= 180.0F)
        {
            this.w += 360.0F;
        }

        this.v = this.x + (this.v - this.x) * 0.2F;
        this.u = this.w + (this.u - this.w) * 0.2F;
        float drag = 0.99F;
        float gravity = getGravityVelocity();

        // When H() is true, four "bubble" effects are placed through k.a behind the entity along
        // its step, and the drag multiplier drops to 0.8.
        if (this.H())
        {
            for (int bubble = 0; bubble < 4; ++bubble)
            {
                float offset = 0.25F;
                this.k.a("bubble", this.o - this.r * offset, this.p - this.s * offset, this.q - this.t * offset, this.r, this.s, this.t);
            }

            drag = 0.8F;
        }

        // Each tick keeps 99% (or 80%) of the step and then subtracts getGravityVelocity(), 0.04,
        // from s: starting at 0 with H() false, s goes -0.04, then -0.0796.
        this.r *= drag;
        this.s *= drag;
        this.t *= drag;
        this.s -= gravity;
        this.d(this.o, this.p, this.q);

    }

    protected float getGravityVelocity()
    {
        return 0.04F;
    }

    protected boolean e_()
    {
        return false;
    }

    /**
     * Called when player tries to collide with this entity
     */
   public void a(yw par1EntityPlayer)
    {

    }

    protected void onImpact(pl par1MovingObjectPosition)
    {  if (par1MovingObjectPosition.g != null){
          // For an entity hit, cells change only if g.a(md.a(this, thrower), 3) returns true,
          // after which g.e(20) is called.
          if (par1MovingObjectPosition.g.a(md.a(this, this.thrower), 3)){
                  par1MovingObjectPosition.g.e(20);
                  // The five nested loops make each body run 3 * 4 * 3 * 3 * 3 = 324 times, so
                  // cells are visited repeatedly; a cell is set to pb.ar.bO only if its id is 0 or
                  // already pb.ar.bO. Together they cover x offsets -3 to 1, y offsets -2 to 1 and
                  // z offsets -2 to 2 around gk.c of the position, without the four corner
                  // columns.
                  for(int x1 = -2; x1 < 1; x1++){
                    for(int y1 = -2; y1 < 2; y1++){
                      for(int z1 = -1; z1 < 2; z1++){
                        for(int x2 = -2; x2 < 1; x2++){
                          for(int y2 = -1; y2 < 2; y2++){
                            if(this.k.a(gk.c(this.o) + x1, gk.c(this.p) + y1, gk.c(this.q) + z1) == 0 || this.k.a(gk.c(this.o) + x1, gk.c(this.p) + y1, gk.c(this.q) + z1) == pb.ar.bO) this.k.d(gk.c(this.o) + x1, gk.c(this.p) + y1, gk.c(this.q) + z1, pb.ar.bO);
                            if(this.k.a(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q) - 2) == 0 || this.k.a(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q) - 2) == pb.ar.bO) this.k.d(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q)  - 2, pb.ar.bO);
                            if(this.k.a(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q) + 2) == 0 || this.k.a(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q)+ 2) == pb.ar.bO) this.k.d(gk.c(this.o) + x2, gk.c(this.p) + y1, gk.c(this.q) + 2, pb.ar.bO);
                            if(this.k.a(gk.c(this.o) -3, gk.c(this.p) + y1, gk.c(this.q)+ y2) == 0 || this.k.a(gk.c(this.o) -3, gk.c(this.p) + y1, gk.c(this.q)+ y2) == pb.ar.bO) this.k.d(gk.c(this.o)  -3, gk.c(this.p) + y1, gk.c(this.q) + y2, pb.ar.bO);
                            if(this.k.a(gk.c(this.o) + 1, gk.c(this.p) + y1, gk.c(this.q) + y2) == 0 || this.k.a(gk.c(this.o) + 1, gk.c(this.p) + y1, gk.c(this.q) + y2) == pb.ar.bO) this.k.d(gk.c(this.o) + 1, gk.c(this.p) + y1, gk.c(this.q) + y2, pb.ar.bO);
                         }}}}}} }

        else
        { 
          // For a block hit, the cell b, c, d is stored and used as the centre: x offsets -2 to 2,
          // y offsets -1 to 2 and z offsets -2 to 2 without the corner columns, under the same
          // rule for which cells change.
          this.xTile = par1MovingObjectPosition.b;
          this.yTile = par1MovingObjectPosition.c;
          this.zTile = par1MovingObjectPosition.d;
          for(int x1 = -1; x1 < 2; x1++){
            for(int y1 = -1; y1 <3; y1++){
                for(int z1 = -1; z1 <  2; z1++){
                  for(int x2 = -1; x2 < 2; x2++){
                      for(int y2 = -1; y2 < 2; y2++){
                    if(this.k.a(this.xTile +x1, this.yTile + y1, this.zTile+z1) == 0 || this.k.a(this.xTile +x1, this.yTile + y1, this.zTile+z1) == pb.ar.bO) this.k.d(this.xTile+x1, this.yTile + y1, this.zTile + z1, pb.ar.bO);
                    if(this.k.a(this.xTile +x2, this.yTile + y1, this.zTile-2) == 0 || this.k.a(this.xTile +x2, this.yTile + y1, this.zTile-2) == pb.ar.bO) this.k.d(this.xTile+x2, this.yTile + y1, this.zTile - 2, pb.ar.bO);
                    if(this.k.a(this.xTile +x2, this.yTile + y1, this.zTile+2) == 0 || this.k.a(this.xTile +x2, this.yTile + y1, this.zTile+2) == pb.ar.bO) this.k.d(this.xTile+x2, this.yTile + y1, this.zTile + 2, pb.ar.bO);
                    if(this.k.a(this.xTile -2, this.yTile + y1, this.zTile+y2) == 0 || this.k.a(this.xTile -2, this.yTile + y1, this.zTile+y2) == pb.ar.bO) this.k.d(this.xTile-2, this.yTile + y1, this.zTile + y2, pb.ar.bO);
                    if(this.k.a(this.xTile +2, this.yTile + y1, this.zTile+y2) == 0 || this.k.a(this.xTile +2, this.yTile + y1, this.zTile+y2) == pb.ar.bO) this.k.d(this.xTile+2, this.yTile + y1, this.zTile + y2, pb.ar.bO);
      }}}}} }
      
      // The sound plays on every impact, including an entity hit where g.a returned false, and A()
      // is called only when k.F is false.
      this.k.a(this, "FireBombExplode", 0.8F, 1.0F);
      if(!this.k.F){this.A();}
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void b(ady par1NBTTagCompound)
    {
        // Cell coordinates are written as shorts and inTile and shake as bytes, so values outside
        // those ranges are truncated; ticksInGround, ticksInAir and thrower are not written.
        par1NBTTagCompound.a("xTile", (short)this.xTile);
        par1NBTTagCompound.a("yTile", (short)this.yTile);
        par1NBTTagCompound.a("zTile", (short)this.zTile);
        par1NBTTagCompound.a("inTile", (byte)this.inTile);
        par1NBTTagCompound.a("shake", (byte)this.throwableShake);
        par1NBTTagCompound.a("inGround", (byte)(this.inGround ? 1 : 0));

    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void a(ady par1NBTTagCompound)
    {
        this.xTile = par1NBTTagCompound.e("xTile");
        this.yTile = par1NBTTagCompound.e("yTile");
        this.zTile = par1NBTTagCompound.e("zTile");
        // Masking with 255 reads a stored byte back as 0 to 255, so -1 becomes 255.
        this.inTile = par1NBTTagCompound.d("inTile") & 255;
        this.throwableShake = par1NBTTagCompound.d("shake") & 255;
        this.inGround = par1NBTTagCompound.d("inGround") == 1;
    }

    /**
     * Size of the shadow; this entity casts none.
     */
   @Override
    public float h_()
    {
       return 0F;
    }
}
