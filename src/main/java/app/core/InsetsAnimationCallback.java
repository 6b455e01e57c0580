/*
 * Forwards platform window-insets animation callbacks (prepare, start, progress, end) to an
 * InsetsCallback listener. Each platform animation is mapped to one InsetsAnimationState. getState
 * creates that state on first use and keeps it in animationStates until onEnd removes it.
 */
package app.core;

import androidx.compose.runtime.State;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public List insetsAnimations;
   public ArrayList pendingAnimations;
   public final HashMap animationStates = new HashMap<>();
   public final InsetsCallback insetsListener;

   public InsetsAnimationCallback(InsetsCallback insetsListener) {
      super(insetsListener.dispatchMode);
      this.insetsListener = insetsListener;
   }

   public final InsetsAnimationState getState(WindowInsetsAnimation animation) {
      InsetsAnimationState state = (InsetsAnimationState)this.animationStates.get(animation);
      if (state == null) {
         state = new InsetsAnimationState(0, null, 0L);
         // PlatformInsetsAnimation is attached only on API 30 and above; on older releases impl
         // stays as the constructor left it.
         if (Build.VERSION.SDK_INT >= 30) {
            state.impl = new PlatformInsetsAnimation(animation);
         }

         this.animationStates.put(animation, state);
      }

      return state;
   }

   @Override
   public final void onEnd(WindowInsetsAnimation animation) {
      this.insetsListener.onAnimationEnd(this.getState(animation));
      // The listener is notified before the entry is removed, so it receives the same state object
      // the earlier callbacks used.
      this.animationStates.remove(animation);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimation animation) {
      InsetsCallback listener = this.insetsListener;
      // Called only to register the state for this animation before the listener's prepare hook
      // runs.
      this.getState(animation);
      listener.onAnimationPrepare();
   }

   @Override
   public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
      ArrayList list = this.pendingAnimations;
      if (list == null) {
         // The backing list and its read-only view are made once; later calls clear and refill the
         // same list, so insetsAnimations stays the same object across frames.
         this.insetsAnimations = Collections.unmodifiableList(this.pendingAnimations = new ArrayList<>(runningAnimations.size()));
      } else {
         list.clear();
      }

      // Iterates from last to first, so pendingAnimations holds the states in reverse of the
      // platform order, each with its current fraction.
      for (int i = runningAnimations.size() - 1; i >= 0; i--) {
         WindowInsetsAnimation animation = runningAnimations.get(i);
         InsetsAnimationState state = this.getState(animation);
         float fraction = animation.getFraction();
         state.impl.setFraction(fraction);
         this.pendingAnimations.add(state);
      }

      return this.insetsListener.onAnimationProgress(InsetsWrapper.wrap(null, insets), this.insetsAnimations).toPlatformInsets();
   }

   @Override
   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      DelegatingHandler2 handler = this.insetsListener.onAnimationStart(this.getState(animation), new DelegatingHandler2(bounds));
      handler.getClass();
      // Converts the listener's primary and secondary inset values back into platform Bounds.
      return new WindowInsetsAnimation.Bounds(((InsetValues)handler.primary).toPlatform(), ((InsetValues)handler.secondary).toPlatform());
   }
}
