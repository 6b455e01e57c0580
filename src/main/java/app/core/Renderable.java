package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds nothing to Flow. ShowPageContainer exposes its state flow through this type.
 */
public interface Renderable extends Flow {
}
