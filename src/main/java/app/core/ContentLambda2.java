/*
 * Defers one of three composable calls until Compose invokes it with a Composer and an int of
 * change flags. Each constructor fixes mode at 0, 1 or 2 and fills the same four untyped fields
 * with different objects. invoke then casts those fields back according to mode, so the field
 * types must match the constructor that set the mode.
 */
package app.core;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
   public final boolean flag;
   public final Object content;
   public final Object state;
   public final boolean flag2;
   public final Object extra;
   public final int mode;

   /**
    * Mode 2: content and extra hold Function0 callbacks and state holds the Modifier; the changed
    * argument is not stored.
    */
   public ContentLambda2(boolean flag, Function0 content, Modifier state, boolean flag2, Function0 extra, int changed) {
      super(2);
      this.mode = 2;
      this.flag = flag;
      this.content = content;
      this.state = state;
      this.flag2 = flag2;
      this.extra = extra;
   }

   /**
    * Mode 1: content is a Function1, state a Function0 and extra the Modifier.
    */
   public ContentLambda2(boolean flag, boolean flag2, Function1 content, Function0 state, Modifier extra, int changed) {
      super(2);
      this.mode = 1;
      this.flag = flag;
      this.flag2 = flag2;
      this.content = content;
      this.state = state;
      this.extra = extra;
   }

   /**
    * Mode 0: content is a ButtonState, state the TextFieldColors and extra the Shape.
    */
   public ContentLambda2(boolean flag, boolean flag2, ButtonState content, TextFieldColors state, Shape extra) {
      super(2);
      this.mode = 0;
      this.flag = flag;
      this.flag2 = flag2;
      this.content = content;
      this.state = state;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)first;
            // The group is skipped when the low two bits of the flags equal 2 (for example 6 & 3 =
            // 2) and the composer reports that it may skip. Otherwise the button content is
            // rendered through ComposeLayouts.
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeLayouts layouts = ComposeLayouts.INSTANCE;
               TextFieldColors metrics = (TextFieldColors)this.state;
               layouts.render(this.flag, this.flag2, (ButtonState)this.content, null, metrics, (Shape)this.extra, 0.0F, 0.0F, composer, 100663296, 200);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // The flags passed on come from updateChangedFlags(1), not from the second argument.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ClipboardUtils.Content(this.flag, this.flag2, (Function1)this.content, (Function0)this.state, (Modifier)this.extra, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            // A field whose type does not match the mode fails here with ClassCastException.
            Modifier modifier = (Modifier)this.state;
            UiUtils4.Section(this.flag, (Function0)this.content, modifier, this.flag2, (Function0)this.extra, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
