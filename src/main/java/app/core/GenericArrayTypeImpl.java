/*
 * Describes an array whose element is any reflective Type. Two such types are equal when their
 * component types are equal, even across other GenericArrayType implementations. The hash and the
 * printed name are also taken from the component type, with "[]" appended to the name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GenericArrayType) {
            Type fromOther = ((GenericArrayType) other).getGenericComponentType();
            // Intrinsics.areEqual compares with equals, and two null components also count as
            // equal.
            if (Intrinsics.areEqual(this.componentType, fromOther)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return MiscHelpers2.typeName(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // toString gives the same text as getTypeName, so both can be used for logs and messages.
        return getTypeName();
    }
}
