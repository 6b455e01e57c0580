/*
 * Pairs an original AnnotatedString with a replacement, plus a showing flag and an optional
 * MultiParagraphLayoutCache. All four fields take part in equals and hashCode, and three of them
 * are mutable, so changing an instance changes its hash.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final AnnotatedString original;
    public AnnotatedString substitution;
    public boolean showing;
    public MultiParagraphLayoutCache layoutCache;

    public TextSubstitution(AnnotatedString raw, AnnotatedString substituted) {
        this.original = raw;
        this.substitution = substituted;
        // New values start with showing false and no layout cache.
        this.showing = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) other;
        return Intrinsics.areEqual(this.original, textSubstitution.original) &&
                Intrinsics.areEqual(this.substitution, textSubstitution.substitution) &&
                this.showing == textSubstitution.showing &&
                Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original and substitution must be non-null here; a null layoutCache adds 0.
        int hashCode = (((this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31) + (this.showing ? 1231 : 1237)) * 31;
        MultiParagraphLayoutCache cache = this.layoutCache;
        return hashCode + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the flag isShowingSubstitution and the class TextSubstitutionValue.
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.showing + ", layoutCache=" + this.layoutCache + ')';
    }
}
