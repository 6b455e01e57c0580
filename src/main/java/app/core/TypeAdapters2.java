/*
 * Hooks for reflection objects. Most methods return their argument typed as a view interface, and
 * two wrap a Class in a new adapter or reference. The naming methods derive a readable function
 * type from a lambda's first generic interface.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public class TypeAdapters2 {
    public FunctionView adaptStream(AdaptedFunctionReference adaptedFunctionReference) {
        return adaptedFunctionReference;
    }

    public Marker25 createClassAdapter(Class<?> cls) {
        return new ClassAdapter(cls);
    }

    public EmptyMarker3 createClassHandler(Class<?> cls) {
        return new JavaClassReference(cls);
    }

    public MutablePropertyView adaptPrivacy(MutablePropertyRef mutablePropertyRef) {
        return mutablePropertyRef;
    }

    public ActionController adaptMemberProperty(MemberPropertyRef memberPropertyRef) {
        return memberPropertyRef;
    }

    public ReadOnlyPropertyView adaptReadOnlyProperty(ReadOnlyPropertyRef readOnlyPropertyRef) {
        return readOnlyPropertyRef;
    }

    public GetterView adaptGetter(ReflectiveGetter reflectiveGetter) {
        return reflectiveGetter;
    }

    public ProviderBinding adaptReflectiveProperty(ReflectivePropertyRef reflectivePropertyRef) {
        return reflectivePropertyRef;
    }

    public String getInterfaceName(BaseFunction baseFunction) {
        // Reads only the first generic interface, so a class implementing none throws
        // ArrayIndexOutOfBoundsException.
        String obj = baseFunction.getClass().getGenericInterfaces()[0].toString();
        // Strips the 21-character "kotlin.jvm.functions." prefix, e.g.
        // "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        return obj.startsWith("kotlin.jvm.functions.") ? obj.substring(21) : obj;
    }

    public String getFunctionName(Lambda lambdaBase) {
        // The Lambda is handed over as a BaseFunction, so its name follows the same rule.
        return getInterfaceName(lambdaBase);
    }
}
