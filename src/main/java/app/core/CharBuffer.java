/*
 * Holds a character array with start, end and position indices that the constructor leaves at
 * their defaults. length is end minus start for every kind, and toString returns an empty string
 * for every kind.
 */
package app.core;

public final class CharBuffer {
    public final int kind;
    public int start;
    public int end;
    public int position;

    public char[] buffer;

    public CharBuffer(int kind) {
        this.kind = kind;
    }

    public final int length() {
        switch (this.kind) {
            case 0:
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
