/*
 * Gives a transition its epicenter from a held rectangle. Kind 0 returns the rectangle as it is,
 * even when it is null or empty. Any other kind returns null instead of a null or empty rectangle.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
   public final int kind;
   public final Rect bounds;

   public EpicenterRectCallback(int kind, Rect bounds) {
      super();
      this.kind = kind;
      this.bounds = bounds;
   }

   @Override
   public final Rect onGetEpicenter(Transition transition) {
      Rect epicenter;
      switch (this.kind) {
      case 0:
         epicenter = this.bounds;
         break;
      default:
         Rect bounds = this.bounds;
         // isEmpty is true when the width or height is zero or less, so a zero-size rectangle
         // yields null here.
         if (bounds == null || bounds.isEmpty()) {
            epicenter = null;
         } else {
            epicenter = bounds;
         }
      }

      return epicenter;
   }
}
