package app.core;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that carries a type code and the animation state holder it was raised for.
 */
public final class AnimationCancellation extends CancellationException {
   public final int type;
   public final AnimationStateHolder reason;

   public AnimationCancellation(int type, AnimationStateHolder reason) {
      this.type = type;
      this.reason = reason;
   }
}
