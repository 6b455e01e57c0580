package app.core;

/**
 * The constructor casts to FunctionReferenceBase, so any other ComposeLambda7 throws
 * ClassCastException.
 */
public final class CallableHolder {
   public final FunctionReferenceBase callable;

   public CallableHolder(ComposeLambda7 callable) {
      this.callable = (FunctionReferenceBase)callable;
   }
}
