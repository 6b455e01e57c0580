/*
 * Wraps a java.lang.reflect.Type that names a class, a type variable or a parameterized type, and
 * exposes its classifier, type arguments and rawness. Type arguments are wrapped again by kind,
 * recursing through this class for nested class and parameterized types. It reports no
 * annotations: findAnnotation returns null and getAnnotations an empty list.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectJavaClassifierType extends JavaTypeBase implements ShowContent {
    public final Type javaType;
    public final JavaClass classifier;

    /**
     * A parameterized type such as List<String> is classified by its raw class. Array and wildcard
     * types are rejected with IllegalStateException, so callers must route them to their own
     * wrappers first.
     */
    public ReflectJavaClassifierType(Type javaType) {
        this.javaType = javaType;

        if (javaType instanceof Class) {
            classifier = new ItemSource((Class) javaType);
        } else if (javaType instanceof TypeVariable) {
            classifier = new TypeVariableAnnotations((TypeVariable) javaType);
        } else if (javaType instanceof ParameterizedType) {
            classifier = new ItemSource((Class) ((ParameterizedType) javaType).getRawType());
        } else {
            throw new IllegalStateException("Not a classifier type (" + javaType.getClass() + "): " + javaType);
        }
    }

    @Override
    public final AnnotationWrapper findAnnotation(MutableClassMapping fqName) {
        return null;
    }

    @Override
    public final Type getReflectType() {
        return javaType;
    }

    public final ArrayList getTypeArguments() {
        Iterable typeArguments = (Iterable) JavaTypeUtils.typeArgumentsOf(javaType);
        // collectionSizeOrDefault presizes the list with the argument count when the arguments
        // form a Collection, and with 10 otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeArguments, 10));
        for (Type type : (Iterable<Type>) typeArguments) {
            JavaTypeBase factory;
            // Primitives are checked before arrays, so int.class gets the primitive wrapper. Type
            // variables and parameterized arguments fall through to a nested instance of this
            // class.
            if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
                factory = new ClassTypeToken((Class) type);
            } else if (type instanceof GenericArrayType || (type instanceof Class && ((Class<?>) type).isArray())) {
                factory = new ReflectJavaArrayType(type);
            } else if (type instanceof WildcardType) {
                factory = new ReflectJavaWildcardType((WildcardType) type);
            } else {
                factory = new ReflectJavaClassifierType(type);
            }
            arrayList.add(factory);
        }
        return arrayList;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    /**
     * For example, List.class gives true and String.class false; a parameterized List<String> also
     * gives false because it is not a Class.
     */
    public final boolean isRaw() {
        // A plain class reference whose class declares type parameters.
        return (javaType instanceof Class) && ((Class<?>) javaType).getTypeParameters().length != 0;
    }
}
