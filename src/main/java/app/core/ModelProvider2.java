/*
 * Supplies a single model item whose first value is resolved lazily. resolvedValue asks the lazy
 * value, computed once on first use, for another ModelProvider2. If one is present it recurses
 * into that provider, otherwise it falls back to defaultValue. models wraps the result in a
 * one-element list.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Collections;
import java.util.List;

public final class ModelProvider2 implements ModelProvider {
   public final int defaultValue;
   public final Lazy lazyValue;

   public ModelProvider2(int defaultValue) {
      this.defaultValue = defaultValue;
      DispatchingCallable initializer = new DispatchingCallable(5, this);
      this.lazyValue = LazyKt.lazy(initializer);
   }

   public final int resolvedValue() {
      ModelProvider2 value = (ModelProvider2)this.lazyValue.getValue();
      if (value != null) {
         return value.resolvedValue();
      }

      return this.defaultValue;
   }

   @Override
   public final List models() {
      return Collections.singletonList(new ModelItem(this.resolvedValue(), 1, 36000));
   }
}
