/*
 * Lifecycle result listener whose kind chooses the action. Kinds 0 and 1 forward the event to
 * BundleLambdaHolder's handlers, and any other kind runs once and then unregisters itself.
 */
package app.core;

public final class ViewModelObserver implements ResultListener {
    public final int kind;
    public BundleLambdaHolder owner;

    /**
     * Leaves owner null until it is assigned, and every branch passes or uses it.
     */
    public ViewModelObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(EventSource source, EventType event) {
        switch (kind) {
            case 0:
                BundleLambdaHolder.handleLifecycleEvent(this.owner, source, event);
                return;
            case 1:
                BundleLambdaHolder.handleLifecycleChange(this.owner, source, event);
                return;
            default: {
                // One-shot: make sure the store exists, then stop listening
                BundleLambdaHolder holder = this.owner;
                BundleLambdaHolder._access$ensureViewModelStore(holder);
                holder.getLifecycle().removeObserver(this);
                return;
            }
        }
    }

    /**
     * Builds the one-shot observer already bound to its owner.
     */
    public ViewModelObserver(BundleLambdaHolder owner) {
        kind = 2;
        this.owner = owner;
    }
}
