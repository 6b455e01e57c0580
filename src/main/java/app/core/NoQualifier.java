package app.core;

/**
 * Qualifier marker of TypeKey: a key whose marker is NoQualifier.class is unqualified.
 */
public interface NoQualifier {
}
