/*
 * Adapts a one-argument function into an AppEventListener that invokes the function with each
 * event. Equality and hashing follow the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AppEventListenerAdapter implements AppEventListener, FunctionDelegateHolder {
   public final Function1 callback;

   public AppEventListenerAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      // An object qualifies only if it is both a listener and a delegate holder; anything else,
      // null included, is unequal.
      if (other instanceof AppEventListener && other instanceof FunctionDelegateHolder) {
         kotlin.Function delegate = ((FunctionDelegateHolder)other).getFunctionDelegate();
         return Intrinsics.areEqual(this.callback, delegate);
      }

      return false;
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void onEvent(AppEvent event) {
      this.callback.invoke(event);
   }
}
