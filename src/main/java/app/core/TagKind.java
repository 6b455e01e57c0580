package app.core;

/**
 * The kind of a tagged TripleKey, compared by identity.
 */
public interface TagKind {
}
