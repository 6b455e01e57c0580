/*
 * Lazily splits a character sequence at separator positions found by the strategy's finder and
 * produces each piece as a String. hasNext computes the next piece and caches it in next with
 * state 1. next hands that piece out and resets the state to 2, so the following hasNext computes
 * again. A limit caps the number of pieces, and the last piece takes the rest of the text.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    public final EmptyMatcher options;
    public final CharSequence sequence;
    public final SplitStrategy strategy;
    public int start;
    // 1 ready, 2 not computed, 3 done, 4 computing
    public int state;
    public int limit;
    public String next;

    public SplitIterator(SplitStrategy strategy, SplitConfig config, CharSequence sequence) {
        this.strategy = strategy;
        this.state = 2;
        this.start = 0;
        this.options = (EmptyMatcher)config.matcher;
        this.limit = config.limit;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        // Rejects re-entry while a piece is being computed (state 4).
        UiUtils3.requireState(this.state != 4);
        int stateIndex = Strings2.ordinalOf(this.state);
        if(stateIndex != 0) {
            if(stateIndex != 2) {
                this.state = 4;
                int pieceStart = this.start;
                String piece;
                while(true) {
                    int position = this.start;
                    // start is -1 once the text is used up, which ends iteration with state 3.
                    if(position == -1) {
                        this.state = 3;
                        piece = null;
                        break;
                    }
                    CharFinder finder = (SingleCharFinder)this.strategy.separator;
                    CharSequence text = this.sequence;
                    int pieceEnd = finder.indexIn(text, position);
                    // With no separator left, the piece runs to the end of the text. For example,
                    // "a," yields "a" and then an empty piece, and "a,,b" yields "a", "" and "b".
                    if(pieceEnd == -1) {
                        pieceEnd = text.length();
                        this.start = -1;
                    }
                    else {
                        this.start = pieceEnd + 1;
                    }
                    int nextStart = this.start;
                    // If the search made no progress, start moves one character forward and the
                    // search repeats; start becomes -1 if it passes the end.
                    if(nextStart == pieceStart) {
                        nextStart++;
                        this.start = nextStart;
                        if(nextStart > text.length()) {
                            this.start = -1;
                        }
                        continue;
                    }
                    EmptyMatcher matcher = this.options;
                    if(pieceStart < pieceEnd) {
                        text.charAt(pieceStart);
                        matcher.getClass();
                    }
                    if(pieceEnd > pieceStart) {
                        text.charAt(pieceEnd - 1);
                        matcher.getClass();
                    }
                    int remaining = this.limit;
                    // When the limit is down to 1, this piece extends to the end of the text and
                    // ends iteration; "a,b,c" with limit 2 gives "a" and then "b,c".
                    if(remaining == 1) {
                        pieceEnd = text.length();
                        this.start = -1;
                        if(pieceEnd > pieceStart) {
                            text.charAt(pieceEnd - 1);
                            matcher.getClass();
                        }
                    }
                    else {
                        this.limit = remaining - 1;
                    }
                    piece = text.subSequence(pieceStart, pieceEnd).toString();
                    break;
                }
                this.next = piece;
                if(this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        String result = this.next;
        this.next = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
