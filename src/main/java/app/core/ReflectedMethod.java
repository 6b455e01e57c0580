/*
 * Wraps a java.lang.reflect.Method and exposes its return type, value parameters and type
 * parameters as this package's reflection wrappers.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectedMethod extends ReflectedMember implements MethodElement {
    public final Method member;

    public ReflectedMethod(Method method) {
        this.member = method;
    }

    @Override // app.core.ReflectedMember
    public final Member getMember() {
        return this.member;
    }

    public final ReflectedType getReturnTypeInfo() {
        // Classifies the generic return type. A primitive Class such as int becomes
        // ClassTypeToken, and a GenericArrayType or an array Class such as String[] becomes
        // ReflectedArrayType. A WildcardType becomes ReflectedWildcardType. Anything else, such as
        // a ParameterizedType like List<String> or a plain class, becomes ReflectedClassifierType.
        Type type = this.member.getGenericReturnType();
        boolean isClass = type instanceof Class;
        if (isClass) {
            Class cls = (Class) type;
            if (cls.isPrimitive()) {
                return new ClassTypeToken(cls);
            }
        }
        boolean isGenericArray = type instanceof GenericArrayType;
        if (isGenericArray || (isClass && ((Class) type).isArray())) {
            return new ReflectedArrayType(type);
        }
        return type instanceof WildcardType ? new ReflectedWildcardType((WildcardType) type) : new ReflectedClassifierType(type);
    }

    public final List getValueParameters() {
        // Passes the generic parameter types, the per-parameter annotations and the varargs flag
        // together to the inherited buildValueParameters.
        return buildValueParameters(this.member.getGenericParameterTypes(), (Annotation[][]) this.member.getParameterAnnotations(), this.member.isVarArgs());
    }

    @Override // app.core.MethodElement
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.member.getTypeParameters();
        // Builds one wrapper per type variable, in declaration order, so a non-generic method gets
        // an empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new TypeVariableAnnotations(typeVariable));
        }
        return arrayList;
    }
}
