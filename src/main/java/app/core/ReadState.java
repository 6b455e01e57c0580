/*
 * A mutable pair of a read flag and a count, with no behaviour of its own.
 */
package app.core;

public final class ReadState {

    public boolean read;

    public int count;
}
