package unnamed;

/**
 * Stand-in for the game's readable stack name: every stack is an aan.
 */
public abstract class ItemStack
{
    public int stackSize;
    protected int itemDamage;

    public abstract Item getItem();

    public int getItemDamage()
    {
        return itemDamage;
    }

    public int getMaxDamage()
    {
        return getItem() == null ? 0 : getItem().getMaxDamage();
    }

    /** Wears the item; worn past its maximum, one item of the stack breaks. */
    public void damageItem(int amount, nn user)
    {
        if (getMaxDamage() > 0)
        {
            itemDamage += amount;
            if (itemDamage > getMaxDamage())
            {
                stackSize--;
                itemDamage = 0;
            }
        }
    }
}
