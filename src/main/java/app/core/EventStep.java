package app.core;

import androidx.compose.runtime.Composer;

public final class EventStep extends ChangeOperation {
   public static final EventStep INSTANCE;

   static {
      // Takes no int arguments and two object arguments.
      INSTANCE = new EventStep(0, 2, 1);
   }

   public EventStep(int intArgs, int objectArgs, int mask) {
      super(intArgs, objectArgs, mask);
   }

   /**
    * Object 0 must be an Invokable1, and object 1 the Composer it is applied to.
    */
   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, AnalyticsTracker tracker, OperationContext context) {
      ((Invokable1)args.getObject(0)).invoke((Composer)args.getObject(1));
   }
}
