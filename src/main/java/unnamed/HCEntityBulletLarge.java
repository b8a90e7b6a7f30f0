/*
 * Runs a projectile entity that each tick in J_ tests its path against blocks, and against
 * entities when k.F is false, then hands the closest hit to onImpact. After that it moves by r, s,
 * t, eases the angle fields, applies drag and Gravity, and calls A() on tiny motion, water time or
 * range. The shooting constructor starts at the thrower and aims through setThrowableHeading with
 * Gaussian spread. Damage falls to 2 once ticksInAir reaches EffectiveDistance. xTile, yTile,
 * zTile, inTile, throwableShake and inGround are saved by b(ady) and read by a(ady).
 */
package unnamed;

import java.util.List;

public class HCEntityBulletLarge extends nn {

    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Set by onImpact from the world only for block hits (0 for entities); J_ checks it against
     * the current block while inGround.
     */
    private int inTile;
    protected boolean inGround;
    public int throwableShake;
    /**
     * Ignored as a hit target until ticksInAir reaches 5, and used as the second argument to md.a.
     */
    protected acq thrower;
    private int ticksInGround;
    private int ticksInAir;
    private int ticksInWater;
    private float Gravity;
    private int Damage;
    /**
     * A tick count: with 40, Damage becomes 2 at tick 40 and A() is called at tick 60.
     */
    private float EffectiveDistance;

    public HCEntityBulletLarge(xd world){
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inGround = false;
        this.throwableShake = 0;
        this.ticksInAir = 0;
        this.ticksInWater = 0;
        this.a(0.25F, 0.25F);
    }

    protected void b() {}

    /**
     * distanceSquared is compared with the square of the limit, so callers must pass a squared
     * distance. If y.c() gives 0.25 the limit is 64, and distanceSquared must be under 4096.
     */
    public boolean a(double distanceSquared)
    {
        double renderDistance = this.y.c() * 4D;
        renderDistance *= 64D;
        return distanceSquared < renderDistance * renderDistance;
    }

    /**
     * The start point is the thrower's o and q, p plus I(), and its angles u and v. It is then
     * moved 0.16 along gk.b and gk.a of u in radians and 0.1 downward.
     */
    public HCEntityBulletLarge(xd world, acq entityLiving, float gravity, float bulletSpeed, float accuracy, int damage, float effectiveDistance) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inGround = false;
        this.throwableShake = 0;
        this.ticksInAir = 0;
        this.ticksInWater = 0;
        this.Gravity = gravity;
        this.Damage = damage;
        this.EffectiveDistance = effectiveDistance;
        this.thrower = entityLiving;
        this.a(0.25F, 0.25F);
        this.c(entityLiving.o, entityLiving.p + entityLiving.I(), entityLiving.q, entityLiving.u, entityLiving.v);
        this.o -= gk.b(this.u / 180F * 3.1415927F) * 0.16F;
        this.p -= 0.10000000149011612D;
        this.q -= gk.a(this.u / 180F * 3.1415927F) * 0.16F;
        this.d(this.o, this.p, this.q);
        this.H = 0.0F;
        // Only the direction of this vector matters, because setThrowableHeading divides by its
        // length before scaling by bulletSpeed.
        float motionScale = 0.4F;
        this.r = -gk.a((this.u / 180F) * 3.1415927F) * gk.b((this.v / 180F) * 3.1415927F) * motionScale;
        this.t = gk.b((this.u / 180F) * 3.1415927F) * gk.b((this.v / 180F) * 3.1415927F) * motionScale;
        this.s = -gk.a((this.v / 180F) * 3.1415927F) * motionScale;
        this.setThrowableHeading(this.r, this.s, this.t, bulletSpeed, accuracy);
    }

    /**
     * thrower stays null, and Gravity, Damage and EffectiveDistance stay 0, so the range checks in
     * J_ already hold on the first tick.
     */
    public HCEntityBulletLarge(xd world, double startX, double startY, double startZ) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inGround = false;
        this.throwableShake = 0;
        this.ticksInAir = 0;
        this.ticksInWater = 0;
        this.ticksInGround = 0;
        this.a(0.25F, 0.25F);
        this.d(startX, startY, startZ);
        this.H = 0.0F;
    }

    public void setThrowableHeading(double motionX, double motionY, double motionZ, float velocity, float inaccuracy) {
        float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        // Spread is added to the unit vector: a Gaussian sample of -2 with inaccuracy 1 shifts a
        // component by -0.015, and multiplying by velocity scales the shift too.
        motionX += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionY += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionZ += U.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        motionX *= velocity;
        motionY *= velocity;
        motionZ *= velocity;
        this.r = motionX;
        this.s = motionY;
        this.t = motionZ;
        // u is atan2 of x over z in degrees: motion (1, 0, 0) gives 90. v uses the vertical part
        // against the horizontal length. w and x copy them, so there is no easing gap at first.
        float horizontalLength = gk.a(motionX * motionX + motionZ * motionZ);
        this.w = this.u = (float) ((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
        this.x = this.v = (float) ((Math.atan2(motionY, horizontalLength) * 180D) / Math.PI);
        this.ticksInGround = 0;
    }

    @Override
    public void a(double motionX, double motionY, double motionZ) {
        this.r = motionX;
        this.s = motionY;
        this.t = motionZ;
        // The angles are derived only while x and w are both 0, so an existing heading survives.
        if (this.x == 0.0F && this.w == 0.0F) {
            float horizontalLength = gk.a(motionX * motionX + motionZ * motionZ);
            this.w = this.u = (float) ((Math.atan2(motionX, motionZ) * 180D) / Math.PI);
            this.x = this.v = (float) ((Math.atan2(motionY, horizontalLength) * 180D) / Math.PI);
        }
    }

    @Override
    public void J_() {
        // The pre-move coordinates are copied before super.J_() and before any movement below.
        this.N = this.o;
        this.O = this.p;
        this.P = this.q;
        super.J_();
        if(this.throwableShake > 0) this.throwableShake--;
        // While inGround and the stored block id is unchanged, nothing moves; the tick count grows
        // and A() is called on reaching exactly 1200.
        if(inGround) {
            int blockId = this.k.a(this.xTile, this.yTile, this.zTile);
            if(blockId == this.inTile) {
                this.ticksInGround++;
                if(this.ticksInGround == 1200) A();
                return;
            }
            this.inGround = false;
            // Once the block differs, each motion part is multiplied by a separate random factor
            // under 0.2, and both counters reset.
            this.r *= this.U.nextFloat() * 0.2F;
            this.s *= this.U.nextFloat() * 0.2F;
            this.t *= this.U.nextFloat() * 0.2F;
            this.ticksInGround = 0;
            this.ticksInAir = 0;
        } else {
            this.ticksInAir++;
        }
        bo start = bo.b(this.o, this.p, this.q);
        bo end = bo.b(this.o + this.r, this.p + this.s, this.q + this.t);
        pl hit = this.k.a(start, end);
        start = bo.b(this.o, this.p, this.q);
        end = bo.b(this.o + this.r, this.p + this.s, this.q + this.t);
        if (hit != null)
        {
            // The entity search reuses this clipped end, so it only spans the path up to the first
            // block.
            end = bo.b(hit.f.a, hit.f.b, hit.f.c);
        }
        if (!this.k.F)
        {
            nn hitEntity = null;
            List candidates = this.k.b(this, this.y.a(this.r, this.s, this.t).b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;
            for (int index = 0; index < candidates.size(); index++)
            {
                nn candidate = (nn)candidates.get(index);
                // Because ticksInAir is raised before this check, the thrower cannot be struck on
                // ticks 1 to 4.
                if (!candidate.l_() || candidate == this.thrower && ticksInAir < 5)
                {
                    continue;
                }
                float expand = 0.3F;
                wu box = candidate.y.b(expand, expand, expand);
                pl entityHit = box.a(start, end);
                if (entityHit == null)
                {
                    continue;
                }
                double distance = start.d(entityHit.f);
                // closestDistance == 0 marks that no candidate has been found yet. The closest hit
                // along the ray is kept.
                if (distance < closestDistance || closestDistance == 0.0D)
                {
                    hitEntity = candidate;
                    closestDistance = distance;
                }
            }

            if (hitEntity != null)
            {
                // An entity found here takes priority over any block hit.
                hit = new pl(hitEntity);
            }
        }
        if(hit != null) this.onImpact(hit);
        this.o += this.r;
        this.p += this.s;
        this.q += this.t;
        float horizontal = gk.a((this.r * this.r) + (this.t * this.t));
        this.u = (float) ((Math.atan2(this.r, this.t) * 180D) / Math.PI);
        // The loops move x and w by 360 until each gap is in [-180, 180), then 0.2 of the gap is
        // applied. Example: u 10 and w 350 give gap -340, w becomes -10, and u ends at -6.
        for(this.v = (float) ((Math.atan2(this.s, horizontal) * 180D) / Math.PI); this.v - this.x < -180.0F; this.x -= 360.0F);
        for(; this.v - this.x >= 180.0F; this.x += 360.0F);
        for(; this.u - this.w < -180.0F; this.w -= 360.0F);
        for(; this.u - this.w >= 180.0F; this.w += 360.0F);
        this.v = this.x + ((this.v - this.x) * 0.2F);
        this.u = this.w + ((this.u - this.w) * 0.2F);
        float drag = 0.99F;
        // In water, drag is 0.1 and four "bubble" calls go out at a quarter step behind.
        // ticksInWater counts up to 2, and A() follows on the next such tick when k.F is false.
        if(this.H()) {
            for(int i = 0; i < 4; i++) {
                float bubbleOffset = 0.25F;
                this.k.a("bubble", this.o - (this.r * bubbleOffset), this.p - (this.s * bubbleOffset), this.q - (this.t * bubbleOffset), this.r, this.s, this.t);
            }
            if(this.ticksInWater >= 2) {
                if(!this.k.F) A();
            } else this.ticksInWater++;
            drag = 0.1F;
        }
        this.r *= drag;
        this.s *= drag;
        this.t *= drag;
        // Gravity is applied after drag, so water does not scale it.
        this.s -= this.Gravity;
        this.d(this.o, this.p, this.q);
        // All three parts must fall strictly inside (-0.01, 0.01) for A() to run.
        if(this.r < 0.01D && this.s < 0.01D && this.t < 0.01D && this.r > -0.01D && this.s > -0.01D && this.t > -0.01D) this.A();
        if(this.ticksInAir >= this.EffectiveDistance) this.Damage = 2;
        // With EffectiveDistance 7, 7 * 1.5 is 10.5, so A() is first called at tick 11.
        if(this.ticksInAir >= this.EffectiveDistance*1.5D) this.A();
    }

    protected void onImpact(pl movingobjectposition) {
        this.xTile = movingobjectposition.b;
        this.yTile = movingobjectposition.c;
        this.zTile = movingobjectposition.d;
        // For an entity hit the id stays 0 and skips the world read.
        this.inTile = movingobjectposition.g == null ? this.k.a(this.xTile, this.yTile, this.zTile) : 0;
        // These blocks are broken by the bullet
        if(this.inTile == pb.M.bO || this.inTile == pb.K.bO || this.inTile == pb.bq.bO || this.inTile == pb.ad.bO
                || this.inTile == pb.ae.bO || this.inTile == pb.af.bO || this.inTile == pb.ag.bO
                || this.inTile == pb.aX.bO || this.inTile == pb.Y.bO || this.inTile == pb.bz.bO) {
            pb block = pb.m[inTile];
            // The position passed is the block centre (+0.5). The cb values are adjusted as (b +
            // 1) / 2 and c * 0.8.
            ModLoader.getMinecraftInstance().C.b(block.cb.a(), this.xTile + 0.5F, this.yTile + 0.5F, this.zTile + 0.5F, (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
            k.g(this.xTile, this.yTile, this.zTile, 0);
            if(!this.k.F) this.A();
        } else if(this.inTile != pb.X.bO && this.inTile != pb.bu.bO) {
            if(movingobjectposition.g != null) {
                movingobjectposition.g.a(md.a(this, thrower), this.Damage);
                this.k.a(this, "BulletHit", 0.8F, 1.0F);
            }
            if(!this.k.F) this.A();
        }
    }

    /**
     * Only six fields are written; coordinates as short, inTile and shake as byte. Motion, Damage,
     * Gravity and EffectiveDistance are not written.
     */
    public void b(ady nbttagcompound) {
        nbttagcompound.a("xTile", (short)this.xTile);
        nbttagcompound.a("yTile", (short)this.yTile);
        nbttagcompound.a("zTile", (short)this.zTile);
        nbttagcompound.a("inTile", (byte)this.inTile);
        nbttagcompound.a("shake", (byte)this.throwableShake);
        nbttagcompound.a("inGround", (byte)(this.inGround ? 1 : 0));
    }

    public void a(ady nbttagcompound) {
        this.xTile = nbttagcompound.e("xTile");
        this.yTile = nbttagcompound.e("yTile");
        this.zTile = nbttagcompound.e("zTile");
        // Masking with 0xFF restores ids 128 to 255 from the signed byte, for example -1 back to
        // 255.
        this.inTile = nbttagcompound.d("inTile") & 0xFF;
        this.throwableShake = nbttagcompound.d("shake") & 0xFF;
        this.inGround = nbttagcompound.d("inGround") == 1;
    }

    public void a(yw player) {}

    public float h_() {
        return 0.0F;
    }

}
