/*
 * Wraps ProtoPropertyLoader.loadProperty as a two-argument Kotlin function. invoke casts its first
 * argument to the loader and its second to the property, then returns the loader's result.
 * INSTANCE is a shared singleton.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class LoadPropertyReference extends FunctionReferenceImpl implements Function2 {
   public static final LoadPropertyReference INSTANCE = new LoadPropertyReference(2, ProtoPropertyLoader.class, "loadProperty",
         "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;",
         0);

   @Override
   public final Object invoke(Object loader, Object property) {
      return ((ProtoPropertyLoader)loader).loadProperty((ProtoProperty)property);
   }

   public LoadPropertyReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
