package unnamed;

/**
 * The Computer's tile entity: the item id of the data chip stored in it, 0 when empty.
 */
public class HCTileEntityComputer extends kw
{
	public int record;
}
