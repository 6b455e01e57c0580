package app.core;

/**
 * Type of ChannelKey's kind; its callers call no members on it.
 */
public interface ChannelKind {
}
