package app.core;

/**
 * The base of RangeKey. Written from its callers: a memberless base that no file declares.
 */
public abstract class RangeKeyBase {
}
