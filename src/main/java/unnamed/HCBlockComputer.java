/*
 * A block whose u_ creates an HCTileEntityComputer that holds a record value. insertRecord stores
 * a value in that entity and writes 1 through world.f. ejectRecord reads the value back, clears
 * it, writes 0, and builds an fq holding it at a random spot above the block. Calls on the
 * player-facing b and on b_ both route into ejectRecord. Every write is skipped when world.F is
 * true.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class HCBlockComputer extends agy implements forge.ITextureProvider 
{  
  public static int Top=41; public static int Sides=40; public static int Bottom=41;
  
  protected HCBlockComputer(int i, int j)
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


  public void addCreativeItems(ArrayList itemList)
  {
    itemList.add(new aan(this));
  }

  /**
   * Returns false without touching anything when world.e reads 0 at the position. Otherwise it
   * ejects and returns true.
   */
  public boolean b(xd world, int x, int y, int z, yw par5EntityPlayer){if (world.e(x, y, z) == 0){return false;}ejectRecord(world, x, y, z);return true;}
  /**
   * The cast needs world.b to return an HCTileEntityComputer or null. Any other type throws
   * ClassCastException.
   */
  public void insertRecord(xd world, int x, int y, int z, int record){if (!world.F){HCTileEntityComputer computer = (HCTileEntityComputer)world.b(x, y, z);if (computer != null){computer.record = record;computer.j();world.f(x, y, z, 1);}}}

  /**
   * A stored record of 0 means empty, so nothing is built. The offsets are a random float times
   * 0.7 plus a fixed part: X and Z fall in 0.15 to 0.85, and Y falls in 0.66 to 1.36, since 0.3
   * times 0.2 plus 0.6 is 0.66. The record value becomes the first argument to aan.
   */
  public void ejectRecord(xd world, int x, int y, int z){if (!world.F){HCTileEntityComputer computer = (HCTileEntityComputer)world.b(x, y, z);if (computer != null){int record = computer.record;if (record != 0){world.g(1005, x, y, z, 0);world.a((String)null, x, y, z);computer.record = 0;computer.j();world.f(x, y, z, 0);float spread = 0.7F;double offsetX = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;double offsetY = world.r.nextFloat() * spread + (1.0F - spread) * 0.2D + 0.6D;double offsetZ = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;fq item = new fq(world, x + offsetX, y + offsetY, z + offsetZ, new aan(record, 1, 0));item.c = 10;world.a(item);}}}}
  /**
   * Ejects first so the stored record is handed out before super.b_ runs.
   */
  public void b_(xd world, int x, int y, int z){ejectRecord(world, x, y, z);super.b_(world, x, y, z);}
  
  
  /**
   * Forwards only when world.F is false, and always passes 0 in place of par7.
   */
  public void a(xd world, int x, int y, int z, int par5, float par6, int par7){if (!world.F){super.a(world, x, y, z, par5, par6, 0);}}
  public kw u_(){return new HCTileEntityComputer();}
  
  public String getTextureFile()
  {
    return "/Halocraft/Blocks.png";
  }
}
