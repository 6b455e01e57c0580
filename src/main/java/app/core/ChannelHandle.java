package app.core;

/**
 * The channel a ChannelProvider gives.
 */
public interface ChannelHandle {
}
