/*
 * Every block, item and gun is built once as a static final while the class initialises, in
 * declaration order, and a static block then caps two stack sizes. The host calls load, which
 * walks parallel arrays of objects and display names, registers entity classes with ids counted
 * from 150 in array order, then adds the tile entities, the spawns and the in-game hook. Recoil is
 * the one mutable shared value: whatever it holds is taken off game.thePlayer.v by OnTickInGame
 * and then zeroed.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The mod as the host loads it: every block and item, their names, the entities, the tile
 * entities, the Elites' spawns, and the tick that turns the guns' recoil into a view kick.
 */
public class mod_Halocraft extends BaseMod
{
	// Blocks. ForerunnerMetal comes first: the stair copies it.
	public static final pb ForerunnerMetal = new HCBlockForerunner(200, 0);
	/**
	 * Block ids run 200 to 209, each used once.
	 */
	public static final pb Titanium = new HCBlockTitanium(201, 1);
	public static final pb ForerunnerFence = new HCBlockForerunnerFence(202, 0);
	public static final pb ForerunnerStair = new HCBlockForerunnerStair(203, 0);
	public static final pb SLGrass = new HCBlockSLGrass(204, 2);
	public static final pb Landmine = new HCBlockLandmine(205, 29);
	public static final pb Computer = new HCBlockComputer(206, 40);
	public static final pb BrokenComputer = new HCBlockBrokenComputer(207, 42);
	public static final pb PermanentGravityLiftExt = new HCBlockPermanentGravityLiftExt(208, 33);
	public static final pb PermanentGravityLiftBase = new HCBlockPermanentGravityLiftBase(209, 34);

	// Ammunition and parts.
	public static final Item SmallRounds = new HCItemItems(5000);
	/**
	 * Item ids run 5000 to 5037 without gaps, guns last; HCItemItems serves every plain part here,
	 * told apart only by id.
	 */
	public static final Item MediumRounds = new HCItemItems(5001);
	public static final Item LargeRounds = new HCItemItems(5002);
	public static final Item ShotgunRounds = new HCItemItems(5003);
	public static final Item Rocket = new HCItemItems(5004);
	public static final Item Microchip = new HCItemItems(5005);
	public static final Item Processorchip = new HCItemItems(5006);
	public static final Item RAMchip = new HCItemItems(5007);
	public static final Item MetalRod = new HCItemItems(5008);
	public static final Item PurpleMetalPlate = new HCItemItems(5009);
	public static final Item EliteMeat = new HCItemItems(5010);
	public static final Item Wrench = new HCItemItems(5011).setMaxDamage(64);
	// The hilt becomes this sword, keeping its damage; 25 is the hilt's limit too.
	public static final Item EnergySword = new HCItemItems(5012).setMaxDamage(25);
	public static final Item UnderArmor = new HCItemUnderArmor(5013);
	public static final Item MarkVHelmet = new HCItemUnderArmor(5014);
	public static final Item PlasmaCore = new HCItemPlasmaCore(5015);
	public static final Item SwordHilt = new HCItemSwordHilt(5016);
	public static final Item Stimpack = new HCItemStimpack(5017);
	public static final Item HealthPack = new HCItemHealthPack(5018);
	public static final Item PlasmaGrenade = new HCItemPlasmaGrenade(5019);
	public static final Item FragGrenade = new HCItemFragGrenade(5020);
	public static final Item FireBombGrenade = new HCItemFireBombGrenade(5021);
	/**
	 * Two chips with separate ids: a Computer records the item id of the chip put into it, so its
	 * record tells them apart even though load gives both the same name.
	 */
	public static final Item DataStorageChip1 = new HCItemDataStorageChip(5022);
	public static final Item DataStorageChip2 = new HCItemDataStorageChip(5023);
	public static final Item MongooseDefault = new HCItemMongooseDefault(5024);
	public static final Item MongooseRed = new HCItemMongooseRed(5025);
	public static final Item MongooseGreen = new HCItemMongooseGreen(5026);
	public static final Item MongooseBlue = new HCItemMongooseBlue(5027);

	// Guns: id, delay, ammo path, shots, gravity, speed, accuracy, damage, effective ticks, recoil,
	// projectile, shoot sound, reload sound.
	public static final Item Magnum = new HCItemGun(5028, 8, "SmallBullet", 1, 0.01F, 4.0F, 1.0F, 6, 20.0F, 3.0F, "Bullet", "MagnumShoot", "MagnumReload");
	public static final Item AssaultRifle = new HCItemGun(5029, 2, "MediumBullet", 1, 0.01F, 4.0F, 3.0F, 4, 15.0F, 1.0F, "Bullet", "AssaultRifleShoot", "AssaultRifleReload");
	public static final Item BattleRifle = new HCItemGun(5030, 10, "Burst", 5, 0.01F, 5.0F, 1.0F, 5, 25.0F, 1.5F, "Bullet", "BattleRifleShoot", "BattleRifleReload");
	public static final Item SniperRifle = new HCItemGun(5031, 30, "LargeBullet", 1, 0.005F, 8.0F, 0.0F, 20, 40.0F, 8.0F, "LargeBullet", "SniperRifleShoot", "SniperRifleReload");
	public static final Item Shotgun = new HCItemGun(5032, 20, "ShotgunBullet", 8, 0.02F, 3.0F, 8.0F, 3, 6.0F, 6.0F, "LeadShot", "ShotgunShoot", "ShotgunReload");
	public static final Item RocketLauncher = new HCItemGun(5033, 40, "Rocket", 1, 0.005F, 2.0F, 0.0F, 10, 40.0F, 5.0F, "Rocket", "RocketLauncherShoot", "RocketLauncherReload");
	/**
	 * The Carbine's and PlasmaRifle's gravity, speed, accuracy, damage and effective figures
	 * (0.01, 5, 1, 6, 25 and 0, 3, 3, 4, 15) are repeated in HCEntityAIShootAttack for kinds 3 and
	 * 4, so the two places change together. Only the four guns with the Covenant ammo path get
	 * setMaxDamage.
	 */
	public static final Item Carbine = new HCItemGun(5034, 5, "Covenant", 1, 0.01F, 5.0F, 1.0F, 6, 25.0F, 1.0F, "Green", "CarbineShoot", "CarbineReload").setMaxDamage(36);
	public static final Item PlasmaRifle = new HCItemGun(5035, 2, "Covenant", 1, 0.0F, 3.0F, 3.0F, 4, 15.0F, 0.5F, "Blue", "PlasmaRifleShoot", "PlasmaRifleReload").setMaxDamage(100);
	public static final Item Needler = new HCItemGun(5036, 3, "Covenant", 1, 0.0F, 2.0F, 4.0F, 3, 20.0F, 0.5F, "Pink", "NeedlerShoot", "NeedlerReload").setMaxDamage(24);
	public static final Item PlasmaPistol = new HCItemGun(5037, 6, "Covenant", 1, 0.0F, 3.0F, 2.0F, 5, 15.0F, 1.0F, "Purple", "PlasmaPistolShoot", "PlasmaPistolReload").setMaxDamage(50);

	/** View kick built up by the guns, turned into the player's pitch on the next tick. */
	public static float Recoil;

	/**
	 * Java runs static initialisers in textual order, so Wrench and EnergySword already exist when
	 * this runs; placed above their fields, it would meet nulls.
	 */
	static
	{
		Wrench.maxStackSize = 1;
		EnergySword.maxStackSize = 1;
	}

	public void load()
	{
		// The two arrays are matched by index, so they keep the same order; the loop runs to
		// blocks.length, so a shorter names array throws ArrayIndexOutOfBoundsException. Each
		// block is registered before it is named.
		pb[] blocks = {ForerunnerMetal, Titanium, ForerunnerFence, ForerunnerStair, SLGrass, Landmine, Computer, BrokenComputer, PermanentGravityLiftExt, PermanentGravityLiftBase};
		String[] blockNames = {"Forerunner Metal", "Titanium Block", "Forerunner Fence", "Forerunner Stairs", "SL Grass", "Landmine", "Computer", "Broken Computer", "Gravity Lift", "Gravity Lift Base"};
		for (int i = 0; i < blocks.length; i++)
		{
			ModLoader.RegisterBlock(blocks[i]);
			ModLoader.AddName(blocks[i], blockNames[i]);
		}
		// Items are only named here, not registered; the 38 entries pair by index with itemNames
		// in the same way.
		Item[] items = {SmallRounds, MediumRounds, LargeRounds, ShotgunRounds, Rocket, Microchip, Processorchip, RAMchip, MetalRod, PurpleMetalPlate, EliteMeat, Wrench, EnergySword, UnderArmor, MarkVHelmet, PlasmaCore, SwordHilt, Stimpack, HealthPack, PlasmaGrenade, FragGrenade, FireBombGrenade, DataStorageChip1, DataStorageChip2, MongooseDefault, MongooseRed, MongooseGreen, MongooseBlue, Magnum, AssaultRifle, BattleRifle, SniperRifle, Shotgun, RocketLauncher, Carbine, PlasmaRifle, Needler, PlasmaPistol};
		String[] itemNames = {"Small Rounds", "Medium Rounds", "Large Rounds", "Shotgun Rounds", "Rocket", "Microchip", "Processor Chip", "RAM Chip", "Metal Rod", "Purple Metal Plate", "Elite Meat", "Wrench", "Energy Sword", "Under Armor", "Mark V Helmet", "Plasma Core", "Sword Hilt", "Stimpack", "Health Pack", "Plasma Grenade", "Frag Grenade", "Fire Bomb Grenade", "Data Storage Chip", "Data Storage Chip", "Mongoose", "Red Mongoose", "Green Mongoose", "Blue Mongoose", "Magnum", "Assault Rifle", "Battle Rifle", "Sniper Rifle", "Shotgun", "Rocket Launcher", "Covenant Carbine", "Plasma Rifle", "Needler", "Plasma Pistol"};
		for (int i = 0; i < items.length; i++)
		{
			ModLoader.AddName(items[i], itemNames[i]);
		}
		// Array position sets the entity id: 150 + i gives HCEntityBullet 150, HCEntityRocket 157
		// and HCEntityEliteSword 167, so inserting a class mid-array shifts every later id.
		Class[] entities = {HCEntityBullet.class, HCEntityBulletLarge.class, HCEntityBulletLeadShot.class, HCEntityBulletBlue.class, HCEntityBulletGreen.class, HCEntityBulletPink.class, HCEntityBulletPurple.class, HCEntityRocket.class, HCEntityPlasmaGrenade.class, HCEntityFragGrenade.class, HCEntityFireBombGrenade.class, HCEntityMongooseDefault.class, HCEntityMongooseRed.class, HCEntityMongooseGreen.class, HCEntityMongooseBlue.class, HCEntityEliteCarbine.class, HCEntityElitePlasmaRifle.class, HCEntityEliteSword.class};
		for (int i = 0; i < entities.length; i++)
		{
			// Every class here starts with HCEntity, which is eight characters, so substring(8)
			// yields Bullet, Rocket, EliteSword and so on.
			ModLoader.RegisterEntityID(entities[i], entities[i].getSimpleName().substring(8), 150 + i);
		}
		ModLoader.RegisterTileEntity(HCTileEntityComputer.class, "HCComputer");
		ModLoader.RegisterTileEntity(HCTileEntityGravityLift.class, "HCGravityLift");
		// AddSpawn's numbers are weight, fewest and most per group: the ranged Elites weigh 5 and
		// come in groups of one or two, and the sword Elite weighs 3 and comes alone.
		ModLoader.AddSpawn(HCEntityEliteCarbine.class, 5, 1, 2, EnumCreatureType.monster);
		ModLoader.AddSpawn(HCEntityElitePlasmaRifle.class, 5, 1, 2, EnumCreatureType.monster);
		ModLoader.AddSpawn(HCEntityEliteSword.class, 3, 1, 1, EnumCreatureType.monster);
		ModLoader.SetInGameHook(this, true, false);
	}

	/** Turns the player's view up by the recoil the guns built up, then clears it. */
	public boolean OnTickInGame(float partialTicks, Minecraft game)
	{
		// All of Recoil is applied in one step: with Recoil at 3.0, v goes from 10 to 7.
		game.thePlayer.v -= Recoil;
		// Zeroing it at once keeps the next call from applying the same kick again.
		Recoil = 0.0F;
		return true;
	}

	public String getVersion()
	{
		return "1.2.5";
	}
}
