/*
 * Modifier node that holds a lazy-layout prefetch state; getValue returns the fixed
 * TraversablePrefetchStateNode class name string.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

public final class PrefetchStateNode extends Modifier.Node implements ValueSupplier3
{
    public LazyLayoutPrefetchState state;

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
