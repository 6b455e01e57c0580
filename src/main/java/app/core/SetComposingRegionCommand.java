/*
 * Edit command that marks a range of the text as the composing region, clamping both ends into the
 * text and accepting them in either order. Two commands are equal when both ends match, and the
 * hash combines them as start times 31 plus end.
 */
package app.core;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Drop any existing composition before setting the new region.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        GapBuffer text = (GapBuffer) buffer.text;
        // Example: start 7 and end 3 on a 5-character text clamp to 5 and 3, and the region is set
        // from 3 to 5; start -2 and end 0 both clamp to 0.
        int clampedStart = UiHelpers5.coerceInInt(this.start, 0, text.length());
        int clampedEnd = UiHelpers5.coerceInInt(this.end, 0, text.length());
        // Equal ends mean an empty range, so the buffer is left with no composition at all.
        if (clampedStart == clampedEnd) {
            return;
        }
        if (clampedStart < clampedEnd) {
            buffer.setComposition(clampedStart, clampedEnd);
        } else {
            buffer.setComposition(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
