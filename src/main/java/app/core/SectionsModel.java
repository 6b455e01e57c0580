/*
 * ModelSource whose models() returns a one-element list holding FunctionHub(22), while isEnabled
 * defers to a lazily computed model.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Collections;
import java.util.List;

public final class SectionsModel implements ModelSource {
    public final Lazy lazyValue;
    public final boolean enabled;
    public final Dismissible fallback;

    public SectionsModel(boolean enabled, Dismissible fallback) {
        this.enabled = enabled;
        this.fallback = fallback;
        TaskInvoker taskInvoker = new TaskInvoker(10, this);
        this.lazyValue = LazyKt.lazy(taskInvoker);
    }

    public final boolean isEnabled() {
        // The lazy value comes from TaskInvoker(10, this) on first access. When it yields a model,
        // that model's answer wins; otherwise enabled is used.
        SectionsModel strategy = (SectionsModel) this.lazyValue.getValue();
        return strategy != null ? strategy.isEnabled() : this.enabled;
    }

    @Override
    public final List models() {
        Object zero = FunctionHub.ZERO;
        // The result is discarded; on first use the call only forces the lazy value.
        isEnabled();
        return Collections.singletonList(new FunctionHub(22));
    }
}
