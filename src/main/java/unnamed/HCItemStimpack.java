/*
 * Small healing consumable: use takes one from the stack outside creative mode, heals the local
 * client player by 8 and plays a sound, and on the server also calls healPlayer on the user.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemStimpack extends Item implements ITextureProvider
{


	public HCItemStimpack(int id)
	{
		super(id);
	}
	
	/*Called when a player uses this item*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		if(!par3EntityPlayer.capabilities.isCreativeMode)
		{
			par1ItemStack.stackSize--;
		}
		(ModLoader.getMinecraftInstance()).thePlayer.heal(8);
		(ModLoader.getMinecraftInstance()).thePlayer.getSoundManager().playSound(4, 4.0F);
		if(par2World.isRemote == false)
		{
			par3EntityPlayer.healPlayer();
		}
		return par1ItemStack;
	}

	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}
}
