/*
 * Immutable text cue carrying its string, a box given by left, top, right and bottom, plus size,
 * spacing, line height, a span list and a child list. Equality and hashing cover all ten fields.
 * Iteration is delegated to a CueChildIterator built over this cue.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextCue extends CueElement implements Iterable, MappedMarker {
    public final String text;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float size;
    public final float spacing;
    public final float lineHeight;
    public final List spans;
    public final ArrayList children;

    public TextCue(String textContent, float left, float top, float right, float bottom, float size, float spacing, float lineHeight, List spans, ArrayList children) {
        this.text = textContent;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.size = size;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
        this.spans = spans;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) return true;
        if (o2 == null || !(o2 instanceof TextCue)) return false;
        TextCue other = (TextCue) o2;
        // The floats are compared with ==, while the text, spans and children use equals, which
        // accepts null.
        return Intrinsics.areEqual(this.text, other.text) &&
               this.left == other.left &&
               this.top == other.top &&
               this.right == other.right &&
               this.bottom == other.bottom &&
               this.size == other.size &&
               this.spacing == other.spacing &&
               this.lineHeight == other.lineHeight &&
               Intrinsics.areEqual(this.spans, other.spans) &&
               Intrinsics.areEqual(this.children, other.children);
    }

    /**
     * Starts from the text's hash, folds in each float in field order with multiplier 31 through
     * combineFloat, then the spans through combineHash, and adds the children's hash last. text
     * and children are dereferenced, so both must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        result = EffectHandlerFactory.combineFloat(this.left, result * 31, 31);
        result = EffectHandlerFactory.combineFloat(this.top, result, 31);
        result = EffectHandlerFactory.combineFloat(this.right, result, 31);
        result = EffectHandlerFactory.combineFloat(this.bottom, result, 31);
        result = EffectHandlerFactory.combineFloat(this.size, result, 31);
        result = EffectHandlerFactory.combineFloat(this.spacing, result, 31);
        result = EffectHandlerFactory.combineFloat(this.lineHeight, result, 31);
        result = MiscHelpers.combineHash(result, 31, this.spans);
        return result + this.children.hashCode();
    }

    /**
     * Each call builds a new iterator, so separate loops do not share a position.
     */
    @Override
    public final Iterator iterator() {
        return new CueChildIterator(this);
    }
}
