package unnamed;

import forge.ITextureProvider;

public class HCItemMongooseRed extends Item implements ITextureProvider
{

	public HCItemMongooseRed(int id)
	{
		super(id);
		maxStackSize = 1;
	}

	/**
	 * Gets called whenever an item is used
	 */
	public ItemStack useItem(ItemStack itemstack, World2 world, EntityPlayer player)
	{

		Vec3 vec3d = Vec3.createVector(player.o, player.p, player.q);
		// Casts a ray of length 5 from the player's eyes along the look direction. Yaw 0 with
		// pitch 0 gives (0, 0, 5), and pitch 90 gives (0, -5, 0), straight down.
		double vecX = -Math.sin(Math.toRadians(player.u)) * Math.cos(Math.toRadians(player.v)) * 5D;
		double vecY = -Math.sin(Math.toRadians(player.v)) * 5D;
		double vecZ = Math.cos(Math.toRadians(player.u)) * Math.cos(Math.toRadians(player.v)) * 5D;


		Vec3 vec3d1 = vec3d.addVector(vecX, vecY, vecZ);
		MovingObjectPosition movingobjectposition = world.rayTraceBlocks(vec3d, vec3d1, true);
		// Only a block hit spawns a vehicle; a miss or an entity hit uses no item.
		if (movingobjectposition != null && movingobjectposition.typeOfHit == MovingObjectType.TILE)
		{
			int x = movingobjectposition.blockX;
			int y = movingobjectposition.blockY;
			int z = movingobjectposition.blockZ;

			HCEntityMongoose Mongoose = new HCEntityMongooseRed(world);

			// Placed centred on top of the hit block, whichever face the ray struck.
			Mongoose.c(x + 0.5D, y + 1 + Mongoose.H, z + 0.5D, player.u, player.v);
			if (!world.isRemote)
			{
				world.spawnEntityInWorld(Mongoose);
			}

			if(!player.capabilities.isCreativeMode)
			{
				itemstack.stackSize--;
			}

		}
		return itemstack;
	}
	
	public String getTextureFile()
	{
		return "/Halocraft/Vehicles.png";
	}
}
