/*
 * Runs a fling through the ScrollDelegate, converting the velocity into the scope's encoded form
 * and converting the consumed result back to a float.
 */
package app.core;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingBehaviorAdapter implements ScrollPerformer {
   public final ScrollLogic scope;
   public final ScrollDelegate behavior;

   public FlingBehaviorAdapter(ScrollLogic scope, ScrollDelegate behavior) {
      this.scope = scope;
      this.behavior = behavior;
   }

   @Override
   public final float performFling(float velocity) {
      ScrollLogic scope = this.scope;
      boolean canFling = (Boolean)scope.canFling.invoke();
      // A nonzero velocity while canFling reports false cancels the fling by throwing. A zero
      // velocity always goes on, and canFling is invoked on every call.
      if (Math.abs(velocity) != 0.0F && !canFling) {
         throw new FlingCancellationException();
      }

      long encoded = scope.encodeValue(scope.toScrollVelocity(velocity));
      return scope.toFloat(scope.decodeDelta(this.behavior.fling(2, encoded)));
   }
}
