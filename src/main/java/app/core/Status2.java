package app.core;

/** The interact event on which ActionConsumer fires its host's listener. */
public final class Status2 extends InteractEvent {
}
