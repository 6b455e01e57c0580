/*
 * Indexed store of long values, drainable to a ValueSink and disposable.
 */
package app.core;

public interface Buffer2 {
    int count();

    long get(int index);

    void set(int index, long value);

    void drainTo(ValueSink sink);

    void dispose();
}
