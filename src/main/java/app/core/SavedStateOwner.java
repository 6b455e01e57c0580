/*
 * Adapts an Options2 into an owner of both a saved-state registry and a lifecycle. The constructor
 * builds the registry and restores it from whatever the owner holds under the
 * androidx.savedstate.SavedStateRegistry key. It then registers an IndexedLambda aimed at this
 * object under that same key. The remaining lookup methods forward unchanged to the owner.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements Lookup, SavedStateHolder {
    public final Options2 owner;
    public final RegistryController controller;
    public final LifecycleTracker lifecycleRegistry;
    public final StateRegistry savedStateRegistry;

    public SavedStateOwner(Options2 owner) {
        this.owner = owner;
        IndexedLambda ownerHolder = new IndexedLambda(27);
        ownerHolder.target = this;
        // RegistryImpl receives this and an IndexedLambda pointed back at this object; the
        // controller exposes the resulting registry.
        RegistryImpl registryImpl = new RegistryImpl(this, ownerHolder);
        controller = new RegistryController(registryImpl);
        // The lifecycle is created with false as its second argument and is what getLifecycle
        // returns.
        lifecycleRegistry = new LifecycleTracker(this, false);
        savedStateRegistry = controller.registry;
        Object restoredState = owner.consumeRestored("androidx.savedstate.SavedStateRegistry");
        // Anything that is not a Bundle, including null, restores from null.
        controller.performRestore(restoredState instanceof Bundle ? (Bundle) restoredState : null);
        // Registered only after the restore above, under the same key the restore read.
        IndexedLambda providerHolder = new IndexedLambda(26);
        providerHolder.target = this;
        owner.registerProvider("androidx.savedstate.SavedStateRegistry", providerHolder);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.owner.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.owner.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.owner.consumeRestored(str);
    }

    @Override
    public final RegistryEntry registerProvider(String str, Function0 action2) {
        return this.owner.registerProvider(str, action2);
    }

    @Override
    public final LifecycleBase getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }
}
