/*
 * @Accessor makes Mixin generate getters for class_465's leftPos, topPos, imageWidth and
 * imageHeight fields, with each field found from its getter's name.
 */
package uk.co.altemex.coin.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {

    @Accessor
    int getLeftPos();

    @Accessor
    int getTopPos();

    @Accessor
    int getImageWidth();

    @Accessor
    int getImageHeight();
}
