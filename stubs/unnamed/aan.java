package unnamed;

/**
 * Stand-in for the game's item stack (aan): item id c, count and damage.
 */
public class aan extends ItemStack
{
    public final int c;

    public aan(pb block)
    {
        this(block.bO, 1, 0);
    }

    public aan(Item item, int count)
    {
        this(item.bQ, count, 0);
    }

    public aan(Item item, int count, int damage)
    {
        this(item.bQ, count, damage);
    }

    public aan(int id, int count, int damage)
    {
        c = id;
        stackSize = count;
        itemDamage = damage;
    }

    public Item getItem()
    {
        return Item.itemsList[c];
    }

    public void a(int amount, yw user)
    {
        damageItem(amount, user);
    }

    public int i()
    {
        return stackSize;
    }
}
