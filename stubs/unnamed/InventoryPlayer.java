package unnamed;

/**
 * Stand-in for the game's player inventory: the slots a, the selected slot c.
 */
public class InventoryPlayer
{
    public aan[] a = new aan[36];
    public int c;

    public boolean hasItem(int id)
    {
        for (aan stack : a)
        {
            if (stack != null && stack.c == id)
            {
                return true;
            }
        }
        return false;
    }

    /** Takes one item of the id, emptying its slot at zero. */
    public boolean consumeInventoryItem(int id)
    {
        for (int slot = 0; slot < a.length; slot++)
        {
            if (a[slot] != null && a[slot].c == id)
            {
                if (--a[slot].stackSize <= 0)
                {
                    a[slot] = null;
                }
                return true;
            }
        }
        return false;
    }
}
