/*
 * Two public, mutable int fields exposed as an Item.
 */
package pair;

import model.Item;

public final class IntPair implements Item {
    public int first;

    public int second;
}
