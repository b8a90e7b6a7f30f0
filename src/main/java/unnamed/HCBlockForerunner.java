/*
 * A plain block made with material acn.f and this mod's texture sheet, where a(Random) returns 1
 * and the creative list gets one instance.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class HCBlockForerunner extends pb implements forge.ITextureProvider 
{
  
   public HCBlockForerunner(int i, int j)
	  {
	    super(i, j, acn.f);
	  }
	
   public int a(Random random)
	    {
	        return 1;
	    }
	
	
	public void addCreativeItems(ArrayList itemList)
    {
        itemList.add(new aan(this));        
    }
	
	public String getTextureFile()
    {
        return "/Halocraft/Blocks.png";
    }
  
}
