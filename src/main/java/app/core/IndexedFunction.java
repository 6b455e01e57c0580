/*
 * Implements two functions in one class, chosen by kind. Kind 0 consumes a float scroll delta
 * against the list state and returns how much of it was used. Any other kind runs a scroll action
 * inside the state's scroll scope. The state field is dereferenced in both branches, so it has to
 * be set before invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
   public final int kind;
   public ScrollableListState state;

   public IndexedFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            Float delta = (Float) argument;
            Number original = delta;
            float floatValue = delta;
            ScrollableListState state = this.state;
            long current = ComposeUpdater.currentOffset(state);
            // The delta is added to the carried fraction, rounded to whole pixels, and the
            // remainder is stored back. E.g. carry 0.3 plus delta 1.4 gives 1.7; if that rounds to
            // 2, -0.3 stays pending.
            float pending = state.scrollToBeConsumed + floatValue;
            long rounded = ComposableLambdas.roundDoubleToLong(pending);
            state.scrollToBeConsumed = pending - rounded;
            // Deltas below the threshold are kept pending and reported back unchanged.
            if (!(Math.abs(floatValue) < 1.0E-4F)) {
               // The target offset is clamped to the state's bounds. E.g. current 90, rounded 20
               // and upper bound 100 give clamped 100 and consumed 10, and wasClamped becomes
               // true.
               long target = current + rounded;
               long clamped = UiHelpers5.coerceInLong(target, state.lowerBound, state.upperBound);
               boolean wasClamped = target != clamped;
               long consumed = clamped - current;
               float consumedFloat = (float) consumed;
               state.lastConsumed = consumedFloat;
               // The direction flags change only when some pixels were consumed, so a zero move
               // keeps their previous values.
               if (Math.abs(consumed) != 0L) {
                  state.canScrollForward.setValue(consumedFloat > 0.0F);
                  state.canScrollBackward.setValue(consumedFloat < 0.0F);
               }

               ListLayoutResult layout = (ListLayoutResult) state.layoutInfo.getValue();
               int consumedInt = (int) consumed;
               int shift = -consumedInt;
               // The layout is shifted by the negated consumed amount. If either the layout or the
               // pending layout cannot shift, shifted ends up null and the fallback branch below
               // runs.
               ListLayoutResult shifted = layout.shiftedBy(shift);
               if (shifted != null) {
                  ListLayoutResult pendingLayout = state.pendingLayout;
                  if (pendingLayout != null) {
                     ListLayoutResult shiftedPending = pendingLayout.shiftedBy(shift);
                     if (shiftedPending != null) {
                        state.pendingLayout = shiftedPending;
                     } else {
                        shifted = null;
                     }
                  }
               }

               // A successful shift is applied in place, and remeasureTrigger is set to Unit.
               if (shifted != null) {
                  state.applyLayout(shifted, state.layoutMode, true);
                  state.remeasureTrigger.setValue(Unit.INSTANCE);
               } else {
                  // Otherwise the consumed pixels become a fraction of one item size and are added
                  // to the stored position, then a remeasure is forced if a target exists. E.g. 30
                  // px with item size 120 adds 0.25, and an item size of 0 adds nothing.
                  CommentsEffectHandler handler = state.positionHandler;
                  ScrollableListState owner = (ScrollableListState) handler.repository;
                  float fraction = owner.itemSize() != 0 ? (float) consumedInt / owner.itemSize() : 0.0F;
                  ParcelableFloatState position = (ParcelableFloatState) handler.listener;
                  position.updateValue(position.readValue() + fraction);
                  LayoutNode2 remeasurement = (LayoutNode2) state.remeasurement.getValue();
                  if (remeasurement != null) {
                     remeasurement.forceRemeasure();
                  }
               }

               // When clamped, the pixels actually consumed are returned. Otherwise the full
               // requested delta is returned, including the fraction kept pending.
               floatValue = (wasClamped ? Long.valueOf(consumed) : original).floatValue();
            }
            return floatValue;
         }
         default: {
            ScrollableListState state = this.state;
            ScopeAction action = (ScopeAction) argument;
            // The read observer is captured before detaching, so restoreSnapshot can restore both
            // the snapshot and its observer even if the action throws.
            ScopeBase snapshot = ProcessingHelper.getCurrentSnapshot();
            Function1 observer;
            if (snapshot != null) {
               observer = snapshot.readObserver();
            } else {
               observer = null;
            }

            ScopeBase detached = ProcessingHelper.detachSnapshot(snapshot);

            try {
               action.run(state.scrollScope);
            } finally {
               ProcessingHelper.restoreSnapshot(snapshot, detached, observer);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
