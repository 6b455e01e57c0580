/*
 * Function object whose kind chooses between two lookups on the held resolver. Kind 0 looks up the
 * resolver's class name in the descriptor of the module passed in. Any other kind resolves a key
 * to a built-in class model and fails with an error instead of returning null.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class BuiltInClassResolver implements Function1 {
    public final int kind;
    public final DescriptorResolver resolver;

    public BuiltInClassResolver(DescriptorResolver descriptorResolver, int i) {
        this.kind = i;
        this.resolver = descriptorResolver;
    }

    @Override // app.core.OneArgFunction
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ((ModuleInfo) p0).getDescriptor().findClass(this.resolver.getClassName());
            default:
                Key2 key = (Key2) p0;
                ModuleModel builtIns = this.resolver.getBuiltIns();
                MutableClassMapping mutableClassMapping = BuiltInsHolder.CLASS_MAPPING;
                ClassLookup classLookup = ((BuiltInsProvider) builtIns.getCapability(mutableClassMapping)).classes;
                if (classLookup == null) {
                    // If reportError returns, throw null raises a NullPointerException, so this
                    // path never yields a value.
                    DescriptorResolver.reportError(11);
                    throw null;
                }
                ClassifierModel classifier = classLookup.findClassifier(key, LookupSource.FROM_BUILTINS);
                if (classifier == null) {
                    // A missing built-in is an AssertionError, named by the fully qualified name
                    // from the class mapping.
                    throw new AssertionError("Built-in class " + mutableClassMapping.getFqName(key) + " is not found");
                }
                // Only a class model is accepted. Any other classifier found under the key is also
                // an AssertionError.
                if (classifier instanceof ClassModel) {
                    return (ClassModel) classifier;
                }
                throw new AssertionError("Must be a class descriptor " + key + ", but was " + classifier);
        }
    }
}
