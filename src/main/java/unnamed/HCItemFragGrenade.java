package unnamed;

/**
 * Thrown as the plasma grenade is, but throws a frag grenade.
 */
public class HCItemFragGrenade extends HCItemPlasmaGrenade
{

	public HCItemFragGrenade(int id)
	{
		super(id);
	}

	/**
	 * Only the spawned entity differs; throwing and stack use are inherited.
	 */
	protected nn grenade(xd par1World, acq par2EntityLiving)
	{
		return new HCEntityFragGrenade(par1World, par2EntityLiving);
	}
}
