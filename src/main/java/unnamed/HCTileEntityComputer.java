package unnamed;

/**
 * The Computer's tile entity: the item id of the data chip stored in it, 0 when empty.
 */
public class HCTileEntityComputer extends kw
{
	public int record;

	public void a(ady par1NBTTagCompound)
	{
		super.a(par1NBTTagCompound);
		record = par1NBTTagCompound.f("Record");
	}

	public void b(ady par1NBTTagCompound)
	{
		super.b(par1NBTTagCompound);
		// Written under the same key that is read back above; keep the two in step.
		par1NBTTagCompound.a("Record", record);
	}
}
