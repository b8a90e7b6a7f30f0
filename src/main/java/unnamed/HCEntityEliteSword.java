/*
 * Defines an entity extending yy whose constructor fills bT and bU with task objects that mostly
 * share the speed value cj, while the overrides return fixed strings, a texture path, drop logic
 * and a single held item. Both i() and J_() read k.q: i() passes only when it is above 1, and J_()
 * calls A() every tick while it is 0 or 1 and k.F is false. Drops come from two methods, a()
 * rolling three independent counts and j_() picking one of four items.
 */
package unnamed;

public class HCEntityEliteSword extends yy 
{
public HCEntityEliteSword(xd par1World) {
super(par1World);
this.bm = "/Halocraft/EliteRender.png";
this.cj = 0.34F;
this.a(0.5F, 1.9F);
this.c = 6;
this.aM().b(true);
this.aM().a(false);
this.bT.a(0, new aje(this));
this.bT.a(1, new ue(this));
// Each ax entry receives cj, 0.34F as set above, so changing cj changes all of them; yw is the
// only ax entry given false as its last argument.
this.bT.a(2, new ax(this, yw.class, this.cj, false));
this.bT.a(2, new ax(this, ed.class, this.cj, true));
this.bT.a(2, new ax(this, ajg.class, this.cj, true));
this.bT.a(2, new ax(this, xr.class, this.cj, true));
this.bT.a(2, new ax(this, yd.class, this.cj, true));
this.bT.a(2, new ax(this, cb.class, this.cj, true));
this.bT.a(2, new ax(this, fn.class, this.cj, true));
this.bT.a(2, new ax(this, jg.class, this.cj, true));
this.bT.a(2, new ax(this, yo.class, this.cj, true));
this.bT.a(2, new ax(this, alt.class, this.cj, true));
this.bT.a(2, new ax(this, qn.class, this.cj, true));
this.bT.a(2, new ax(this, adg.class, this.cj, true));
// vw and acu get cj minus 0.09F, which is 0.25F at the current value of cj.
this.bT.a(3, new vw(this, this.cj - 0.09F));
this.bT.a(4, new akr(this, this.cj, false));
this.bT.a(5, new acu(this, this.cj - 0.09F));
// Every ob entry uses 8.0F and shares the first argument 6 with the bd entry; the list includes
// this class itself.
this.bT.a(6, new ob(this, yw.class, 8.0F));
this.bT.a(6, new ob(this, rd.class, 8.0F));
this.bT.a(6, new ob(this, un.class, 8.0F));
this.bT.a(6, new ob(this, uo.class, 8.0F));
this.bT.a(6, new ob(this, cu.class, 8.0F));
this.bT.a(6, new ob(this, aja.class, 8.0F));
this.bT.a(6, new ob(this, aic.class, 8.0F));
this.bT.a(6, new ob(this, qr.class, 8.0F));
this.bT.a(6, new ob(this, q.class, 8.0F));
this.bT.a(6, new ob(this, tl.class, 8.0F));
this.bT.a(6, new ob(this, HCEntityEliteSword.class, 8.0F));
this.bT.a(6, new ob(this, yd.class, 8.0F));
this.bT.a(6, new bd(this));
this.bU.a(1, new zy(this, false));
// The amf entries repeat the twelve ax classes in the same order, each with 16.0F and 0; here yw
// is the only one given true, the reverse of the ax list.
this.bU.a(2, new amf(this, yw.class, 16.0F, 0, true));
this.bU.a(2, new amf(this, ed.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, ajg.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, xr.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, yd.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, cb.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, fn.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, jg.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, yo.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, alt.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, qn.class, 16.0F, 0, false));
this.bU.a(2, new amf(this, adg.class, 16.0F, 0, false));
}

public boolean i()
{
// All four conditions must hold and are evaluated left to right, so the later k calls are skipped
// once one fails; k.a(this, y) must return an empty list.
return this.k.q > 1 && this.k.a(this.y) && this.k.a(this, this.y).size() == 0 && !this.k.b(this.y);
}

@Override
public void J_()
{
super.J_();
// This range of k.q, 0 or 1, is exactly what i() rejects, and the check runs after super.J_() on
// every tick.
if (!this.k.F && this.k.q >= 0 && this.k.q <= 1)
{
this.A();
}
}
/**
* Finds the closest player within 32 blocks to attack, or null if there is none or it fails the m() check.
*/
protected nn h(){
	yw player = this.k.b(this, 32.0D);
    return player != null && this.m(player) ? player : null;}
public int d()
{
return 30;
}
public int au(){return 4;}
protected boolean b_()
{
return true;
}
protected String m()
{
return "EliteLiving";
}
protected String n()
{
return "EliteHurt";
}
protected String o()
{
return "EliteDeath";
}
protected float C_()
{
return .8F;
}
protected boolean c_(){return false;}
public bk s()
{
return bk.a;
}
protected int f(){return mod_Halocraft.PurpleMetalPlate.bQ;}
protected void a(boolean recentlyHit, int lootingLevel)
{
   // Each of the three items draws its own count from nextInt(2 + lootingLevel): 0 or 1 at level
   // 0, and 0 to 3 at level 2.
   int count = this.U.nextInt(2 + lootingLevel);
   int i;
  for(i = 0; i < count; i++){this.b(mod_Halocraft.PurpleMetalPlate.bQ, 1);}
   count = this.U.nextInt(2 + lootingLevel);
  for(i = 0; i < count; i++){this.b(mod_Halocraft.EliteMeat.bQ, 1);}
   count = this.U.nextInt(2 + lootingLevel);
   for (i = 0; i < count; i++){
      this.b(mod_Halocraft.SwordHilt.bQ, 1);}
}
protected void j_(int rareDropLevel){
   // nextInt(4) picks one of the four cases with equal chance, and one item is dropped.
   switch (this.U.nextInt(4)){
   case 0: this.b(mod_Halocraft.Magnum.bQ, 1); break;
   case 1: this.b(mod_Halocraft.MarkVHelmet.bQ, 1); break;
   case 2: this.b(mod_Halocraft.FragGrenade.bQ, 1); break;
   case 3: this.b(mod_Halocraft.FireBombGrenade.bQ, 1); break;
   }
}
@Override
public aan ae(){return defaultHeldItem;}
/**
 * One shared instance is returned by ae() for every entity of this class.
 */
private static final aan defaultHeldItem = new aan(mod_Halocraft.EnergySword, 1);
}
