/*
 * Injects at the head of two methods of class_898 on the client, so that entities UnrenderManager
 * flags are skipped. The boolean hook answers false early, either by the value from method_5864
 * or, for class_1542 entities, by the registry id of the carried stack. In every other case it
 * leaves the return value unset, so the original method decides. The void hook cancels the whole
 * call when the render state's field_58171 is flagged.
 */
package org.vallanex.modrender.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4604;
import net.minecraft.class_7923;
import net.minecraft.class_898;

import org.vallanex.modrender.client.UnrenderManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public abstract class EntityRenderManagerMixin {
    
    /**
     * Culling hook: reports unrendered entity types and unrendered dropped items as not visible
     */
    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true)
    private <E extends class_1297> void modrender$skipUnrenderedShouldRender(
            E entity, class_4604 frustum, double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
        // A match on method_5864 decides the answer outright, and the return keeps the item check
        // from running as well.
        if (UnrenderManager.isUnrendered(entity.method_5864())) {
            cir.setReturnValue(false);
            return;
        }

        if (entity instanceof class_1542 itemEntity) {
            class_1799 stack = itemEntity.method_6983();
            // Empty stacks are skipped before the registry lookup, so only a real item's id is
            // ever tested.
            if (!stack.method_7960()) {
                class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
                if (UnrenderManager.isSpecificItemUnrendered(itemId)) {
                    // No return is needed here, because if the id is not flagged the callback
                    // stays untouched and the original method runs.
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(method = "method_72976", at = @At("HEAD"), cancellable = true)
    private void modrender$skipUnrenderedRender(
            class_10017 renderState, class_12075 cameraState, double offsetX, double offsetY, double offsetZ, class_4587 matrices, class_11659 queue, CallbackInfo ci) {
        // Only field_58171 is tested here, so the per-item rule from the hook above has no effect
        // on this path.
        if (UnrenderManager.isUnrendered(renderState.field_58171)) {
            ci.cancel();
        }
    }
}
