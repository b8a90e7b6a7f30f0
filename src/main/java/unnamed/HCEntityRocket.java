package unnamed;

/**
 * The rocket launcher's rocket: it flies and hits as a bullet does, and explodes where its flight
 * ends.
 */
public class HCEntityRocket extends HCEntityBullet
{
	/**
	 * The host rebuilds registered entities through this one-argument constructor.
	 */
	public HCEntityRocket(xd world)
	{
		super(world);
	}

	public HCEntityRocket(xd world, acq shooter, float gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance)
	{
		super(world, shooter, gravity, BulletSpeed, Accuracy, damage, effectiveDistance);
	}

	/**
	 * The bullet's rules run first: the rocket flies through tall grass and vines, breaks the
	 * glass-like blocks and hurts a struck entity by its gun's damage. Where they end its flight,
	 * server side, it sets off a strength 4 explosion at the rocket, by its shooter.
	 */
	protected void onImpact(pl hitPosition)
	{
		// Runs first, so a struck entity takes the gun's damage before the blast, which is centred
		// where the rocket stopped.
		super.onImpact(hitPosition);
		if (G)
		{
			k.a(thrower, o, p, q, 4.0F);
		}
	}
}
