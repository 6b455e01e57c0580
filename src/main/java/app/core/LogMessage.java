/*
 * Holds one log string. Equality compares content, the hash mixes content's hash with 1000003, and
 * toString yields Log{content=...}.
 */
package app.core;

public final class LogMessage extends LogRecord {

    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRecord) {
            String thatContent = ((LogMessage) (LogRecord) o).content;
            return this.content.equals(thatContent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from content alone, which matches equals: equal contents give equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return LayerRestorer.appendWithSuffix(new StringBuilder("Log{content="), this.content, "}");
    }
}
