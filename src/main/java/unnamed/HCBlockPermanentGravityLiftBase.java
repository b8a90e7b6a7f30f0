/*
 * A base block that, when world.x is true at its position during a, switches the shared face
 * indices to 37/38/39 and calls a(0.6F). It then fills up to five cells above with
 * PermanentGravityLiftExt blocks. When world.x is false it restores 34/35/36, calls a(0.0F) and
 * removes those blocks. b removes them in the same way.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class HCBlockPermanentGravityLiftBase extends agy implements forge.ITextureProvider 
{
	Minecraft mc = ModLoader.getMinecraftInstance();
	 /**
	  * Static and rewritten by a, so one base changing state changes the faces every base reports.
	  */
	 public static int Top; public static int Bottom; public static int Sides;
	 
	  public HCBlockPermanentGravityLiftBase(int i, int j)
	  {
	    super(i, j, acn.f);
	    a(false);
	    k();
	    Top=34;
	    Bottom=36;
	    Sides=35;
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

	public kw u_(){ return new HCTileEntityGravityLift();}	
	
	public void addCreativeItems(ArrayList itemList)
	{
	  itemList.add(new aan(this));
	}
		
	public void a(xd world, int x, int y, int z, int l)
	{
	if(world.x(x, y, z))
	{
	Top=37;
	Sides=38;
	Bottom=39;
	a(0.6F);
	// Each level is filled only when it reads 0, and the nesting stops at the first non-zero cell.
	// Example: if y+3 is taken, only y+1 and y+2 are filled.
	if(world.a(x, y+1, z)==0)
	{
	world.g(x, y+1, z, mod_Halocraft.PermanentGravityLiftExt.bO);

	if(world.a(x, y+2, z)==0)
	{
	world.g(x, y+2, z, mod_Halocraft.PermanentGravityLiftExt.bO);


	if(world.a(x, y+3, z)==0)
	{
	world.g(x, y+3, z, mod_Halocraft.PermanentGravityLiftExt.bO);

	if(world.a(x, y+4, z)==0)
	{
	world.g(x, y+4, z, mod_Halocraft.PermanentGravityLiftExt.bO);

	if(world.a(x, y+5, z)==0)
	{
	world.g(x, y+5, z, mod_Halocraft.PermanentGravityLiftExt.bO);
	}

	}					
	}
	}
	}
	}
	else
	{
	Top=34;
	Sides=35;
	Bottom=36;
	a(0.0F);
	// Clears upward only while each cell holds the Ext id. A different block at y+2 leaves y+3 and
	// above untouched, even if they hold Ext blocks.
	if(world.a(x, y+1, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+1, z, 0);

	if(world.a(x, y+2, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+2, z, 0);


	if(world.a(x, y+3, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+3, z, 0);

	if(world.a(x, y+4, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+4, z, 0);

	if(world.a(x, y+5, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+5, z, 0);
	}

	}					
	}
	}
	}
	}
	}

	public void b(xd world, int x, int y, int z, int id)
	{
	// Uses the same upward clearing as the else branch of a, but does not touch the static face
	// indices.
	if(world.a(x, y+1, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+1, z, 0);

	if(world.a(x, y+2, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+2, z, 0);


	if(world.a(x, y+3, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+3, z, 0);

	if(world.a(x, y+4, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+4, z, 0);

	if(world.a(x, y+5, z)==mod_Halocraft.PermanentGravityLiftExt.bO)
	{
	world.g(x, y+5, z, 0);
	}

	}					
	}
	}
	}
	}


	public int a(int i, Random random, int j)
	{
	  // Returns this base's own id from mod_Halocraft, not the instance's.
	  return mod_Halocraft.PermanentGravityLiftBase.bO;
	}
	public int a(Random random)
	{
	  return 1;
	}

	public String getTextureFile()
	{
		return "/Halocraft/Blocks.png";
	}
}
