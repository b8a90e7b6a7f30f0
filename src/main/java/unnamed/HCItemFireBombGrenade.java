package unnamed;

/**
 * Thrown as the plasma grenade is, but throws a fire bomb.
 */
public class HCItemFireBombGrenade extends HCItemPlasmaGrenade
{

	public HCItemFireBombGrenade(int id)
	{
		super(id);
	}

	/**
	 * The only override: the inherited throw spawns whatever entity this returns.
	 */
	protected nn grenade(xd par1World, acq par2EntityLiving)
	{
		return new HCEntityFireBombGrenade(par1World, par2EntityLiving);
	}
}
