package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the keyboard device: isKeyDown answers from the keys the host's input side holds
 * down.
 */
public class Keyboard
{
    public static final int KEY_W = 17;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_LSHIFT = 42;
    private static final Set<Integer> down = new HashSet<Integer>();

    public static boolean isKeyDown(int key)
    {
        // LWJGL throws before Keyboard.create; this stub gives false for any key never pressed.
        return down.contains(key);
    }

    /** The host's input side: a key goes down or comes up. */
    public static void press(int key)
    {
        down.add(key);
    }

    public static void release(int key)
    {
        down.remove(key);
    }
}
