/*
 * Shared singleton event consumer that ignores every callback event it receives.
 */
package app.core;

public final class NoOpEventListener implements EventConsumer {

    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void accept(final CallbackEvent event) {
    }
}
