package app.core;

/**
 * Gives its channel and whether it is active (ChannelHolder).
 */
public interface ChannelProvider {
    ChannelHandle getChannel();

    boolean isActive();
}
