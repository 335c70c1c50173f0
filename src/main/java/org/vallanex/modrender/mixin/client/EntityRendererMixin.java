/*
 * Cancels method_73154 of class_897 on the client when its entity is flagged in UnrenderManager.
 * It uses the same two tests as the boolean hook in EntityRenderManagerMixin: first the value from
 * method_5864, then, for class_1542 entities, the registry id of a non-empty stack.
 */
package org.vallanex.modrender.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_897;

import org.vallanex.modrender.client.UnrenderManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class EntityRendererMixin {
    
    /**
     * Culling hook for entity shadows
     */
    @Inject(method = "method_73154", at = @At("HEAD"), cancellable = true)
    private void modrender$skipUnrenderedShadow(
            class_1297 entity, class_10017 renderState, CallbackInfo ci) {
        if (UnrenderManager.isUnrendered(entity.method_5864())) {
            ci.cancel();
            // The return after cancelling keeps the item lookup from running for an entity that is
            // already skipped.
            return;
        }

        if (entity instanceof class_1542 itemEntity) {
            class_1799 stack = itemEntity.method_6983();
            // An empty stack is not looked up, so method_73154 runs as usual.
            if (!stack.method_7960()) {
                class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
                if (UnrenderManager.isSpecificItemUnrendered(itemId)) {
                    ci.cancel();
                }
            }
        }
    }
}
