package app.core;

public final class PrefetchStateNode extends ComposeHostView2 implements ValueSupplier3
{
    public PrefetchHandle state;

    @Override
    public final Object getValue() {
        // Fixed key string. Every instance returns it, whatever its state.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
