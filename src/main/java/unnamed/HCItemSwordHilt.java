/*
 * Hilt item with 25 durability that, when used, returns an energy sword stack in its place.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemSwordHilt extends Item implements ITextureProvider
{

	public HCItemSwordHilt(int id)
	{
		super(id);
		setMaxDamage(25);
	}


	@Override
	public boolean isEnabled()
	{
		return true;
	}
	
	public void onHeldTick(ItemStack par1ItemStack, World2 par2World, Entity par3Entity, int par4, boolean par5)
	{
		
	}
	
	/*Called when a player uses this item*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// While damage is below 26, the returned stack becomes a new aan holding one
		// mod_Halocraft.EnergySword with the hilt's damage carried over, so wear is kept across
		// the swap, and the equip sound plays.
		if(par1ItemStack.getItemDamage() < 26)
		{
			 par1ItemStack = new aan(mod_Halocraft.EnergySword, 1, par1ItemStack.getItemDamage());
			 par2World.playSoundAtEntity(par3EntityPlayer, "EnergySwordEquip", 1.0F, 1.0F);
		}
		else
		{
			par3EntityPlayer.ap.a[par3EntityPlayer.ap.c] = null;	
		}
		return par1ItemStack;
	}

	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}

}
