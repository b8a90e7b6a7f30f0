package unnamed;

/**
 * Thrown as the plasma grenade is, but throws a fire bomb.
 */
public class HCItemFireBombGrenade extends HCItemPlasmaGrenade
{

	public HCItemFireBombGrenade(int par1)
	{
		super(par1);
	}

	protected nn grenade(xd par1World, acq par2EntityLiving)
	{
		return new HCEntityFireBombGrenade(par1World, par2EntityLiving);
	}
}
