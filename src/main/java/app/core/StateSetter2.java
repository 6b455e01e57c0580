/*
 * Flow collector that writes each emitted value into its SettableState target and returns Unit
 * without suspending.
 */
package app.core;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class StateSetter2 implements ValueCollector {
   public final int mode;
   public final SettableState target;

   public StateSetter2(SettableState target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Every mode, unknown ones included, runs the same setValue, so mode does not change what
      // emit does.
      switch (this.mode) {
         case 0:
            this.target.setValue(value);
            return Unit.INSTANCE;
         case 1:
            this.target.setValue(value);
            return Unit.INSTANCE;
         case 2:
            this.target.setValue(value);
            return Unit.INSTANCE;
         default:
            this.target.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
