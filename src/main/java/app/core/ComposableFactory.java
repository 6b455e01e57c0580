/*
 * Single-method contract turning an ItemsGrid and a Composer into a Callback.
 */
package app.core;

import androidx.compose.runtime.Composer;

public interface ComposableFactory {
    Callback compose(ItemsGrid itemsGrid, Composer composer);
}
