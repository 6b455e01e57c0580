package app.core;

import app.core.s33;

/**
 * Produces a Callback for an ItemsGrid during composition; the composer is supplied by the caller.
 */
public interface ComposableFactory {
    Callback compose(ItemsGrid itemsGrid, s33 composer);
}
