/*
 * A constant value whose getValue returns null for every kind. kind only changes toString: kind 1
 * prints "null", and every other kind uses Object's default text. The constructors that take an
 * owner, host or scope ignore those arguments and only set kind 2 or 3.
 */
package app.core;

import java.io.Serializable;

public final class EmptyValue2 implements Serializable, ConstantValue, NullMarker {
    public static final EmptyValue2 EMPTY = new EmptyValue2(0);
    public final int kind;

    public EmptyValue2(int i) {
        this.kind = i;
    }

    public EmptyValue2(AnnotationHost host, TypeScope scope) {
        this.kind = 3;
    }

    public EmptyValue2(TypeOwner owner) {
        this.kind = 2;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
