/*
 * Wraps a Java Class as a TypedSource. getJavaClass returns the class, and equality and hash
 * depend only on it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements TypedSource {
    public final Class jClass;

    public JavaClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof JavaClassReference) {
            Class otherClass = ((JavaClassReference) obj).jClass;
            if (Intrinsics.areEqual(this.jClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public String toString() {
        // Prints the class followed by a note that Kotlin reflection is not available.
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
