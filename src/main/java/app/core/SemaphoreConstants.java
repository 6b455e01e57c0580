/*
 * Shared marker objects and tuning values for a semaphore. The spin-cycle limit and segment size
 * are read through j47.a0 under kotlinx.coroutines system property names.
 */
package app.core;

public abstract class SemaphoreConstants {
    public static final ox3 BROKEN_MARKER;
    public static final ox3 CANCELLED_MARKER;
    public static final int maxSpinCycles;
    public static final ox3 PERMIT_MARKER = new ox3("PERMIT", 5);
    public static final ox3 TAKEN_MARKER = new ox3("TAKEN", 5);
    public static final int segmentSize;

    static {
        maxSpinCycles = j47.a0("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        BROKEN_MARKER = new ox3("BROKEN", 5);
        CANCELLED_MARKER = new ox3("CANCELLED", 5);
        segmentSize = j47.a0("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
