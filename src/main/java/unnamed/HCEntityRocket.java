package unnamed;

/**
 * The rocket launcher's rocket: it flies as a bullet does and explodes where it hits.
 */
public class HCEntityRocket extends HCEntityBullet
{
	public HCEntityRocket(xd world)
	{
		super(world);
	}

	public HCEntityRocket(xd world, acq shooter, float Gravity, float BulletSpeed, float Accuracy, int damage, float effectiveDistance)
	{
		super(world, shooter, Gravity, BulletSpeed, Accuracy, damage, effectiveDistance);
	}

	/**
	 * Any block or entity hit sets off a strength 4 explosion at the rocket, by its shooter.
	 */
	protected void onImpact(pl hitPosition)
	{
		if (!k.F)
		{
			k.a(thrower, o, p, q, 4.0F);
			A();
		}
	}
}
