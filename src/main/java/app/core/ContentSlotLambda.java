/*
 * A two-argument composable lambda that draws content into an AnimatedContentScope through
 * ContentSlots.render; the kind field picks the variant. Kinds 0, 1 and 2 call render with no
 * block and identical arguments. Any other kind first obtains a ComposableBlock that wraps a
 * ContentSlotBody for the same scope, then passes that block to render.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlotLambda extends Lambda implements Function2 {
   /**
    * Picks the branch in invoke. Values 0, 1 and 2 behave the same, and every other value takes
    * the default branch.
    */
   public final int kind;
   public final androidx.compose.animation.AnimatedContentScope scope;
   public final Modifier content;

   public ContentSlotLambda(androidx.compose.animation.AnimatedContentScope scope, Modifier content, int kind) {
      super(2);
      this.kind = kind;
      this.scope = scope;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Each branch skips rendering when nothing changed and the composer is skipping.
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Skipping needs two conditions: the low two bits of the changed mask must equal 2,
            // and the composer must report that it may skip. For example, changed 6 gives 6 & 3 =
            // 2, so a skipping composer jumps to the group end instead of rendering.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ContentSlots.render(this.scope, content, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ContentSlots.render(this.scope, content, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ContentSlots.render(this.scope, content, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.animation.AnimatedContentScope slotScope = this.scope;
               // The block comes from rememberBlock under a fixed key. Unlike the other branches,
               // which pass null with flags 0 and mask 4, render here gets the block with flags
               // 384 and mask 0.
               ComposableBlock block = ComposableFactory.rememberBlock(-2000670303, new ContentSlotBody(slotScope, 1), composer);
               ContentSlots.render(slotScope, content, block, composer, 384, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
