/*
 * Gives a one-item model list and resolves an enabled flag that prefers a lazily built override
 * over its own value.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ConditionalModels implements ModelProvider {
	public final boolean enabled;
	public final Dismissible fallback;
	public final LazyHolder override;

	/**
	 * Follows each non-null override in turn and uses the flag of the first instance whose
	 * override is null.
	 */
	public final boolean resolveEnabled() {
		ConditionalModels conditionalModels = (ConditionalModels) this.override.getValue();
		if (conditionalModels != null) {
			return conditionalModels.resolveEnabled();
		}
		return this.enabled;
	}

	public ConditionalModels(boolean enabled, Dismissible dismissible) {
		this.enabled = enabled;
		this.fallback = dismissible;
		// The override is computed only on first access through LazyHolder, from a task bound to
		// this instance.
		TaskInvoker taskInvoker = new TaskInvoker(14, this);
        this.override = new LazyHolder(taskInvoker);
	}

	@Override
	public final List models() {
        Object shared = FunctionHub.SHARED;
		resolveEnabled();
		// Each call builds a new FunctionHub, so separate calls never share the item.
		return Collections.singletonList(new FunctionHub(22));
	}
}
