/*
 * Configures semantics for a node. When invoked on a semantics receiver, it registers an action
 * built from the captured scope, content, offset, clip flag, and hovered and pressed states, then
 * sets the enabled flag. The constructor captures all values once, so each invocation uses the
 * same inputs.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ModifierLambda2 extends Lambda implements Function1 {
   public final boolean enabled;
   public final CoroutineScope scope;
   public final ContentState content;
   public final float offset;
   public final boolean clip;
   public final MutableState hovered;
   public final MutableState pressed;

   public ModifierLambda2(boolean enabled, CoroutineScope scope, ContentState content, float offset, boolean clip, MutableState hovered, MutableState pressed) {
      // Arity 1 matches the single receiver argument that invoke takes.
      super(1);
      this.enabled = enabled;
      this.scope = scope;
      this.content = content;
      this.offset = offset;
      this.clip = clip;
      this.hovered = hovered;
      this.pressed = pressed;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver onScrollChanged = (SemanticsPropertyReceiver)receiver;
      CoroutineScope scope = this.scope;
      MutableState hovered = this.hovered;
      MutableState pressed = this.pressed;
      ContentState content = this.content;
      float offset = this.offset;
      boolean clip = this.clip;
      // A new ModifierAction is created on each invoke, holding the same captured values.
      SemanticsHelpers.onAction(onScrollChanged, null, new ModifierAction(scope, content, offset, clip, hovered, pressed));
      SemanticsHelpers.setEnabled(onScrollChanged, this.enabled);
      return Unit.INSTANCE;
   }
}
