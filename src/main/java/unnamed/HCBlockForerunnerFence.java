/*
 * A block subclass of abg using the mod's texture sheet. The two-argument constructor passes acn.f
 * as the material, and the three-argument one takes any material.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class HCBlockForerunnerFence extends abg implements forge.ITextureProvider 
{
  public HCBlockForerunnerFence(int i, int j)
  {
    super(i, j, acn.f);
  }
  public HCBlockForerunnerFence(int i, int j, acn Material)
  {
    super(i, j, Material);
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
