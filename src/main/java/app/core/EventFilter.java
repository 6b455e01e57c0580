/*
 * Declares two boolean checks on an EventType and a step that builds a FilterResult from a
 * Context3.
 */
package app.core;

public interface EventFilter {

    boolean accepts(EventType type);

    boolean rejects(EventType type);

    FilterResult build(Context3 context);
}
