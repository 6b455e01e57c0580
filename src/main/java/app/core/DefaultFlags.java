package app.core;

/** The ExclusiveFlags that DEFAULT holds (neither flag set). */
public final class DefaultFlags extends ExclusiveFlags {
    public DefaultFlags(boolean first, boolean second) {
        super(first, second);
    }
}
