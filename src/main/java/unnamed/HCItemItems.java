/*
 * Plain item whose only behaviour is taking its icon from the items sheet.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemItems extends Item implements ITextureProvider
{

	public HCItemItems(int id)
	{
		super(id);
	}


	public String getTextureFile()
	{
		return "/Halocraft/Items.png";
	}




}
