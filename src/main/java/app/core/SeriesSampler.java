/*
 * Sampling contract over a series of long values. Two methods return results directly, and two
 * take a Continuation, so Kotlin callers use them as suspend functions.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SeriesSampler {
    long sampleLong(int mode, long value);

    Object sampleWindow(long start, long end, Continuation continuation);

    Object sampleAt(long position, Continuation continuation);

    long sampleRange(long start, long end, int count);
}
