/*
 * Fills the column above a lift base. On each a call with an entity it sets that entity's s field
 * to 1.0. c returns null, h sets all six values to 0, and both a overloads that take a Random
 * return 0.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class HCBlockPermanentGravityLiftExt extends pb implements forge.ITextureProvider 
{
	public HCBlockPermanentGravityLiftExt(int i, int j)
	  {
	    super(i, j, acn.f);
	  }

	
	public void a(xd world, int x, int y, int z, nn entity)
	{
	  // Set to 1.0 on every call, not added, so the value never builds past 1.0.
	  entity.s=1.0D;
	}
	
	
	public boolean e(xd world, int x, int y, int z)
	{
	  return false;
	}
	public boolean j()
	{
	  return false;
	}

	public wu c(xd world, int x, int y, int z)
	{
	  return null;
	}

	public void h()
	{
	  a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
	}
	public boolean a()
	{
	  return false;
	}

	public boolean b()
	{
	  return false;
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
	public String getTextureFile()
	{
	  return "/Halocraft/Blocks.png";
	}
}
