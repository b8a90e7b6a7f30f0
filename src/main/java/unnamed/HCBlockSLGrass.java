package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * Grass tinted with a fixed colour instead of the local biome colour.
 */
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
	     // Fixed temperature 0.5 and rainfall 1.0 give the same tint everywhere for the item.
	     return zv.a(temp, rain);
	   }

	   public int d(int par1)
	   {
	     return i();
	   }

	   /**
	    * Averages each RGB channel over the 3x3 columns around the block; integer division
	    * truncates, e.g. reds summing to 1000 give 111.
	    */
	   public int c(ali par1iBlockAccess, int par2, int par3, int par4)
	   {
	     int l = 0;
	     int i1 = 0;
	     int j1 = 0;

	     for (int k1 = -1; k1 <= 1; k1++)
	     {
	       for (int l1 = -1; l1 <= 1; l1++)
	       {
	         int i2 = par1iBlockAccess.a(par2 + l1, par4 + k1).k();
	         l += (i2 & 0xFF0000) >> 16;
	         i1 += (i2 & 0xFF00) >> 8;
	         j1 += i2 & 0xFF;
	       }
	     }

	     return (l / 9 & 0xFF) << 16 | (i1 / 9 & 0xFF) << 8 | j1 / 9 & 0xFF;
	   }
	
	   
	   
	public String getTextureFile()
    {
        return "/Halocraft/Blocks.png";
    }
}
