/*
 * A task that hands its target, color filter and paint to drawer; all four fields must be set
 * before run.
 */
package app.core;

import android.graphics.ColorFilter;

public final class DrawTask implements Task {
   public StateHolder drawer;
   public DrawTarget target;
   public ColorFilter colorFilter;
   public DispatchingHandler paint;

   @Override
   public final void run() {
      drawer.draw(target, colorFilter, paint);
   }
}
