/*
 * Wraps a single string as a text source whose equality and hash follow that string's value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue5 implements TextSource {
    public final String value;

    public TextValue5(String str) {
        this.value = str;
    }

    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextValue5)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((TextValue5) obj).value)) {
                return false;
            }
        }
        return true;
    }

    
    public final int hashCode() {
        // The value must be non-null here, even though equals tolerates null values on both sides.
        return this.value.hashCode();
    }
}
