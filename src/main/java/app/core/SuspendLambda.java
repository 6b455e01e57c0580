/*
 * Base for suspend lambdas that records their arity for FunctionBase. toString renders the lambda
 * through Reflection while there is no completion, and uses the superclass description otherwise.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends InterceptedContinuation implements FunctionBase {
   private final int arity;

   public SuspendLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      if (this.getCompletion() == null) {
         return Reflection.renderLambdaToString(this);
      } else {
         return super.toString();
      }
   }
}
