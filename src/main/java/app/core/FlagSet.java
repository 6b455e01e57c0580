/*
 * Holds three boolean flags behind getters that first ask a lazily built FlagSet and use the
 * constructor values when it yields null. The lazy value comes from a TaskInvoker given this
 * instance, so it is computed on the first getter call and reused after that. models() reads each
 * flag in turn and returns a list of three FunctionHub entries.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class FlagSet implements ModelProvider {
    public final boolean enabled;
    public final boolean visible;
    public final boolean focusable;
    public final Lazy delegate;

    public FlagSet(
        final boolean enabled,
        final boolean visible,
        final boolean focusable
    ) {
        this.enabled = enabled;
        this.visible = visible;
        this.focusable = focusable;
        final TaskInvoker initializer = new TaskInvoker(4, this);

        // LazyKt.lazy defers the initializer until the first getValue call and, in its default
        // mode, runs it only once under synchronization.
        delegate = LazyKt.lazy(initializer);
    }

                public final boolean isEnabled() {
        FlagSet value = (FlagSet) delegate.getValue();
        // A non-null lazy result wins over the field; the other two getters follow the same
        // pattern.
        return value != null ? value.isEnabled() : enabled;
    }

                public final boolean isVisible() {
        FlagSet value = (FlagSet) delegate.getValue();
        return value != null ? value.isVisible() : visible;
    }

                public final boolean isFocusable() {
        FlagSet value = (FlagSet) delegate.getValue();
        return value != null ? value.isFocusable() : focusable;
    }

    @Override
    public final List models() {
    final FunctionHub[] hubs = new FunctionHub[3];
    final Object s = FunctionHub.ZERO;

        isEnabled();
        hubs[0] = new FunctionHub(22);
        isVisible();
        hubs[1] = new FunctionHub(22);
        isFocusable();
        hubs[2] = new FunctionHub(22);
        // listOf over the array gives a fixed-size list in enabled, visible, focusable order.
        return CollectionsKt.listOf(hubs);
    }
}
