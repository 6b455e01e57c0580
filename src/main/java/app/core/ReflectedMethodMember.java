/*
 * Base for callables backed by a reflected Method. It keeps the method, the parameter list
 * supplied by the caller, and the return type read once at construction. It reports itself as
 * unbound, with no Member.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectedMethodMember implements ReflectCallable {
   public final Method method;
   public final List parameters;
   public final Class returnType;

   public ReflectedMethodMember(Method method, List parameters) {
      this.method = method;
      this.parameters = parameters;
      this.returnType = method.getReturnType();
   }

   @Override
   public final Member getMember() {
      return null;
   }

   @Override
   public final List getParameterTypes() {
      return this.parameters;
   }

   @Override
   public final Type getReturnType() {
      return this.returnType;
   }

   @Override
   public final boolean isBound() {
      return false;
   }
}
