/*
 * Type that stands for an ordered list of argument types, with equality and hash over the array
 * contents.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class TypeList implements Type {
    public final Type[] argTypes;
    public final int hash;

    public TypeList(Type[] argTypes) {
        this.argTypes = argTypes;
        // The hash is computed once, so the array must not be changed afterwards, or hash and
        // equals would disagree.
        this.hash = Arrays.hashCode(this.argTypes);
    }

    public boolean equals(Object other) {
        if (!(other instanceof TypeList)) {
            return false;
        }
        return Arrays.equals(this.argTypes, ((TypeList) other).argTypes);
    }

    @Override // java.lang.reflect.Type
    public String getTypeName() {
        // Renders as, for example, [A, B] with no truncation, because a limit of -1 disables it.
        return kotlin.collections.ArraysKt.joinToString(this.argTypes, ", ", "[", "]", -1, "...", null);
    }

    public int hashCode() {
        return this.hash;
    }

    public String toString() {
        return getTypeName();
    }
}
