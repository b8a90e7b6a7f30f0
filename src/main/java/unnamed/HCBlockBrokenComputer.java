/*
 * A block with one face index for side 0, another for side 1 and a third for sides 2 to 5, and 0
 * for any other side value. When b runs for a position, the private Drops helper builds several fq
 * objects at the middle of that cell and passes each one to world.a; only then is super.b_ called
 * with the same coordinates. Top, Sides and Bottom are static, so a change to them affects every
 * instance.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class HCBlockBrokenComputer extends pb implements forge.ITextureProvider
{
	
public static int Top=43; public static int Sides=42; public static int Bottom=43;
	
	public HCBlockBrokenComputer(int i, int j)
	  {
	    super(i, j, acn.f);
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
	  
	@Override
	public void b(xd world, int x, int y, int z, int side)
	{
		// Drops runs before super.b_, so the fq objects are built while the cell still holds this
		// block.
		Drops(world,x,y,z);
		super.b_(world,x,y,z);
	}
	
	private void Drops(xd world, int x, int y, int z)
	{
		// A fresh Random on each call, so the picks here do not depend on the world's own
		// generator.
		Random rand= new Random();
		// nextInt(3) returns 0, 1 or 2. Values 0 and 1 pick DataStorageChip2 and value 2 picks
		// DataStorageChip1, about a two-in-three chance for the first.
		int chance=rand.nextInt(3);
		if(chance==0)
		{
			// Adding 0.5 on each axis puts the object at the centre of the unit cell at x, y, z.
			fq chip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.DataStorageChip2.bQ,1, 0));		
			chip.c = 10;
			world.a(chip);
		}
		else
		{
			if(chance==1)
			{
				fq chip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.DataStorageChip2.bQ,1, 0));		
				chip.c = 10;
				world.a(chip);
			}
			else
			{
				if(chance==2)
				{
					fq chip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.DataStorageChip1.bQ,1, 0));		
					chip.c = 10;
					world.a(chip);
				}
				else
				{
					if(chance==3)
					{
						fq chip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.DataStorageChip1.bQ,1, 0));		
						chip.c = 10;
						world.a(chip);
					}
					else
					{
						fq chip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.DataStorageChip1.bQ,1, 0));		
						chip.c = 10;
						world.a(chip);
					}						
				}
			}
		}		
		
		// rand.nextInt(1) always returns 0, so the microchip and RAM chip stacks hold exactly one
		// each. The metal rod count is 2 plus 0 to 3, giving 2 to 5.
		fq microchip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.Microchip.bQ,1+rand.nextInt(1),0));				
		fq processorChip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.Processorchip.bQ,1,0));				
		fq ramChip = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.RAMchip.bQ,1+rand.nextInt(1),0));				
		fq metalRods = new fq(world, x + 0.5, y + 0.5, z + 0.5, new aan(mod_Halocraft.MetalRod.bQ,2+rand.nextInt(4),0));
		
		microchip.c = 10;
		processorChip.c = 10;
		ramChip.c = 10;
		metalRods.c = 10;
		world.a(microchip);
		world.a(processorChip);
		world.a(ramChip);
		world.a(metalRods);
	}
	
	 public int a(Random random)
	    {
	        return 0;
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
