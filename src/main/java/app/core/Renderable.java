package app.core;

/**
 * Adds nothing to CoroutineScope2. ShowPageContainer exposes its state flow through this type.
 */
public interface Renderable extends CoroutineScope2 {
}
