/*
 * Callback that receives a long start, a long end and int flags.
 */
package app.core;

public interface RangeListener {
    void onRange(long start, long end, int flags);
}
