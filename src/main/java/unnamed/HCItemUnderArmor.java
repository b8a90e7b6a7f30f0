/*
 * Plain item whose only behaviour is taking its icon from the armor sheet.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemUnderArmor extends Item implements ITextureProvider
{


	public HCItemUnderArmor(int id)
	{
		super(id);
	}


	public String getTextureFile()
	{
		return "/Halocraft/Armor.png";
	}




}
