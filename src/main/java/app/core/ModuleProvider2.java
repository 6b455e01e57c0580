/*
 * Lazily produces one value per module, chosen by type. Type 0 builds a ModuleLookup over the
 * module. Type 1 builds a CompositeFilter over the fragment providers of the module's
 * dependencies. Any other type reads the value stored under MutableClassMapping.KEY.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ModuleProvider2 implements Function0 {
    public final int type;
    public final ModuleDescriptor module;

    public ModuleProvider2(ModuleDescriptor module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ModuleLookup(this.module);
            case 1:
                {
                    ModuleDescriptor module = this.module;
                    ModuleDependencies moduleDependencies = module.dependencies;
                    // Querying content before the dependencies are assigned fails fast with an
                    // AssertionError that names the module.
                    if (moduleDependencies == null) {
                        String message = LayerRestorer.buildMessage(new StringBuilder("Dependencies of module "),
                                module.getName().value, " were not set before querying module content");
                        throw new AssertionError(message);
                    }
                    module.ensureInitialized();
                    List modules = moduleDependencies.modules;
                    modules.contains(module);
                    Iterable iterable = (Iterable) modules;
                    // getClass on a null entry throws NullPointerException, so a null dependency
                    // fails here before any provider is collected.
                    for (ModuleDescriptor moduleDescriptor : (Iterable<ModuleDescriptor>) iterable) {
                        moduleDescriptor.getClass();
                    }
                    // collectionSizeOrDefault uses the list's size as the initial capacity, or 10
                    // for an iterable that is not a collection.
                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ModuleDescriptor moduleDescriptor : (Iterable<ModuleDescriptor>) iterable) {
                        destination.add(moduleDescriptor.fragmentProvider);
                    }
                    String description = "CompositeProvider@ModuleDescriptor for " + module.getName();
                    return new CompositeFilter(destination, description);
                }
            default:
                {
                    CapabilityKey key = MutableClassMapping.KEY;
                    // The capability must be a CapabilityValue, or the cast throws
                    // ClassCastException.
                    return ((CapabilityValue) this.module.getCapability(key)).value;
                }
        }
    }
}
