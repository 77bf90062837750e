/*
 * Wraps one fixed item, so code that takes the item-like interface always gets that same item
 * back.
 */
package uk.co.altemex.coin.item;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

/**
 * An item-like that names exactly the item it is given.
 */
public class ItemLikeAsSpecificItem implements class_1935 {

    private final class_1792 item;

    public ItemLikeAsSpecificItem(class_1792 item) {
        this.item = item;
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
