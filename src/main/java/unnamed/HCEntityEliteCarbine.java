/*
 * Configures a yy subclass entirely in its constructor by registering tasks in bT and bU by
 * priority. Slot 2 holds the HCEntityAIShootAttack ranged task with arguments 3 and 8. The
 * overrides gate spawning on k.q and three checks on y, call A() each tick while k.q is 0 or 1,
 * pick a yw within 32, and supply sound names and drops.
 */
package unnamed;

public class HCEntityEliteCarbine extends yy {

public HCEntityEliteCarbine(xd par1World) {
    super(par1World);
    bm = "/Halocraft/EliteRender.png";
    // cj (0.34) is passed as the speed to most tasks; the priority 4 and 6 tasks get 0.09 less.
    cj = 0.34F;
    a(0.5F, 1.9F);
    c = 4;
    aM().b(true);
    aM().a(false);
    bT.a(0, new aje(this));
    bT.a(1, new ue(this));
    // HCEntityElitePlasmaRifle passes 4 and 3 here instead; its held and dropped item also
    // differs.
    bT.a(2, new HCEntityAIShootAttack(this, cj, 3, 8));
    // The same twelve classes are registered at priority 3, with false only for yw.
    bT.a(3, new ax(this, yw.class, cj, false));
    bT.a(3, new ax(this, ed.class, cj, true));
    bT.a(3, new ax(this, ajg.class, cj, true));
    bT.a(3, new ax(this, xr.class, cj, true));
    bT.a(3, new ax(this, yd.class, cj, true));
    bT.a(3, new ax(this, cb.class, cj, true));
    bT.a(3, new ax(this, fn.class, cj, true));
    bT.a(3, new ax(this, jg.class, cj, true));
    bT.a(3, new ax(this, yo.class, cj, true));
    bT.a(3, new ax(this, alt.class, cj, true));
    bT.a(3, new ax(this, qn.class, cj, true));
    bT.a(3, new ax(this, adg.class, cj, true));
    bT.a(4, new vw(this, cj - 0.09F));
    bT.a(5, new akr(this, cj, false));
    bT.a(6, new acu(this, cj - 0.09F));
    bT.a(7, new ob(this, yw.class, 8.0F));
    bT.a(7, new ob(this, rd.class, 8.0F));
    bT.a(7, new ob(this, un.class, 8.0F));
    bT.a(7, new ob(this, uo.class, 8.0F));
    bT.a(7, new ob(this, cu.class, 8.0F));
    bT.a(7, new ob(this, aja.class, 8.0F));
    bT.a(7, new ob(this, aic.class, 8.0F));
    bT.a(7, new ob(this, qr.class, 8.0F));
    bT.a(7, new ob(this, q.class, 8.0F));
    bT.a(7, new ob(this, tl.class, 8.0F));
    // The look tasks include this class itself.
    bT.a(7, new ob(this, HCEntityEliteCarbine.class, 8.0F));
    bT.a(7, new ob(this, yd.class, 8.0F));
    bT.a(7, new bd(this));
    bU.a(1, new zy(this, false));
    // Only the yw entry passes true; every other class uses false at the same 16.0 range.
    bU.a(2, new amf(this, yw.class, 16.0F, 0, true));
    bU.a(2, new amf(this, ed.class, 16.0F, 0, false));
    bU.a(2, new amf(this, ajg.class, 16.0F, 0, false));
    bU.a(2, new amf(this, xr.class, 16.0F, 0, false));
    bU.a(2, new amf(this, yd.class, 16.0F, 0, false));
    bU.a(2, new amf(this, cb.class, 16.0F, 0, false));
    bU.a(2, new amf(this, fn.class, 16.0F, 0, false));
    bU.a(2, new amf(this, jg.class, 16.0F, 0, false));
    bU.a(2, new amf(this, yo.class, 16.0F, 0, false));
    bU.a(2, new amf(this, alt.class, 16.0F, 0, false));
    bU.a(2, new amf(this, qn.class, 16.0F, 0, false));
    bU.a(2, new amf(this, adg.class, 16.0F, 0, false));
}
    
    public boolean i()
{
	// All four conditions must hold: k.q above 1, k.a(y) true, no entities from k.a(this, y), and
	// k.b(y) false.
	return (k.q > 1) && ((k.a(y)) && (k.a(this, y).size() == 0) && (!k.b(y)));
}

@Override
public void J_()
{
	super.J_();
	// Runs after super.J_() and only where k.F is false.
	if ((!k.F) && (k.q >= 0) && (k.q <= 1)) {
		A();
	}
}

@Override
protected nn h()
{
	// Returns the yw found within 32 only when m(player) accepts it.
	yw player = k.b(this, 32.0D);
	return (player != null) && (m(player)) ? player : null;
}

@Override
public int d()
{
	return 30;
}

@Override
public int au()
{
	return 4;
}

@Override
protected boolean b_()
{
	return true;
}

@Override
protected String m()
{
	return "EliteLiving";
}

@Override
protected String n()
{
	return "EliteHurt";
}

@Override
protected String o()
{
	return "EliteDeath";
}

@Override
public bk s()
{
	return bk.a;
}

@Override
protected int f()
{
	return mod_Halocraft.PurpleMetalPlate.bQ;
}

@Override
protected void a(boolean recentlyHit, int lootingLevel)
{
	// Three independent rolls of nextInt(2 + lootingLevel); with a looting level of 0 each gives 0
	// or 1 items, and with 2 each gives 0 to 3.
	int count = U.nextInt(2 + lootingLevel);

	int i;
	for (i = 0; i < count; i++) {
		b(mod_Halocraft.PurpleMetalPlate.bQ, 1);
	}
	count = U.nextInt(2 + lootingLevel);
	for (i = 0; i < count; i++) {
		b(mod_Halocraft.EliteMeat.bQ, 1);
	}
	count = U.nextInt(2 + lootingLevel);
	for (i = 0; i < count; i++) {
		b(mod_Halocraft.Carbine.bQ, 1);
	}
}

@Override
protected void j_(int rareDropLevel)
{
	// Drops exactly one of four items, each with chance 1/4; rareDropLevel is ignored.
	switch (U.nextInt(4))
	{
	case 0:
		b(mod_Halocraft.Magnum.bQ, 1);
		break;
	case 1:
		b(mod_Halocraft.MarkVHelmet.bQ, 1);
		break;
	case 2:
		b(mod_Halocraft.FragGrenade.bQ, 1);
		break;
	case 3:
		b(mod_Halocraft.FireBombGrenade.bQ, 1);
	}
}

@Override
protected float C_()
{
	return 0.8F;
}

@Override
protected boolean c_()
{
	return false;
}

@Override
public aan ae()
{
	return defaultHeldItem;
}

/**
 * One static instance, built at class initialisation and shared by every entity through ae().
 */
private static final aan defaultHeldItem = new aan(mod_Halocraft.Carbine, 1);
}
