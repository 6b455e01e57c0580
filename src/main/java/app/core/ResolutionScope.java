package app.core;

/**
 * The scope a ValueProducer resolves its value in; its callers read no members of it.
 */
public interface ResolutionScope {
}
