/*
 * Two-argument lambda whose behaviour is chosen by mode. Mode 0 is a composable body that draws
 * SwitchSection with default padding, the index currently held by the state's flow, and a change
 * callback remembered per state. Any other mode takes a start and an end Long, passes them to the
 * state's updateRange, and drops ranges that it rejects.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchableLambda extends Lambda implements Function2 {
   public final int mode;
   public final ScrubState state;

   public SwitchableLambda(ScrubState state, int mode) {
	   super(2);
	   this.mode = mode;
	   this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
	   switch (this.mode) {
		   case 0: {
			   Composer p1c = (Composer) p1;
			   int p2c = ((Number) p2).intValue();
			   // The body runs unless the low two bits of the flags equal 2 and the composer is
			   // skipping; in that case the whole group is skipped.
			   if ((p2c & 3) != 2 || !p1c.isSkipping()) {
				   Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, SwitchSection.defaultPadding);
				   ScrubState state = this.state;
				   int index = ((IndexHolder) state.valueFlow.getValue()).index;
				   // The callback is rebuilt when state differs from the previous composition, or
				   // on the first composition when nothing is remembered yet; otherwise the same
				   // instance is reused.
				   boolean changed = p1c.changed(state);
				   Object callback = p1c.rememberedValue();
				   if (changed || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					   callback = new ScrubCallback(state, 0);
					   p1c.updateRememberedValue(callback);
				   }

				   SwitchSection.render(modifier, index, (Function1) callback, p1c, 6);
			   } else {
				   p1c.skipToGroupEnd();
			   }

			   return Unit.INSTANCE;
		   }
		   default: {
			   // If either argument is not a Long, the cast fails with ClassCastException.
			   Long start = (Long) p1;
			   Long end = (Long) p2;
			   try {
				   this.state.updateRange(start, end);
			   } catch (IllegalArgumentException e) {
				   // Invalid ranges are ignored.
			   }
			   return Unit.INSTANCE;
		   }
	   }
   }
}
