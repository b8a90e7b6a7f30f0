/*
 * Item with 150 points of durability whose held-tick and use hooks do nothing, so using it returns
 * the same stack unchanged.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemPlasmaCore extends Item implements ITextureProvider
{

	public HCItemPlasmaCore(int id)
	{
		super(id);
		setMaxDamage(150);
	}

	public void onHeldTick(ItemStack par1ItemStack, World2 par2World, Entity par3Entity, int par4, boolean par5)
	{

	}

	/*Called when a player uses this item*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		return par1ItemStack;
	}

	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}




}
