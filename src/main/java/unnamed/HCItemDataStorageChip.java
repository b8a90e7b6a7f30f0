package unnamed;

import forge.ITextureProvider;

/**
 * A data chip: used on an empty Computer it is stored there and used up.
 */
public class HCItemDataStorageChip extends Item implements ITextureProvider
{

	public HCItemDataStorageChip(int id)
	{
		super(id);
		// One per stack, so a successful use leaves an empty stack.
		maxStackSize = 1;
	}

	/*Called when a player uses this item on a block*/
	public boolean useItemOnBlock(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World2 par3World, int x, int y, int z, int side)
	{
		// Only an empty Computer (metadata 0) takes the chip; anything else is left alone.
		if(par3World.a(x, y, z) == mod_Halocraft.Computer.bO && par3World.e(x, y, z) == 0)
		{
			((HCBlockComputer)mod_Halocraft.Computer).insertRecord(par3World, x, y, z, bQ);
			par1ItemStack.stackSize--;
			return true;
		}
		// Nothing is used up on another kind of block or on a Computer already holding a chip.
		return false;
	}

	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}
}
