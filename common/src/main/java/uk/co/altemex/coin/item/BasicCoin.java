/*
 * A plain item with two mutable fields that the config and the sync packets set after
 * registration.
 */
package uk.co.altemex.coin.item;

import net.minecraft.class_1792;

public class BasicCoin extends class_1792 {

    /**
     * A disabled coin gets no loot entry, so it never drops.
     */
    public boolean isDisabled;
    public int conversionRate;

    public BasicCoin(boolean isDisabled) {
        super(new class_1792.class_1793());
        this.isDisabled = isDisabled;
    }
}
