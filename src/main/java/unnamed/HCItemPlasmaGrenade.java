package unnamed;

import forge.ITextureProvider;

public class HCItemPlasmaGrenade extends Item implements ITextureProvider
{

	public HCItemPlasmaGrenade(int id)
	{
		super(id);
		maxStackSize = 8;
	}

	/*Called when a player uses this item*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// Outside creative the stack shrinks on both sides, but the grenade entity spawns only on
		// the non-remote world, once per use.
		if(!par3EntityPlayer.capabilities.isCreativeMode)
		{
			par1ItemStack.stackSize--;
		}
		if(!par2World.isRemote)
		{
			par2World.spawnEntityInWorld(grenade(par2World, par3EntityPlayer));
		}
		return par1ItemStack;
	}

	/** The grenade a use throws; the frag and fire bomb items throw theirs the same way. */
	protected nn grenade(xd par1World, acq par2EntityLiving)
	{
		return new HCEntityPlasmaGrenade(par1World, par2EntityLiving);
	}


	public String getTextureFile()
	{
		return "/Halocraft/Weapons.png";
	}
}
