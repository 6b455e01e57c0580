package app.core;

public final class ResetStateAction extends LambdaBase implements Action2 {
   public final SelectionCallbacks callback;
   public final long end;
   public final long start;
   public final SelectionNode state;

   @Override
   public final Object invoke() {
      SelectionNode state = this.state;
      // The selection is reset before notifying, so the listener sees the restored range. A null
      // listener is skipped.
      state.selection().active = false;
      state.selection().start = this.start;
      state.selection().end = this.end;
      Function1 listener = this.callback.handlers.changeListener();
      if (listener != null) {
         listener.invoke(state.selection());
      }

      return UnitValue.INSTANCE;
   }

   public ResetStateAction(SelectionNode state, long start, long end, SelectionCallbacks callback) {
      super(0);
      this.state = state;
      this.start = start;
      this.end = end;
      this.callback = callback;
   }
}
