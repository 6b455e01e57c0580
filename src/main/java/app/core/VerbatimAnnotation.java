/*
 * Value object carrying a verbatim string, with equality and hash over that string alone and
 * toString rendering it as VerbatimTtsAnnotation(verbatim=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimAnnotation implements AnnotationMarker {
    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimAnnotation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbatim, ((VerbatimAnnotation) obj).verbatim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // verbatim must be non-null here, although equals tolerates null through
        // Intrinsics.areEqual.
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
