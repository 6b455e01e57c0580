/*
 * Node that puts itself in a shared holder while attached and answers rect, offset and menu-data
 * queries. Rects come from the resolver function, and the last non-null one is kept so that
 * queries made while detached, or when the resolver returns null, still get an answer. Menu data
 * is read from a derived snapshot state built over this node.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class DurationProvider extends NodeBase implements RectSource, ListSource {
    public NodeHolder holder;
    public SuspendLambda leftSource;
    public SuspendLambda rightSource;
    public Function1 resolver;
    public final State lazyValue;
    public ReferrerResultHandler observerHandle;
    public Rect2 cachedValue;

    public DurationProvider(NodeHolder holder, Function1 leftSource, Function1 rightSource, Function1 resolver) {
        this.holder = holder;
        this.leftSource = (SuspendLambda) leftSource;
        this.rightSource = (SuspendLambda) rightSource;
        this.resolver = resolver;
        WorkCallable workCallable = new WorkCallable(11);
        workCallable.payload = this;
        // Derived state recomputes only when the snapshot state it reads changes, so repeated
        // getMenuData calls share one value.
        this.lazyValue = SnapshotStateKt.derivedStateOf(workCallable);
        // Until a resolver call returns a rect, the fallback paths yield the zero rect.
        this.cachedValue = Rect2.ZERO;
    }

    @Override
    public final void onAttach() {
        this.holder.node = this;
    }

    @Override
    public final void onDetach() {
        this.holder.node = null;
    }

    @Override
    public final TextContextMenuData getMenuData() {
        return (TextContextMenuData) this.lazyValue.getValue();
    }

    @Override
    public final long getOffset(Coordinates coordinates) {
        // Uses getRect's fallback, so a detached node reports the cached rect's top-left.
        return getRect(coordinates).getTopLeft();
    }

    // Falls back to the last resolved rect while detached or when the resolver yields nothing
    @Override
    public final Rect2 getRect(Coordinates coordinates) {
        if (!this.isAttached) {
            return this.cachedValue;
        }
        Rect2 rect2 = (Rect2) this.resolver.invoke(coordinates);
        if (rect2 == null) {
            return this.cachedValue;
        }
        this.cachedValue = rect2;
        return rect2;
    }
}
