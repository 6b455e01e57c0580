/*
 * Combines three float animations created from a trim spec into one notifier. Each animation is
 * created, added to the layer and given this object as its listener. run calls every Action
 * registered through addListener, in registration order. setContents does nothing, so this object
 * holds no content of its own.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class InputCombiner implements DrawContent, Action {
   public final int priority;
   /**
    * A listener added twice stays in the list twice and is called twice.
    */
   public final ArrayList listeners = new ArrayList();
   public final FloatAnimation inputA;
   public final FloatAnimation inputB;
   public final FloatAnimation inputC;
   public final boolean enabled;

   public InputCombiner(AnimationLayer layer, TrimSpec spec) {
      this.enabled = spec.enabled;
      this.priority = spec.mode;
      AnimatableValue first = spec.first.createAnimation();
      this.inputA = (FloatAnimation)first;
      AnimatableValue second = spec.second.createAnimation();
      this.inputB = (FloatAnimation)second;
      AnimatableValue third = spec.third.createAnimation();
      this.inputC = (FloatAnimation)third;
      layer.addAnimation(first);
      layer.addAnimation(second);
      layer.addAnimation(third);
      first.addListener(this);
      second.addListener(this);
      third.addListener(this);
   }

   @Override
   public final void run() {
      int index = 0;

      // The size is read again on each pass, so a listener added during run is still called in the
      // same pass.
      while(true) {
         ArrayList registered = this.listeners;
         if (index >= registered.size()) {
            return;
         }

         ((Action)registered.get(index)).run();
         ++index;
      }
   }

   @Override
   public final void setContents(List before, List after) {
   }

   public final void addListener(Action listener) {
      this.listeners.add(listener);
   }
}
