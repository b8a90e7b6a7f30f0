/*
 * A stair block whose metadata holds a direction in bits 0 and 1 and a flip flag in bit 2. It adds
 * two boxes per cell, a half-height slab and a half-width step. Most calls are forwarded unchanged
 * to modelBlock, which is mod_Halocraft.ForerunnerMetal. Because of that, modelBlock must already
 * be set when a stair is built, or the forwarded calls fail on null.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class HCBlockForerunnerStair extends pb implements forge.ITextureProvider 
{
   
	private pb modelBlock;
	
	public HCBlockForerunnerStair(int i, int j)
	  {
	    super(i, j, acn.f);
	    modelBlock = mod_Halocraft.ForerunnerMetal; 
	  }
	
	
	public void a(ali iblockaccess, int i, int j, int k)
    {
        // Always the full 0 to 1 box, whatever the metadata.
        a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }
	
	public wu c(xd world,int x,int y,int z)
    {
        return super.c(world, x, y, z);
    }
	
	public boolean a()
    {
        return false;
    }
	
	public boolean b()
    {
        return false;
    }

	public int d()
    {
        return 10;
    }
	
	public boolean a(ali iblockaccess, int i, int j, int k, int l)
    {
        return super.a(iblockaccess, i, j, k, l);
    }
	
	/**
	 * Sets a half-height box and lets super add it, then sets the step box for the direction and
	 * lets super add that too. At the end it puts back the full 0 to 1 values so later callers do
	 * not see the last step's values. Example: metadata 6 is binary 110, so the direction is 2 and
	 * the flip bit is set. The slab spans y 0.5 to 1.0, and the step spans y 0 to 0.5 with z 0.5
	 * to 1.0.
	 */
	public void a(xd world, int x, int y, int z, wu axisalignedbb, ArrayList arraylist)
	{
	    int metadata = world.e(x, y, z);
	    int direction = metadata & 3;
	    
	    float stairMinHeight = 0.0F;
	    float stairMaxHeight = 0.5F;
	    
	    float stepMinHeight = 0.5F;
	    float stepMaxHeight = 1.0F;
	    
	    // Bit value 4 swaps the two halves, so the slab sits on top and the step below.
	    if ((metadata & 4) != 0)
	    {
	        stairMinHeight = 0.5F;
	        stairMaxHeight = 1.0F;
	        stepMinHeight = 0.0F;
	        stepMaxHeight = 0.5F;
	    }
	    a(0.0F, stairMinHeight, 0.0F, 1.0F, stairMaxHeight, 1.0F);
	    super.a(world, x, y, z, axisalignedbb, arraylist);
	    if (direction == 0)
	    {
	        a(0.5F, stepMinHeight, 0.0F, 1.0F, stepMaxHeight, 1.0F);
	        super.a(world, x, y, z, axisalignedbb, arraylist);
	    }
	    else
	    {
	        if (direction == 1)
	        {
	            a(0.0F, stepMinHeight, 0.0F, 0.5F, stepMaxHeight, 1.0F);
	            super.a(world, x, y, z, axisalignedbb, arraylist);
	        }
	        else
	        if (direction == 2)
	        {
	            a(0.0F, stepMinHeight, 0.5F, 1.0F, stepMaxHeight, 1.0F);
	            super.a(world, x, y, z, axisalignedbb, arraylist);
	        }
	        else
	        if (direction == 3)
	        {
	            a(0.0F, stepMinHeight, 0.0F, 1.0F, stepMaxHeight, 0.5F);
	            super.a(world, x, y, z, axisalignedbb, arraylist);
	        }
	    }
	    a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}
	
	public void b(xd world, int i, int j, int k,Random random)
    {
        modelBlock.b(world, i, j, k, random);
    }
	
	
	public void a(xd world, int i, int j, int k,yw entityplayer)
    {
        modelBlock.a(world, i, j, k, entityplayer);
    }
	
	public void b(xd world, int i, int j, int k, int l)
    {
        modelBlock.b(world, i, j, k, l);
    }
	
	public int d(ali iblockaccess, int i, int j, int k)
    {
        return modelBlock.d(iblockaccess, i, j, k);
    }
	
	public float e(ali iblockaccess, int i, int j, int k)
    {
        return modelBlock.e(iblockaccess, i, j, k);
    }
	
	public float a(nn entity)
    {
        return modelBlock.a(entity);
    }
	
	public int c()
    {
        return modelBlock.c();
    }
	
	/**
	 * The j argument is dropped and 0 is always sent, so every metadata value gets modelBlock's
	 * face for value 0.
	 */
	public int a(int i, int j)
    {
        return modelBlock.a(i, 0);
    }
	
	public int a_(int i)
    {
        return modelBlock.a(i, 0);
    }
	
	public int e()
    {
        return modelBlock.e();
    }
	
	public wu d(xd world, int i, int j, int k)
    {
        return modelBlock.d(world, i, j, k);
    }
	
	public void a(xd world, int i, int j, int k, nn entity, bo vec3d)
    {
        modelBlock.a(world, i, j, k, entity, vec3d);
    }
	
	public boolean j()
    {
        return modelBlock.j();
    }
	
	public boolean a(int i, boolean flag)
    {
        return modelBlock.a(i, flag);
    }
	
	public boolean e(xd world, int i, int j, int k)
    {
        return modelBlock.e(world, i, j, k);
    }
	
	public void a(xd world, int i, int j, int k)
    {
        // Calls the inherited five-argument a with 0 before forwarding to modelBlock.
        a(world, i, j, k, 0);
        modelBlock.a(world, i, j, k);
    }
	
	public void b_(xd world, int i, int j, int k)
    {
        modelBlock.b_(world, i, j, k);
    }
	
	public void b(xd world, int i, int j, int k, nn entity)
    {
        modelBlock.b(world, i, j, k, entity);
    }
	
	public void a(xd world, int i, int j, int k, Random random)
    {
        modelBlock.a(world, i, j, k, random);
    }
	
	public boolean b(xd world, int i, int j, int k,yw entityplayer)
    {
        return modelBlock.b(world, i, j, k, entityplayer);
    }
	
	public void b(xd world, int i, int j, int k)
    {
        modelBlock.b(world, i, j, k);
    }
	
	/**
	 * The angle u times 4 over 360, plus 0.5, goes through gk.c and is masked to 0 to 3. That
	 * direction maps to metadata 0→2, 1→1, 2→3 and 3→0. The bit-4 flag already stored in the cell
	 * is ORed back in, so a flip written earlier by c survives.
	 */
	public void a(xd world, int i, int j, int k, acq entityliving)
    {
        int direction = gk.c(entityliving.u * 4F / 360F + 0.5D) & 3;
        int upsideDown = world.e(i, j, k) & 4;
        if (direction == 0){world.f(i, j, k, 2 | upsideDown);}
        if (direction == 1){world.f(i, j, k, 1 | upsideDown);}
        if (direction == 2){world.f(i, j, k, 3 | upsideDown);}
        if (direction == 3){world.f(i, j, k, 0 | upsideDown);}
    }
	
	/**
	 * Only side 0 sets the flip bit, and any other side leaves the metadata unchanged.
	 */
	public void c(xd world, int x, int y, int z, int side)
    {
        if (side == 0)
        {
            int metadata = world.e(x, y, z);
            world.f(x, y, z, metadata | 4);
        }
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
