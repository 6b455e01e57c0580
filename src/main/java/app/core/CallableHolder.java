package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

/**
 * The constructor casts to FunctionReferenceImpl, so any other Function2 throws
 * ClassCastException.
 */
public final class CallableHolder {
   public final FunctionReferenceImpl callable;

   public CallableHolder(Function2 callable) {
      this.callable = (FunctionReferenceImpl)callable;
   }
}
