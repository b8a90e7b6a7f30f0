/*
 * Defines a small projectile entity. The aiming constructor places it at the shooter and points it
 * along the shooter's angles u and v, and setThrowableHeading turns that into a unit direction
 * with Gaussian spread, scaled by speed. Each tick, J_ traces a segment from o,p,q along r,s,t. It
 * lets the nearest intersected entity replace a block hit, hands the result to onImpact, then
 * advances and applies drag and Gravity. Several limits then call A(): time stuck, time in water,
 * near-zero motion and air time against EffectiveDistance. Only the tile, shake and ground fields
 * are written to or read from the tag compound.
 */
package unnamed;

import java.util.List;

public class HCEntityBulletPurple extends nn {
  /**
   * Tile coordinates recorded by onImpact; they stay -1 until a hit and are saved as shorts.
   */
  private int xTile = -1;
  private int yTile = -1;
  private int zTile = -1;
  /**
   * The value k.a returns for the hit tile, or 0 when the hit carries an entity in g; it is
   * written as a byte and masked with 0xFF on reading, so 0 to 255 survive a save.
   */
  private int inTile = 0;
  protected boolean inGround = false;
  public int throwableShake = 0;
  protected acq thrower; //Throwing Player/Creature;
  /**
   * Counts ticks while the value at the stored tile still equals inTile; A() is called when it
   * reaches 1200.
   */
  private int ticksInGround; //Tick Count
  /**
   * Counts ticks spent out of the ground and is compared against EffectiveDistance, so that range
   * is measured in ticks.
   */
  private int ticksInAir = 0;
  /**
   * Counts ticks for which H() is true and is never reset, so the limit of 2 applies over the
   * entity's whole life.
   */
  private int ticksInWater = 0;
  /**
   * Subtracted from s each tick after drag; the constructors without this parameter leave it at
   * zero, as they do Damage and EffectiveDistance.
   */
  private float Gravity; //Fall Rate
  private int Damage; //Damage dealt on hit
  private float EffectiveDistance; //Effective Range

  public HCEntityBulletPurple(xd par1World) {
    super(par1World);
    a(0.25F, 0.25F);
  }

  @Override
  protected void b() {}

  @Override
  public boolean a(double distanceSquared)
  {
    // Example: if y.c() returns 1.0, renderDistance becomes 256, so squared distances below 65536
    // pass.
    double renderDistance = y.c() * 4.0D;
    renderDistance *= 64.0D;
    return distanceSquared < renderDistance * renderDistance;
  }

  /**
   * The 0.4 scale below has no effect on the final speed, because setThrowableHeading divides the
   * vector by its length before multiplying by BulletSpeed.
   */
  public HCEntityBulletPurple(xd par1World, acq par2EntityLiving, float gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance) {
    super(par1World);
    Gravity = gravity;
    Damage = damage;
    EffectiveDistance = effectiveDistance;
    thrower = par2EntityLiving;
    a(0.25F, 0.25F);
    c(par2EntityLiving.o, par2EntityLiving.p + par2EntityLiving.I(), par2EntityLiving.q, par2EntityLiving.u, par2EntityLiving.v);
    // Shifts the start 0.16 sideways and 0.1 down from the thrower's point, using u converted from
    // degrees to radians.
    o -= gk.b(u / 180.0F * 3.1415927F) * 0.16F;
    p -= 0.10000000149011612D;
    q -= gk.a(u / 180.0F * 3.1415927F) * 0.16F;
    d(o, p, q);
    H = 0.0F;
    float motionScale = 0.4F;
    r = (-gk.a(u / 180.0F * 3.1415927F) * gk.b(v / 180.0F * 3.1415927F) * motionScale);
    t = (gk.b(u / 180.0F * 3.1415927F) * gk.b(v / 180.0F * 3.1415927F) * motionScale);
    s = (-gk.a((v) / 180.0F * 3.1415927F) * motionScale);
    setThrowableHeading(r, s, t, BulletSpeed, Accuracy);
  }

  public HCEntityBulletPurple(xd par1World, double startX, double startY, double startZ) {
    super(par1World);
    ticksInGround = 0;
    a(0.25F, 0.25F);
    d(startX, startY, startZ);
    H = 0.0F;
  }

  public void setThrowableHeading(double motionX, double motionY, double motionZ, float speed, float inaccuracy) {
    // A zero vector gives a length of 0, and the divisions then yield NaN components.
    float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
    motionX /= length;
    motionY /= length;
    motionZ /= length;
    // Noise is added to the unit vector before scaling by speed, so the spread angle does not grow
    // with speed; with inaccuracy 1, each axis gets about 0.0075 of noise per standard deviation.
    motionX += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    motionY += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    motionZ += U.nextGaussian() * 0.007499999832361937D * inaccuracy;
    motionX *= speed;
    motionY *= speed;
    motionZ *= speed;
    r = motionX;
    s = motionY;
    t = motionZ;
    float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
    // Both the current angles (u, v) and the previous angles (w, x) are set, so the first tick
    // does not interpolate from stale values.
    w = u = (float)(Math.atan2(motionX, motionZ) * 180.0D / Math.PI);
    x = v = (float)(Math.atan2(motionY, horizontal) * 180.0D / Math.PI);
    ticksInGround = 0;
  }

  @Override
  public void a(double motionX, double motionY, double motionZ) {
    r = motionX;
    s = motionY;
    t = motionZ;
    if ((x == 0.0F) && (w == 0.0F)) {
      float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
      w = u = (float)(Math.atan2(motionX, motionZ) * 180.0D / Math.PI);
      x = v = (float)(Math.atan2(motionY, horizontal) * 180.0D / Math.PI);
    }
  }

  @Override
  public void J_() {
    // Saves the position before movement into N, O, P.
    N = o;
    O = p;
    P = q;
    super.J_();
    if (throwableShake > 0) {
      throwableShake -= 1;
    }
    // A stuck bullet does not move; it returns early until the tile's value changes or 1200 ticks
    // pass.
    if (inGround) {
      int blockId = k.a(xTile, yTile, zTile);
      if (blockId == inTile) {
        ticksInGround += 1;
        if (ticksInGround == 1200) {
          A();
        }
        return;
      }
      // When the tile changed, the bullet flies again with each motion component scaled by a
      // random factor in [0, 0.2).
      inGround = false;
      r *= U.nextFloat() * 0.2F;
      s *= U.nextFloat() * 0.2F;
      t *= U.nextFloat() * 0.2F;
      ticksInGround = 0;
      ticksInAir = 0;
    } else {
      ticksInAir += 1;
    }
    // start and end are rebuilt after k.a, and end is clipped to the hit point, so entities beyond
    // the hit are not considered.
    bo start = bo.b(o, p, q);
    bo end = bo.b(o + r, p + s, q + t);
    pl hit = k.a(start, end);
    start = bo.b(o, p, q);
    end = bo.b(o + r, p + s, q + t);
    if (hit != null) {
      end = bo.b(hit.f.a, hit.f.b, hit.f.c);
    }
    if (!k.F) {
      nn hitEntity = null;
      List candidates = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
      double closestDistance = 0.0D;
      for (int index = 0; index < candidates.size(); index++) {
        nn candidate = (nn)candidates.get(index);
        // The thrower is ignored for the first 5 airborne ticks, so the bullet cannot strike its
        // shooter at launch.
        if ((candidate.l_()) && ((candidate != thrower) || (ticksInAir >= 5))) {
          float expand = 0.3F;
          // Each candidate's box is grown by 0.3 on every side before the segment test.
          wu box = candidate.y.b(expand, expand, expand);
          pl entityHit = box.a(start, end);
          if (entityHit != null) {
            double distance = start.d(entityHit.f);
            // The nearest intersected entity wins; a closestDistance of 0 means none has been
            // found yet.
            if ((distance < closestDistance) || (closestDistance == 0.0D)) {
              hitEntity = candidate;
              closestDistance = distance;
            }
          }
        }
      }
      // An entity hit replaces any block hit found by the trace.
      if (hitEntity != null) {
        hit = new pl(hitEntity);
      }
    }
    if (hit != null) {
      // onImpact runs before the position update below, so the bullet still advances this tick
      // even after A() is called.
      onImpact(hit);
    }
    o += r;
    p += s;
    q += t;
    float horizontal = gk.a(r * r + t * t);
    u = (float)(Math.atan2(r, t) * 180.0D / Math.PI);
    // These loops shift the previous angles x and w by 360 until they lie within 180 of the new
    // ones. Example: v=170 and x=-170 make x 190, so easing goes 20 degrees the short way.
    for (v = (float)(Math.atan2(s, horizontal) * 180.0D / Math.PI); v - x < -180.0F; x -= 360.0F) {}
    while (v - x >= 180.0F) {
      x += 360.0F;
    }
    while (u - w < -180.0F) {
      w -= 360.0F;
    }
    while (u - w >= 180.0F) {
      w += 360.0F;
    }
    // Moves the angles 20% of the way from the previous value toward the new one.
    v = (x + (v - x) * 0.2F);
    u = (w + (u - w) * 0.2F);
    float drag = 0.99F;
    // While H() is true, four bubble particles trail behind and drag drops from 0.99 to 0.1. On
    // the third counted tick, ticksInWater is already 2 and A() is called.
    if (H()) {
      for (int i = 0; i < 4; i++) {
        float bubbleOffset = 0.25F;
        k.a("bubble", o - r * bubbleOffset, p - s * bubbleOffset, q - t * bubbleOffset, r, s, t);
      }
      if (ticksInWater >= 2) {
        if (!k.F) {
          A();
        }
      } else {
        ticksInWater += 1;
      }
      drag = 0.1F;
    }
    r *= drag;
    s *= drag;
    t *= drag;
    // Drag is applied before Gravity, so gravity is not damped in the tick it is added.
    s -= Gravity;
    d(o, p, q);
    // Calls A() once every motion component lies strictly between -0.01 and 0.01.
    if ((r < 0.01D) && (s < 0.01D) && (t < 0.01D) && (r > -0.01D) && (s > -0.01D) && (t > -0.01D)) {
      A();
    }
    // Example: with EffectiveDistance 20, Damage drops to 2 from tick 20 and A() is called at tick
    // 30.
    if (ticksInAir >= EffectiveDistance) {
      Damage = 2;
    }
    if (ticksInAir >= EffectiveDistance * 1.5D) {
      A();
    }
  }

  protected void onImpact(pl par1MovingObjectPosition) {
    xTile = par1MovingObjectPosition.b;
    yTile = par1MovingObjectPosition.c;
    zTile = par1MovingObjectPosition.d;
    inTile = par1MovingObjectPosition.g == null ? k.a(xTile, yTile, zTile) : 0;
    // For the ten listed ids, values from block.cb are passed to C.b at the block centre, then k.g
    // writes 0 at the tile and A() is called.
    if ((inTile == pb.M.bO) || (inTile == pb.K.bO) || (inTile == pb.bq.bO) || (inTile == pb.ad.bO) || (inTile == pb.ae.bO) || (inTile == pb.af.bO) || (inTile == pb.ag.bO) || (inTile == pb.aX.bO) || (inTile == pb.Y.bO) || (inTile == pb.bz.bO)) {
      pb block = pb.m[inTile];
      ModLoader.getMinecraftInstance().C.b(block.cb.a(), xTile + 0.5F, yTile + 0.5F, zTile + 0.5F, (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
      k.g(xTile, yTile, zTile, 0);
      if (!k.F) {
        A();
      }
    }
    else if ((inTile == pb.X.bO) || (inTile == pb.bu.bO)) {}
    else {
      // Any other hit damages an attached entity by Damage, attributed through md.a to the bullet
      // and thrower, with "BulletHit" passed to k.a; a hit without an entity only reaches A().
      if (par1MovingObjectPosition.g != null) {
        par1MovingObjectPosition.g.a(md.a(this, thrower), Damage);
        k.a(this, "BulletHit", 0.8F, 1.0F);
      }
      if (!k.F) {
        A();
      }
    }
  }

  @Override
  public void b(ady par1NBTTagCompound) {
    // Motion, tick counters, Gravity, Damage and EffectiveDistance are not written here or read in
    // a().
    par1NBTTagCompound.a("xTile", (short)xTile);
    par1NBTTagCompound.a("yTile", (short)yTile);
    par1NBTTagCompound.a("zTile", (short)zTile);
    par1NBTTagCompound.a("inTile", (byte)inTile);
    par1NBTTagCompound.a("shake", (byte)throwableShake);
    par1NBTTagCompound.a("inGround", (byte)(inGround ? 1 : 0));
  }

  @Override
  public void a(ady par1NBTTagCompound) {
    xTile = par1NBTTagCompound.e("xTile");
    yTile = par1NBTTagCompound.e("yTile");
    zTile = par1NBTTagCompound.e("zTile");
    // The 0xFF mask undoes the sign extension from the byte cast, so 200 reads back as 200 rather
    // than -56.
    inTile = (par1NBTTagCompound.d("inTile") & 0xFF);
    throwableShake = (par1NBTTagCompound.d("shake") & 0xFF);
    inGround = (par1NBTTagCompound.d("inGround") == 1);
  }

  @Override
  public void a(yw par1EntityPlayer) {}

  @Override
  public float h_()
  {
    return 0.0F;
  }
}
