package unnamed;

import forge.ITextureProvider;

public class HCItemFragGrenade extends Item implements ITextureProvider
{

	public HCItemFragGrenade(int par1)
	{
		super(par1);
		maxStackSize = 8;
	}

	/*Called when a player uses this item*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// Thrown as the plasma grenade is: one used outside creative, one grenade on the
		// non-remote world.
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

	protected nn grenade(xd par1World, acq par2EntityLiving)
	{
		return new HCEntityFragGrenade(par1World, par2EntityLiving);
	}

	public String getTextureFile()
	{
		return "/Halocraft/Weapons.png";
	}
}
