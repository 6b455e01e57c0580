/*
 * An event value holding a position with a tag and text. Equality compares all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedText extends ListEvent {
    public final int position;
    public final String tag;
    public final String text;

    public TaggedText(int position, String tag, String text) {
        this.tag = tag;
        this.text = text;
        this.position = position;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)  return true;
        if (!(obj instanceof TaggedText)) return false;
        TaggedText other = (TaggedText)obj;
        if (!(Intrinsics.areEqual(this.tag, other.tag))) return false;
        if (!(Intrinsics.areEqual(this.text, other.text))) return false;
        if (this.position != other.position) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // tag must be non-null here. Its hash times 31 seeds MiscHelpers.hashString over text, and
        // position is added last without a multiplier.
        int tag = this.tag.hashCode();
        int text = MiscHelpers.hashString(this.text, tag * 31, 31);
        return this.position + text;
    }
}
