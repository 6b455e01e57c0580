/*
 * Callback that reports a progress count, its total, and whether the work has finished.
 */
package anchor.api.util;

public interface ProgressListener {
    void update(long progress, long total, boolean done);
}
