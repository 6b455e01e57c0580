/*
 * Provides a one-item model list. The count comes from a lazily created delegate provider when
 * that yields one, and otherwise from the count given at construction. models wraps that count in
 * a ModelItem together with 0 and 1000000.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Collections;
import java.util.List;

public final class ModelListProvider
implements ModelProvider {
    public final int count;
    public final Lazy delegate;

    public ModelListProvider(int count) {
        this.count = count;
        TaskInvoker taskInvoker = new TaskInvoker(3, this);
        this.delegate = LazyKt.lazy(taskInvoker);
    }

    public final int resolveCount() {
        ModelListProvider resolved = (ModelListProvider)this.delegate.getValue();
        // The delegate is produced once on first access and reused afterwards.
        if (resolved != null) return resolved.resolveCount();
        return this.count;
    }

    @Override
    public final List models() {
        ModelItem modelItem = new ModelItem(this.resolveCount(), 0, 1000000);
        return Collections.singletonList(modelItem);
    }
}
