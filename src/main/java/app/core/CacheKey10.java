/*
 * Value key built from a content kind, an id, an optional label and a publish mode, with equality
 * and hashing over all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey10 implements Key4 {
    
    public final ContentKind kind;
    
    public final String id;
    
    public final String label;
    
    public final PublishState mode;
    
    public CacheKey10(ContentKind kind, String id, String label, PublishState mode) {

        this.kind = kind;
        this.id = id;
        this.label = label;
        this.mode = mode;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CacheKey10)) {
            return false;
        } else {
            CacheKey10 it = (CacheKey10) o;
            // kind and mode are compared by reference, while id and label use a null-safe
            // equality, so two null labels match.
            if (this.kind != it.kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, it.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, it.label)) {
                return false;
            } else {
                return this.mode == it.mode;
            }
        }
    }

    @Override
    public int hashCode() {
        // hashString folds id into the seed kind.hashCode() * 31. kind and mode are dereferenced
        // directly, so hashing needs both to be non-null, while a null label adds 0.
        int result = MiscHelpers.hashString(this.id, this.kind.hashCode() * 31, 31);
        var label = this.label;
        return (result + ((label == null) ? 0 : label.hashCode())) * 31 + this.mode.hashCode();
    }
}
