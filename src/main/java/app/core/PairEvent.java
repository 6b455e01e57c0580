package app.core;

/**
 * Type of the events that carry a pair of strings (StringPair); no caller reads a member through it.
 */
public interface PairEvent {
}
