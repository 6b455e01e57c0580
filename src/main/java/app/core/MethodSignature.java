/*
 * Wraps a reflected Method, and methodName reports the string that UiHelpers6.getMethodSignature
 * derives from it.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodSignature extends EventFactory {
   public final Method method;

   public MethodSignature(Method method) {
      this.method = method;
   }

   @Override
   public final String methodName() {
      return UiHelpers6.getMethodSignature(this.method);
   }
}
