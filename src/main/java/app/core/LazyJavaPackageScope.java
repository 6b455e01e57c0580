/*
 * Package member scope that contributes only classifiers: function lookups, function names, class
 * names and the main scope are all empty. The declared name set is computed lazily from the
 * components' storage, and class lookups go through functionCache, keyed by name and an optional
 * item source. findClassifier checks the lazy name set first, which avoids lookups for names known
 * to be absent.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LazyJavaPackageScope extends JavaScopeBase {
    public final JavaPackageSource javaPackage;
    public final PackageFragment owner;
    public final LazyNullableValue declaredNames;
    public final TextFunctionAdapter functionCache;

    public LazyJavaPackageScope(ViewAdapter viewAdapter, JavaPackageSource javaPackage, PackageFragment owner) {
        super(viewAdapter, null);
        this.javaPackage = javaPackage;
        this.owner = owner;
        // The lazy name set and the lookup cache both come from this same storage.
        CacheStorage source = ((EpisodeData) viewAdapter.components).storage;
        ScopeLambda factory = new ScopeLambda(viewAdapter, this, false, 28);
        source.getClass();
        // declaredNames may evaluate to null, which means the name set is unknown; callers then
        // attempt lookups anyway.
        this.declaredNames = new LazyNullableValue(source, factory);
        this.functionCache = source.memoize(new SwitchCallback2(26, this, viewAdapter));
    }

    @Override // app.core.JavaScopeBase
    public final Collection getContributedFunctions(Key2 name, LookupSite location) {
        return EmptyList.INSTANCE;
    }

    @Override // app.core.JavaScopeBase
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        // Only requests that accept classifier kinds can get results; any other request returns an
        // empty list at once.
        if (!kindFilter.accepts(KindFilter.SINGLETON_CLASSIFIERS | KindFilter.CLASSIFIERS)) {
            return EmptyList.INSTANCE;
        }
        // allDescriptors is inherited. Of its elements, only ClassDescriptors whose name passes
        // nameFilter are kept, in iteration order.
        Iterable iterable = (Iterable) allDescriptors.invoke();
        ArrayList list = new ArrayList<>();
        for (Object element : iterable) {
            Object first;
            Object second = first = element;
            Descriptor descriptor = (Descriptor) first;
            if (descriptor instanceof ClassDescriptor && (Boolean) nameFilter.invoke(((ClassDescriptor) descriptor).getName())) {
                list.add(second);
            }
        }
        return list;
    }

    @Override // app.core.JavaScopeBase
    public final ClassifierDescriptor getContributedClassifier(Key2 name, LookupSite location) {
        return findClassifier(name, null);
    }

    @Override // app.core.JavaScopeBase
    public final Set getVariableNames(KindFilter kindFilter, ScopeFilter filter) {
        if (!kindFilter.accepts(KindFilter.CLASSIFIERS)) {
            return EmptySet.INSTANCE;
        }
        Set names = (Set) this.declaredNames.invoke();
        // Each stored string becomes an identifier Key2. A null name set yields a new empty
        // mutable set instead of EmptySet.
        if (names != null) {
            Iterable iterable = (Iterable) names;
            HashSet result = new HashSet<>();
            for (String name : (Iterable<String>) iterable) {
                result.add(Key2.identifier(name));
            }
            return result;
        }
        this.javaPackage.getClass();
        return new LinkedHashSet<>();
    }

    @Override // app.core.JavaScopeBase
    public final Set getClassNames(KindFilter kindFilter, ScopeFilter filter) {
        return EmptySet.INSTANCE;
    }

    @Override // app.core.JavaScopeBase
    public final DataProvider getMainScope() {
        return EmptyDataSource.INSTANCE;
    }

    @Override // app.core.JavaScopeBase
    public final void collectNames(LinkedHashSet set, Key2 name) {
    }

    @Override // app.core.JavaScopeBase
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override // app.core.JavaScopeBase
    public final Descriptor getOwnerDescriptor() {
        return this.owner;
    }

    public final ClassDescriptor findClassifier(Key2 name, ItemSource itemSource) {
        Key2 key = ReservedNames.DEFAULT;
        // Empty and special names are never looked up. Otherwise a lookup runs if an item source
        // is given, the name set is unknown, or the set contains the name. For example, Foo with
        // names {Bar} and no source returns null without touching functionCache.
        if (name.asString().length() > 0 && !name.special) {
            Set names = (Set) this.declaredNames.invoke();
            if (itemSource != null || names == null || names.contains(name.asString())) {
                return (ClassDescriptor) this.functionCache.invoke(new ResourceKey2(name, itemSource));
            }
        }
        return null;
    }
}
