/*
 * A thin block whose contact handlers call world.a with a strength of 4.0. The a overload taking
 * an entity passes that entity, and b passes null. It uses shallow height values and returns null
 * from c. The methods that take a Random return 0.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class HCBlockLandmine extends pb implements forge.ITextureProvider
{
	  /**
	   * These are static but set in every constructor, so each new landmine resets them to 29, 31
	   * and 30 for all instances.
	   */
	  public static int Top; public static int Bottom; public static int Sides;
	  public HCBlockLandmine(int i, int j)
	  {
	    super(i, j, acn.f);
	    a(true);
	    Top=29;
	    Bottom=31;
	    Sides=30;
	  }
	  public int a_ (int Side)
	  {
		  if(Side==0)
		  {
		     	 return Bottom;
		  }
		  if(Side==1)
		  {
		    return Top;
		  }
		  if(Side==2)
		  {
		     return Sides;
		  }
		  if(Side==3)
		  {
			 return Sides;
		  }
		  if(Side==4)
		  {
		     return Sides;
		  }
		  if(Side==5)
		  {
			 return Sides;    
		  }
		  return 0;
     }
	  
	  public String getTextureFile()
	  {
	    return "/Halocraft/Blocks.png";
	  }
	  public void addCreativeItems(ArrayList itemList)
	  {
	    itemList.add(new aan(this));
	  }

	  public boolean j()
	  {
	    return true;
	  }
	  public void a(ali par1IBlockAccess, int x, int y, int z)
	  {
	    // A height of 0.19 here and 0.2 in h, both well under a full cell.
	    a(0.0F, 0.0F, 0.0F, 1.0F, 0.19F, 1.0F);
	  }
	  public wu c(xd par1World, int x, int y, int z)
	  {
	    return null;
	  }

	  public void h()
	  {
	    a(0.0F, 0.0F, 0.0F, 1.0F, 0.2F, 1.0F);
	  }

	  public int d()
	  {
	    return 0;
	  }

	  public boolean a()
	  {
	    return false;
	  }
	  public boolean b()
	  {
	    return false;
	  }
	  public void a(xd par1World, int x, int y, int z, nn par5Entity)
	  {
	    // Passes the entity that touched the block, unlike b below, which passes null.
	    par1World.a(par5Entity, x, y, z, 4.0F);
	  }

	  public void b(xd par1World, int x, int y, int z, int par5)
	  {
	    par1World.a((nn)null, x, y, z, 4.0F);
	  }

	  public int a(int par1, Random par2Random, int par3)
	  {
	    return 0;
	  }

	  public int a(Random par1Random)
	  {
	    return 0;
	  }

	  protected boolean q()
	  {
	    return false;
	  }
}
