/*
 * Looks for the span that covers one fixed character index. When a visited span covers it, the
 * span's start and end are stored and matches returns false. Both bounds stay at -1 if no span
 * covers the index.
 */
package app.core;

public final class IndexRangeMatcher implements SpanMatcher {
    public int startIndex = -1;
    public int endIndex = -1;
    public final int index;

    public IndexRangeMatcher(int i) {
        this.index = i;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int start, int end, EmojiEntry entry) {
        int index = this.index;
        // The span is half-open. For index 5, the span 3 to 6 covers it and is recorded, while the
        // span 1 to 5 does not and returns true.
        if (start <= index && index < end) {
            this.startIndex = start;
            this.endIndex = end;
            return false;
        }
        // keep searching only while the span ends at or before the index
        return end <= index;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
