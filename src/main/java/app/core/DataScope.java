/*
 * Modifier element whose holder node points back to this instance. Folding applies the operation
 * once, to this element. Matching asks the predicate about this element only.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DataScope implements ValueSource {
    public final NodeHolder holder = new NodeHolder();
    public ValueProvider provider;
    public CachedEntry cachedValue;
    public boolean active;

    public DataScope() {
        // The back-link and flag 1 are set in the constructor, before any other use, so the node
        // can reach its owner from the start.
        this.holder.owner = this;
        this.holder.flags = 1;
    }

    @Override
    public Modifier chain(Modifier other) {
        return PollUiUtils.chainModifier(this, other);
    }

    @Override
    public Object foldWith(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public boolean matches(UnaryCallback predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
