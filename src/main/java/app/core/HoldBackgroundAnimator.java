/*
 * Snapshots a view into a bitmap and shows that bitmap as the parent's background while a short
 * animator runs. The parent, its original background and this object are handed to a listener
 * attached to that animator. The snapshot is taken in captureStartValues; end capture does
 * nothing. While backgroundSet is true, later start captures return at once.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

public final class HoldBackgroundAnimator extends EventSource2 {
   public boolean backgroundSet;
   public final Resources resources;

   public HoldBackgroundAnimator(Resources resources) {
      this.resources = resources;
      // duration is inherited; 300 ms becomes the length of the animator started below.
      this.duration = 300L;
   }

   /**
    * Returns false instead of throwing when drawing raises IllegalArgumentException. It first logs
    * whether the view and its root view are hardware accelerated.
    */
   public static boolean drawViewToCanvas(View view, Canvas canvas) {
      try {
         view.draw(canvas);
         return true;
      } catch (IllegalArgumentException e) {
         CrashlyticsLogTree logger = LogTreeRegistry.Forest;
         logger.tag("HoldBackground");
         logger.error("Failed to draw canvas, view=" + view.isHardwareAccelerated() + ", rootView=" + view.getRootView().isHardwareAccelerated(), e);
         return false;
      }
   }

   @Override
   public final void captureEndValues(ViewValues values) {
   }

   @Override
   public final synchronized void captureStartValues(ViewValues values) {
      if (this.backgroundSet) {
         return;
      }
      if (!values.view.isHardwareAccelerated()) {
         CrashlyticsLogTree logger = LogTreeRegistry.Forest;
         logger.tag("HoldBackground");
         logger.error("View is not hardware accelerated", new IllegalStateException("View is not hardware accelerated"));
         return;
      }
      View view = values.view;
      ViewParent parent = view.getParent();
      // Needs a View parent and a positive size, because Bitmap.createBitmap rejects a zero width
      // or height.
      if (parent instanceof View && view.getWidth() > 0 && view.getHeight() > 0) {
         this.backgroundSet = true;
         Drawable background = ((View)parent).getBackground();
         Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
         if (!drawViewToCanvas(view, new Canvas(bitmap))) {
            // Cleared so that a later call can try again.
            this.backgroundSet = false;
            return;
         }
         // Show the snapshot in place of the parent's background until the animation ends
         ((View)parent).setBackground(new BitmapDrawable(this.resources, bitmap));
         // Animates from 0 to 1 with no update listener, so the added listener's callbacks are
         // what act on it.
         ValueAnimator animator = ValueAnimator.ofInt(0, 1).setDuration(this.duration);
         animator.addListener(new HoldBackgroundListener(parent, background, this));
         animator.start();
      }
   }
}
