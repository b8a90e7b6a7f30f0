package unnamed;

/**
 * Stand-in for the game's item, by its readable names. An item's id is 256 above the number it
 * is made with; bQ and itemID both hold it.
 */
public class Item
{
    public static final Item[] itemsList = new Item[32000];
    public final int bQ;
    public final int itemID;
    protected int maxStackSize = 64;
    private int maxDamage;

    public Item(int id)
    {
        bQ = itemID = 256 + id;
        itemsList[bQ] = this;
    }

    public Item setMaxDamage(int damage)
    {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage()
    {
        return maxDamage;
    }

    public boolean isEnabled()
    {
        return false;
    }

    /** Using the held item; the stack returned becomes the held one. */
    public ItemStack useItem(ItemStack stack, World2 world, EntityPlayer player)
    {
        return stack;
    }

    /** Using the held item on a block's side. */
    public boolean useItemOnBlock(ItemStack stack, EntityPlayer player, World2 world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Every tick, for each stack in the player's inventory. */
    public void onHeldTick(ItemStack stack, World2 world, Entity holder, int slot, boolean selected)
    {
    }
}
