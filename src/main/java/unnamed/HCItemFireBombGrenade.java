package unnamed;

/**
 * Thrown as the frag grenade is, but spawns a fire bomb.
 */
public class HCItemFireBombGrenade extends HCItemFragGrenade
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
