/*
 * A coroutine context element that holds a Compose Composer and reports one shared static key, so
 * every instance fills the same slot when contexts are combined. fold, get and minusKey use the
 * standard single-element behaviour from Kotlin's Element defaults, and plus hands merging to a
 * helper. handleError wraps the failing value and this handler in a filter, passes the throwable
 * to a helper, and returns that helper's boolean.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import java.util.List;
import app.core.fg3;

public final class CoroutineErrorHandler2 implements ContextElement, KeyedItem {
   public static final TypeDispatcher key;
   public final Composer source;

   static {
      key = new TypeDispatcher(25);
   }

   public CoroutineErrorHandler2(final Composer source) {
      super();
      this.source = source;
   }

   public final boolean handleError(final Object value, final Throwable error) {
      ErrorFilter filter = new ErrorFilter(8);
      filter.handler = this;
      filter.value = value;
      return UiHelpers.addSuppressedDiagnostics(error, filter);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final KeyedItem get(CoroutineKey itemKey) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, itemKey);
   }

   @Override
   public final CoroutineKey getKey() {
      return key;
   }

   @Override
   public final List getMergedItems(Integer index) {
      // The index argument is ignored, and the list always comes from the held Composer.
      return this.source.E();
   }

   @Override
   public final fg3 minusKey(CoroutineKey itemKey) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, itemKey);
   }

   @Override
   public final fg3 plus(fg3 context) {
      return AppHelpers2.plusCoroutineContext(this, context);
   }
}
