/*
 * A CancellationException that carries an int type and the AnimationState it relates to, so code
 * that catches it can read both.
 */
package app.core;

import androidx.compose.animation.core.AnimationState;
import java.util.concurrent.CancellationException;

public final class AnimationCancellation extends CancellationException {
   public final int type;
   public final AnimationState reason;

   public AnimationCancellation(int type, AnimationState reason) {
      this.type = type;
      this.reason = reason;
   }
}
