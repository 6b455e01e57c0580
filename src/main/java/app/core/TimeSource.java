/*
 * Reads position, duration and the current Segment, and advances with next.
 */
package app.core;

public interface TimeSource {

    EmptyReader NULL_SOURCE = new EmptyReader();

    long position();

    Segment segment();

    long duration();

    boolean next();
}
