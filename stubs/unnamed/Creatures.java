package unnamed;

/*
 * Stand-ins for the game's creatures that the Elites name only as targets and watch lists.
 */
class ed extends acq { ed(xd world) { super(world); } }
class ajg extends acq { ajg(xd world) { super(world); } }
class xr extends acq { xr(xd world) { super(world); } }
class yd extends acq { yd(xd world) { super(world); } }
class cb extends acq { cb(xd world) { super(world); } }
class fn extends acq { fn(xd world) { super(world); } }
class jg extends acq { jg(xd world) { super(world); } }
class yo extends acq { yo(xd world) { super(world); } }
class alt extends acq { alt(xd world) { super(world); } }
class qn extends acq { qn(xd world) { super(world); } }
class adg extends acq { adg(xd world) { super(world); } }
class rd extends acq { rd(xd world) { super(world); } }
class un extends acq { un(xd world) { super(world); } }
class uo extends acq { uo(xd world) { super(world); } }
class cu extends acq { cu(xd world) { super(world); } }
class aja extends acq { aja(xd world) { super(world); } }
class aic extends acq { aic(xd world) { super(world); } }
class qr extends acq { qr(xd world) { super(world); } }
class q extends acq { q(xd world) { super(world); } }
class tl extends acq { tl(xd world) { super(world); } }
