/*
 * Label key wrapping a string, equal to another StringKeyB exactly when the strings are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKeyB implements LabelKey {
    public final String value;

    public StringKeyB(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKeyB)) {
            return false;
        }
        StringKeyB stringKeyB = (StringKeyB) obj;
        String iconUrl = this.value;
        String iconShape = stringKeyB.value;
        return Intrinsics.areEqual(iconUrl, iconShape);
    }

    public int hashCode() {
        // hashCode needs a non-null value, while equals accepts null through areEqual.
        return this.value.hashCode();
    }
}
