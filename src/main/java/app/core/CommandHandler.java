package app.core;

/**
 * Takes a command; returns whether it was handled.
 */
public interface CommandHandler {
    boolean handle(Command command);
}
