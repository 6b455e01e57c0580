/*
 * Declaration container for local declarations that rejects introspection. The function, property,
 * class and constructor lookups each throw ReflectionError with the same message, and only
 * getLocalProperty answers, always with null.
 */
package app.core;

import java.util.Collection;

public final class LocalClassIntrospector extends DeclarationContainer {
   public static final LocalClassIntrospector INSTANCE = new LocalClassIntrospector();

   @Override
   public final Collection getFunctions(Key2 name) {
      throw new ReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final LocalProperty getLocalProperty(int index) {
      // Every index, including a negative one, yields null rather than an exception.
      return null;
   }

   @Override
   public final Collection getProperties(Key2 name) {
      throw new ReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final Class getJClass() {
      throw new ReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final Collection getConstructors() {
      throw new ReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }
}
