package unnamed;

import forge.ITextureProvider;

/**
 * Plain item with no behaviour of its own, drawn from the items sheet.
 */
public class HCItemItems extends Item implements ITextureProvider
{

	public HCItemItems(int par1)
	{
		super(par1);
	}


	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}




}
