package unnamed;

/**
 * The Elites' ranged attack. While the host has a live target it can see, it closes in until
 * within 16 blocks and fires one shot at the target's eyes every ticksBetweenShots ticks. Kind 3
 * fires the carbine's shot, kind 4 the plasma rifle's.
 */
public class HCEntityAIShootAttack extends AITask
{
	private yy host;
	private float moveSpeed;
	private int kind;
	private int ticksBetweenShots;
	private int countdown;
	private acq target;

	public HCEntityAIShootAttack(yy par1Host, float par2MoveSpeed, int par3Kind, int par4TicksBetweenShots)
	{
		host = par1Host;
		moveSpeed = par2MoveSpeed;
		kind = par3Kind;
		ticksBetweenShots = par4TicksBetweenShots;
		// Starts full, so the first shot comes a whole interval after the task starts, not at
		// once.
		countdown = par4TicksBetweenShots;
		// Mask 3 sets two bits; a task sharing either bit cannot run at the same time as this one.
		mutexBits = 3;
	}

	public boolean shouldExecute()
	{
		target = host.getAttackTarget();
		return target != null && !target.G && host.m(target);
	}

	public void resetTask()
	{
		target = null;
		// Restored so the next engagement also waits a full interval before its first shot.
		countdown = ticksBetweenShots;
	}

	public void updateTask()
	{
		double dx = target.o - host.o;
		double dz = target.q - host.q;
		// Horizontal distance only, compared squared against 256 to avoid a square root; height is
		// ignored.
		if (dx * dx + dz * dz > 16.0D * 16.0D)
		{
			host.aM().moveTo(target, moveSpeed);
		}
		// Pre-decrement: with an interval of 8, updates 1 to 7 count down to 1 and the 8th fires.
		if (--countdown <= 0)
		{
			shoot();
			countdown = ticksBetweenShots;
		}
	}

	/**
	 * One projectile from the host, aimed at the target's eyes, with its gun's sound.
	 */
	private void shoot()
	{
		xd world = host.k;
		// Any other kind fires nothing and plays no sound, yet the countdown still resets.
		if (kind == 3)
		{
			// These numbers repeat the Carbine item's gun settings; change both together.
			HCEntityBulletGreen shot = new HCEntityBulletGreen(world, host, 0.01F, 5.0F, 1.0F, 6, 25.0F);
			shot.setThrowableHeading(target.o - shot.o, target.p + target.I() - shot.p, target.q - shot.q, 5.0F, 1.0F);
			world.a(shot);
			world.a(host, "CarbineShoot", 1.0F, 1.0F);
		}
		else if (kind == 4)
		{
			HCEntityBulletBlue shot = new HCEntityBulletBlue(world, host, 0.0F, 3.0F, 3.0F, 4, 15.0F);
			shot.setThrowableHeading(target.o - shot.o, target.p + target.I() - shot.p, target.q - shot.q, 3.0F, 3.0F);
			world.a(shot);
			world.a(host, "PlasmaRifleShoot", 1.0F, 1.0F);
		}
	}
}
