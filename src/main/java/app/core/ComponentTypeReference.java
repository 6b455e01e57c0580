/*
 * Function reference to Class.getComponentType, shared through the COMPONENT_TYPE singleton.
 */
package app.core;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function1;

public final class ComponentTypeReference extends AdaptedFunctionReference implements Function1 {
   public static final ComponentTypeReference COMPONENT_TYPE = new ComponentTypeReference(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

   public ComponentTypeReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object type) {
      // Returns null when the argument is not an array class, as getComponentType does.
      return ((Class)type).getComponentType();
   }
}
