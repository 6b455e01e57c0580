/*
 * Text key wrapping a string, equal to another StringKeyA exactly when the strings are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKeyA implements TextKey {
    public final String value;

    public StringKeyA(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKeyA)) {
            return false;
        }
        StringKeyA stringKeyA = (StringKeyA) obj;
        String inflater = this.value;
        String directory = stringKeyA.value;
        return Intrinsics.areEqual(inflater, directory);
    }

    public int hashCode() {
        // hashCode needs a non-null value, while equals accepts null through areEqual.
        return this.value.hashCode();
    }
}
