/*
 * Keeps model and effect pairs in a pool that starts with 16 slots, and on release removes each
 * pooled model from the shared disposables set before releasing that model; onStart and onStop do
 * nothing.
 */
package app.core;

import java.util.Set;

public final class CompositeDisposable2 implements ViewCallbacks {
    public final SlotArray pool;
    public final Set disposables;

    public CompositeDisposable2(final Set disposables) {
        this.disposables = disposables;
        this.pool = new SlotArray(0, new ModelEffectPair[16]);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onRelease() {
        final SlotArray pool = this.pool;
        final Object[] items = pool.items;
        // pool.size is read once, so only the first size slots are visited, and entries added
        // during the loop are skipped.
        for (int size = pool.size, i = 0; i < size; ++i) {
            final ViewCallbacks model = ((ModelEffectPair)items[i]).model;
            this.disposables.remove(model);
            model.onRelease();
        }
    }
}
