package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The constructor casts to FunctionReferenceBase, so any other Function2 throws
 * ClassCastException.
 */
public final class CallableHolder {
   public final FunctionReferenceBase callable;

   public CallableHolder(Function2 callable) {
      this.callable = (FunctionReferenceBase)callable;
   }
}
