/*
 * Splits a string lazily into lines, each without its terminator, and takes "\n", "\r" and "\r\n"
 * as breaks. hasNext scans ahead once and caches the line end and the break length. next uses that
 * cache and moves past the break. Empty text yields one empty line, and a trailing break yields a
 * final empty line.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    /**
     * 0 means not yet scanned, 1 means a line is cached and 2 means exhausted.
     */
    public int state;
    public int position;
    public final String text;
    public int lineEnd;
    /**
     * Length of the break after the cached line: 1, or 2 for "\r\n". It is -1 after the last line,
     * which ends iteration on the next hasNext.
     */
    public int nextStart;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int delimiter = this.nextStart;
        int nextDelimiter = 2;
        if (delimiter < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        int end = str.length();
        int index = this.position;
        int length = str.length();
        while (true) {
            if (index >= length) {
                // no further line break: this is the last line
                nextDelimiter = -1;
                break;
            }
            char ch = str.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int following;
            if (ch != '\r' || (following = index + 1) >= str.length() || str.charAt(following) != '\n') {
                nextDelimiter = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = nextDelimiter;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // For "a\r\nb" the first line ends at 1 with a two-character break, so position becomes 3.
        this.position = this.nextStart + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
