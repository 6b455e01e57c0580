package app.core;

/**
 * Base of the links (UriLink).
 */
public abstract class LinkBase {
}
