/*
 * A block with material acn.b whose colour methods return zv.a of fixed values 0.5 and 1.0. The
 * position-based c returns the average of the k() colours of the nine columns around x, z.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class HCBlockSLGrass extends pb implements forge.ITextureProvider 
{
	public HCBlockSLGrass(int i, int j)
	  {
	    super(i, j, acn.b);
	  }
	
	public void addCreativeItems(ArrayList itemList)
    {
        itemList.add(new aan(this));
    }
	
	
	
	 public int i()
	   {
	     double temp = 0.5D;
	     double rain = 1.0D;
	     // Fixed inputs, so i and d return the same value for every argument.
	     return zv.a(temp, rain);
	   }

	   public int d(int par1)
	   {
	     return i();
	   }

	   public int c(ali par1iBlockAccess, int x, int y, int z)
	   {
	     int red = 0;
	     int green = 0;
	     int blue = 0;

	     // The 3×3 area covers dx and dz from -1 to 1, nine samples including the block's own
	     // column, and y is never read.
	     for (int dz = -1; dz <= 1; dz++)
	     {
	       for (int dx = -1; dx <= 1; dx++)
	       {
	         int colour = par1iBlockAccess.a(x + dx, z + dz).k();
	         red += (colour & 0xFF0000) >> 16;
	         green += (colour & 0xFF00) >> 8;
	         blue += colour & 0xFF;
	       }
	     }

	     // Each channel is summed, divided by 9 with integer division, and masked to 0 to 255.
	     // Example: nine samples of 0x00FF00 give a green sum of 2295, and 2295 divided by 9 is
	     // 255, so the result is 0x00FF00.
	     return (red / 9 & 0xFF) << 16 | (green / 9 & 0xFF) << 8 | blue / 9 & 0xFF;
	   }
	
	   
	   
	public String getTextureFile()
    {
        return "/Halocraft/Blocks.png";
    }
}
