/*
 * Tracks a walk through a PathTree that starts at its root, keeping the current node, a code
 * point, a count and a state value. reset restores the start values, and hasVariationSelector
 * checks the current node's metadata before falling back to the stored code point.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EmojiScanner {

    public PathTree current;
    public int codePoint;
    public int count;
    public int state = 1;
    public PathTree previous;
    public final PathTree root;

    public EmojiScanner(PathTree root) {
        this.root = root;
        this.current = root;
    }

    /**
     * codePoint and previous keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.count = 0;
    }

    public final boolean hasVariationSelector() {
        TagKeyIterator iterator = this.current.leaf.metadata();
        // A zero short at 6 skips the byte lookup, so only codePoint decides the result.
        int offset = iterator.getShortAt(6);

        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) iterator.backing;
            if (buffer.get(offset + iterator.tagKey) != 0) {
                return true;
            }
        }

        return this.codePoint == 65039;
    }
}
