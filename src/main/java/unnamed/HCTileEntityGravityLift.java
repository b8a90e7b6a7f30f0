package unnamed;

/**
 * The lift base's tile entity: while the base is powered, each update sends one lift particle up
 * from just above it.
 */
public class HCTileEntityGravityLift extends kw
{
	public void updateEntity()
	{
		if (worldObj.x(xCoord, yCoord, zCoord))
		{
			// Spawned at the block's centre, 0.1 above its top face, with upward value 0.1.
			ModLoader.getMinecraftInstance().effectRenderer.addEffect(new HCEntityGravityLiftFX(worldObj, xCoord + 0.5D, yCoord + 1.1D, zCoord + 0.5D, 0.0D, 0.1D, 0.0D));
		}
	}
}
