/*
 * Ends a selection on a SelectionNode. It marks the selection inactive and sets its start and end
 * to the values captured at construction. It then passes the selection to the change listener, if
 * one is set.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
   public final SelectionCallbacks callback;
   public final long end;
   public final long start;
   public final SelectionNode state;

   @Override
   public final Object invoke() {
      SelectionNode state = this.state;
      state.selection().active = false;
      // The range is written before the listener runs, so the listener receives the updated
      // selection.
      state.selection().start = this.start;
      state.selection().end = this.end;
      // The listener is looked up at call time rather than at construction, and a null listener is
      // skipped.
      Function1 listener = this.callback.handlers.changeListener();
      if (listener != null) {
         listener.invoke(state.selection());
      }

      return Unit.INSTANCE;
   }

   public ResetStateAction(SelectionNode state, long start, long end, SelectionCallbacks callback) {
      super(0);
      this.state = state;
      this.start = start;
      this.end = end;
      this.callback = callback;
   }
}
