/*
 * Recognises function-like class names and builds a class model for them. createFunctionDescriptor
 * rejects local and nested classes and names without a Function prefix. It then asks
 * FunctionKindResolver for a kind and arity from the name and package, and pairs the package's
 * first built-ins fragment with the module to create the model. isFunctionLike accepts four
 * prefixes, but it also requires the resolver to match.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionClassSupport implements ClassFactory {
    public final ModuleView classResolver;
    public final StorageHandle moduleDescriptor;

    public FunctionClassSupport(StorageHandle moduleDescriptor, ModuleView classResolver) {
        this.moduleDescriptor = moduleDescriptor;
        this.classResolver = classResolver;
    }

    @Override
    public final ClassModel createFunctionDescriptor(PlatformClass platformClass) {
        // Local and nested classes are never treated as function classes, so the method returns
        // null before it looks at the name.
        if (platformClass.isLocal || platformClass.isNested()) {
            return null;
        }
        String str = platformClass.relativeName.fqName.value;
        // Only the Function prefix is checked here, so names with the KFunction, SuspendFunction
        // or KSuspendFunction prefixes return null from this method.
        if (!StringMatching.startsWith(str, "Function", false)) {
            return null;
        }
        FunctionKindMatch match = FunctionKindResolver.INSTANCE.resolve(str, platformClass.packageName);
        if (match == null) {
            return null;
        }
        LazyValue fragments = ((PackageView) this.classResolver.getPackage(platformClass.packageName)).fragments;
        KProperty property = PackageView.properties[0];
        // Invoking the lazy value yields the package's fragment list, and only BuiltInsFragment
        // entries are kept.
        List list = (List) fragments.invoke();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof BuiltInsFragment) {
                arrayList.add(obj);
            }
        }
        ArrayList otherFragments = new ArrayList();
        for (Object item : arrayList) {
        }
        // otherFragments is never filled, so this check never fires.
        if (CollectionsKt.firstOrNull(otherFragments) != null) {
            throw new ClassCastException();
        }
        // CollectionsKt.first throws NoSuchElementException when the package has no
        // BuiltInsFragment.
        BuiltInsFragment fragment = (BuiltInsFragment) CollectionsKt.first(arrayList);
        return new FunctionClassModel(this.moduleDescriptor, fragment, match.kind, match.arity);
    }

    @Override
    public final Collection getSupertypes(MutableClassMapping mutableClassMapping) {
        return dm4.a;
    }

    @Override
    public final boolean isFunctionLike(MutableClassMapping mutableClassMapping, Key2 name) {
        String text = name.asString();
        // The prefix test short-circuits, so the resolver is consulted only for names that start
        // with one of the four prefixes.
        return (StringPrefixes.startsWith(text, "Function", false) || StringPrefixes.startsWith(text, "KFunction", false) || StringPrefixes.startsWith(text, "SuspendFunction", false) || StringPrefixes.startsWith(text, "KSuspendFunction", false)) && FunctionKindResolver.INSTANCE.resolve(text, mutableClassMapping) != null;
    }
}
