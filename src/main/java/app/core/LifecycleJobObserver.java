/*
 * Ties a coroutine scope context to a lifecycle. The context is cancelled at once if the lifecycle
 * is already destroyed at construction. Otherwise it is cancelled on a later result callback once
 * the state is at or before DESTROYED, and the observer then removes itself.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleJobObserver implements ResultListener, ScopeOwner {

  public final LifecycleSource lifecycle;

  public final ScopeContext context;

  public LifecycleJobObserver(final LifecycleSource lifecycle, final ScopeContext context) {
    super();
    this.lifecycle = lifecycle;
    this.context = context;
    if (((ObservedLifecycle) this.lifecycle).state == LifecycleState.DESTROYED) {
      ScopeHelpers.cancel(this.context, null);
    }

  }

  @Override
  public void onResult(LifecycleOwner owner, LifecycleEvent event) {
    LifecycleSource source = this.lifecycle;
    // Any state ordered at or before DESTROYED counts as finished, so the observer is detached
    // before the context is cancelled.
    if (((ObservedLifecycle) source).state.compareTo(LifecycleState.DESTROYED) <= 0) {
      source.removeObserver(this);
      ScopeHelpers.cancel(this.context, null);
    }

  }

  @Override
  public ScopeContext getCoroutineContext() {
    return this.context;
  }
}
