/*
 * Function reference to FunctionLoader.loadFunction. invoke casts the first argument to the loader
 * and the second to the proto function, then calls it. INSTANCE is the single shared reference,
 * described by arity 2 and its JVM signature.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionReference extends FunctionRefBase implements Function2 {
   public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, FunctionLoader.class, "loadFunction",
         "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
         0);

   public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object receiver, Object proto) {
      return ((FunctionLoader)receiver).loadFunction((ProtoBufFunction)proto);
   }
}
