/*
 * Ranged weapon item that fires projectiles chosen by a configured ammo path (GunProjectile) and
 * projectile kind (ProjectileType). useItem checks the cooldown and then the ammo or charge before
 * firing through ShotNumber, which calls BulletType once per bullet to spawn the entity; rockets
 * skip both and spawn directly. Every firing path in useItem resets the delay cooldown, and only
 * onHeldTick counts it down. The single-pull paths add this gun's Recoil to the shared
 * mod_Halocraft.Recoil on each pull. The "Burst" path instead loads the Burst counter, and
 * successive onHeldTick calls fire its rounds.
 */
package unnamed;

import forge.ITextureProvider;

public class HCItemGun extends Item implements ITextureProvider
{

	/**
	 * Cooldown counter: a firing path needs it at 0 or below and then sets it to GunDelay, and
	 * onHeldTick lowers it by one per call. It lives on the item object, not on the ItemStack.
	 */
	private int delay;
	/**
	 * Burst steps left to run. The "Burst" path sets it from ShotNum, and onHeldTick counts it
	 * down, firing only on steps 5, 3 and 1.
	 */
	private int Burst;
	private int GunDelay;
	
	private String GunProjectile;
	private int ShotNum;
	private float Gravity;
	private float BulletSpeed;
	private float Accuracy;
	private int Damage;
	private float EffectiveDistance;
	/**
	 * Amount added to mod_Halocraft.Recoil for each shot event that applies recoil.
	 */
	private float Recoil;
	private String ProjectileType;
	private String ShootSound;
	private String ReloadSound;

	
	/**
	 * gunProjectile picks the ammo path in useItem and projectileType the entity spawned by
	 * BulletType. A value matching no branch makes the gun fire nothing. shotNum is shots per pull,
	 * capped at 16 by ShotNumber.
	 */
	public HCItemGun(int id, int gunDelay, String gunProjectile, int shotNum, float gravity, float bulletSpeed, float accuracy, int damage, float effectiveDistance, float recoil, String projectileType, String shootSound, String reloadSound)
	{
		super(id);
		// Only one gun fits in a slot.
		maxStackSize = 1;

		GunDelay = gunDelay;
		GunProjectile = gunProjectile;
		ShotNum = shotNum;
		Gravity = gravity;
		BulletSpeed = bulletSpeed;
		Accuracy = accuracy;
		Damage = damage;
		EffectiveDistance = effectiveDistance;
		Recoil = recoil;
		ProjectileType = projectileType;
		ShootSound = shootSound;
		ReloadSound = reloadSound;
	}

	
	@Override
	public boolean isEnabled()
	{
		return true;
	}

	/*Called when a player right clicks in the world with the gun*/
	public ItemStack useItem(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// The four rounds paths share one shape. Outside creative mode the player must hold the
		// matching rounds item, the world must not be remote and delay must be 0 or less. One
		// round is used per pull even when ShotNumber fires several bullets. Creative mode skips
		// both the ammo check and the consumption.
		if(GunProjectile.equals("SmallBullet"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				if(par3EntityPlayer.inventory.hasItem(mod_Halocraft.SmallRounds.itemID) && !par2World.isRemote && delay <= 0)
				{
					ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
					par3EntityPlayer.inventory.consumeInventoryItem(mod_Halocraft.SmallRounds.itemID);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}

		else if(GunProjectile.equals("MediumBullet"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				if(par3EntityPlayer.inventory.hasItem(mod_Halocraft.MediumRounds.itemID) && !par2World.isRemote && delay <= 0)
				{
					ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
					par3EntityPlayer.inventory.consumeInventoryItem(mod_Halocraft.MediumRounds.itemID);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}

		else if(GunProjectile.equals("LargeBullet"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				if(par3EntityPlayer.inventory.hasItem(mod_Halocraft.LargeRounds.itemID) && !par2World.isRemote && delay <= 0)
				{
					ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
					par3EntityPlayer.inventory.consumeInventoryItem(mod_Halocraft.LargeRounds.itemID);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}

		else if(GunProjectile.equals("ShotgunBullet"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				if(par3EntityPlayer.inventory.hasItem(mod_Halocraft.ShotgunRounds.itemID) && !par2World.isRemote && delay <= 0)
				{
					ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
					par3EntityPlayer.inventory.consumeInventoryItem(mod_Halocraft.ShotgunRounds.itemID);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}

		else if(GunProjectile.equals("Burst"))
		{
			// Nothing here checks creative mode or ammo, because onHeldTick checks ammo for each
			// shot. delay is set before onHeldTick is called directly, so that call passes its
			// delay > 0 check and the first step runs on the same use. With GunDelay 0 nothing
			// fires.
			if(!par2World.isRemote && delay <= 0)
			{
				Burst = ShotNum;
				delay = GunDelay;
				onHeldTick(par1ItemStack, par2World, par3EntityPlayer, Burst, true);
			}
		}

		else if(GunProjectile.equals("Rocket"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				if(par3EntityPlayer.inventory.hasItem(mod_Halocraft.Rocket.itemID) && !par2World.isRemote && delay <= 0)
				{
					// Fires one HCEntityRocket directly, ignoring ShotNum and ProjectileType.
					par2World.spawnEntityInWorld(new HCEntityRocket(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
					par3EntityPlayer.inventory.consumeInventoryItem(mod_Halocraft.Rocket.itemID);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				par2World.spawnEntityInWorld(new HCEntityRocket(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}

		if(GunProjectile.equals("Covenant"))
		{
			if(!par3EntityPlayer.capabilities.isCreativeMode)
			{
				// Covenant guns use item damage as charge instead of ammo items: they fire while
				// damage is below max damage and add 1 damage per pull. For example, with max 100
				// and damage 99 one more pull is allowed, which brings damage to 100 and stops
				// further shots.
				if(par1ItemStack.getItemDamage() < par1ItemStack.getMaxDamage() && !par2World.isRemote && delay <= 0)
				{
					ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
					par1ItemStack.damageItem(1, par3EntityPlayer);
					mod_Halocraft.Recoil += Recoil;
					par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
					delay = GunDelay;
				}
			}
			else if(!par2World.isRemote && delay <= 0)
			{
				ShotNumber(par1ItemStack, par2World, par3EntityPlayer);
				mod_Halocraft.Recoil += Recoil;
				par2World.playSoundAtEntity(par3EntityPlayer, ShootSound, 1.0F, 1.0F);
				delay = GunDelay;
			}
		}
		return par1ItemStack;
	}



	/*
	 * Used to fire multiple bullets on trigger click
	 */
	private void ShotNumber(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// Calls BulletType once for each threshold from 0 to 15 that ShotNum exceeds, so it fires
		// ShotNum bullets clamped to 0..16. ShotNum 8 gives 8 bullets, 20 gives 16, and 0 or a
		// negative value gives none.
		if(ShotNum > 0)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 1)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 2)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 3)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 4)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 5)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 6)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 7)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 8)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 9)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 10)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 11)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 12)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 13)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 14)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}

		if(ShotNum > 15)
		{
			BulletType(par1ItemStack, par2World, par3EntityPlayer);
		}
	}


	public void onHeldTick(ItemStack par1ItemStack, World2 par2World, Entity par3Entity, int par4, boolean par5)
	{
		// Burst shots use the client's local player from ModLoader for the creative check, ammo,
		// spawning and sound, not par3Entity.
		EntityPlayerSP player = ModLoader.getMinecraftInstance().thePlayer;
		// The burst only advances while the cooldown is running, so the burst is cut short if
		// delay runs out first.
		if(delay > 0)
		{
			delay--;
			if(Burst > 0)
			{
				// Values above 5 are clamped to 5. Trace with ShotNum 5: successive calls see
				// Burst 5, 4, 3, 2, 1, and shots leave on 5, 3 and 1, so three rounds over five
				// calls. The fifth call sees delay GunDelay minus 4, so GunDelay must be at least
				// 5. With ShotNum 3 only steps 3 and 1 fire. Only step 5 plays the sound and adds
				// recoil. Outside creative mode each shot needs and uses one MediumRounds.
				if(Burst > 5)
				{
					Burst = 5;
				}
				if(Burst == 5)
				{
					if(!player.capabilities.isCreativeMode)
					{
						if(player.inventory.hasItem(mod_Halocraft.MediumRounds.itemID))
						{
							BulletType(par1ItemStack, par2World, player);
							player.inventory.consumeInventoryItem(mod_Halocraft.MediumRounds.itemID);
							par2World.playSoundAtEntity(player, ShootSound, 1.0F, 1.0F);
							mod_Halocraft.Recoil += Recoil;
						}
					}
					if(player.capabilities.isCreativeMode)
					{
						BulletType(par1ItemStack, par2World, player);
						par2World.playSoundAtEntity(player, ShootSound, 1.0F, 1.0F);
						mod_Halocraft.Recoil += Recoil;
					}
				}
				if(Burst == 3)
				{
					if(!player.capabilities.isCreativeMode)
					{
						if(player.inventory.hasItem(mod_Halocraft.MediumRounds.itemID))
						{
							BulletType(par1ItemStack, par2World, player);
							player.inventory.consumeInventoryItem(mod_Halocraft.MediumRounds.itemID);
						}
					}
					if(player.capabilities.isCreativeMode)
					{
						BulletType(par1ItemStack, par2World, player);
					}
				}
				if(Burst == 1)
				{
					if(!player.capabilities.isCreativeMode)
					{
						if(player.inventory.hasItem(mod_Halocraft.MediumRounds.itemID))
						{
							BulletType(par1ItemStack, par2World, player);
							player.inventory.consumeInventoryItem(mod_Halocraft.MediumRounds.itemID);
						}
					}
					if(player.capabilities.isCreativeMode)
					{
						BulletType(par1ItemStack, par2World, player);
					}
				}
				// Runs after the checks, so every call spends one step even when no shot fires,
				// such as when ammo is missing.
				Burst--;
			}
		}
	}



	/*Called when a player fires a round, used to fire different bullet projectiles*/
	private void BulletType(ItemStack par1ItemStack, World2 par2World, EntityPlayer par3EntityPlayer)
	{
		// Spawns at most one entity chosen by ProjectileType, built from the gun's gravity, speed,
		// accuracy, damage and effective distance. A name matching no branch spawns nothing.
		if(ProjectileType.equals("Bullet"))
		{
			par2World.spawnEntityInWorld(new HCEntityBullet(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
		
		if(ProjectileType.equals("LargeBullet"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletLarge(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}

		if(ProjectileType.equals("LeadShot"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletLeadShot(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
		
		else if(ProjectileType.equals("Blue"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletBlue(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
		
		else if(ProjectileType.equals("Green"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletGreen(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
		
		else if(ProjectileType.equals("Pink"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletPink(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
		
		else if(ProjectileType.equals("Purple"))
		{
			par2World.spawnEntityInWorld(new HCEntityBulletPurple(par2World, par3EntityPlayer, Gravity, BulletSpeed, Accuracy, Damage, EffectiveDistance));
		}
	
	}
	
	/**
	 * Path of the texture sheet this item's icon is taken from, returned through forge's
	 * ITextureProvider.
	 */
	public String getTextureFile()
	{
		return "/Halocraft/Weapons.png";
	}

}
