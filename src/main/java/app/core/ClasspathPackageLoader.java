/*
 * Serves built-in packages read from classpath resources, one per package name, through a lookup
 * memoized by the storage. findEntries and collect go through entryCache. canHandle looks into the
 * cache's map first and, when no finished value is there, loads directly with loadFromClasspath
 * instead of going through the cache. loadFromClasspath answers only names under the built-ins
 * package and turns the resource stream into a BuiltinsPackage built with the same storage and
 * resolver. listSubpackages reports nothing.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ClasspathPackageLoader implements SelectionCallback {
    public final MemoStorage storage;
    public final ModuleHandle resolver;
    public final TextFunctionAdapter entryCache;
    public LoaderComponents loader;

    public ClasspathPackageLoader(MemoStorage storage, PackageFinder settings, ModuleHandle resolver) {
        this.storage = storage;
        this.resolver = resolver;
        this.entryCache = storage.memoize(new Factory(3, this));
    }

    @Override // app.core.SelectionCallback
    public final List findEntries(MutableClassMapping packageName) {
        // Wraps the cached result, so the list holds one package or is empty when the name has
        // none.
        return CollectionsIndex.listOfNotNull(this.entryCache.invoke(packageName));
    }

    @Override // app.core.SelectionCallback
    public final boolean canHandle(MutableClassMapping packageName) {
        TextFunctionAdapter cache = this.entryCache;
        // Reads the cache's backing ConcurrentHashMap directly, so a missing entry or one still
        // marked COMPUTING neither starts nor waits on the memoized computation. A finished entry
        // is taken through invoke.
        Object cached = ((ConcurrentHashMap) cache.tertiary).get(packageName);
        SourceHolder entry = (cached == null || cached == ComputeState.COMPUTING) ? loadFromClasspath(packageName) : (SourceHolder) cache.invoke(packageName);
        // True when no package could be found for the name.
        return entry == null;
    }

    @Override // app.core.SelectionCallback
    public final Collection listSubpackages(MutableClassMapping packageName, Function1 function1) {
        Collection empty = EmptySet.INSTANCE;
        return empty;
    }

    @Override // app.core.SelectionCallback
    public final void collect(MutableClassMapping packageName, ArrayList arrayList) {
        // Adds nothing when the cached result for this name is null.
        SharedHelpers2.addIfNotNull(arrayList, this.entryCache.invoke(packageName));
    }

    public final BuiltinsPackage loadFromClasspath(MutableClassMapping packageName) {
        InputStream inputStream;
        BuiltinsPackage result = null;
        try {
            // Names outside the built-ins package yield null without touching the classpath.
            if (packageName.startsWith(BuiltinNames.BUILT_INS_PACKAGE)) {
                String path = BuiltinsContainer.getBuiltInsFilePath(packageName);
                // Resolves against the loader that loaded BuiltinsResourceLoader. A null loader
                // means the bootstrap loader, so the system class loader is asked instead.
                ClassLoader classLoader = BuiltinsResourceLoader.class.getClassLoader();
                if (classLoader == null) {
                    inputStream = ClassLoader.getSystemResourceAsStream(path);
                } else {
                    URL resource = classLoader.getResource(path);
                    if (resource != null) {
                        URLConnection connection = resource.openConnection();
                        // Caching is turned off so this read gets its own connection rather than a
                        // shared cached one.
                        connection.setUseCaches(false);
                        inputStream = connection.getInputStream();
                    } else {
                        inputStream = null;
                    }
                }
            } else {
                inputStream = null;
            }
            if (inputStream != null) {
                result = SearchIcons24Cache.createPackage(packageName, this.storage, this.resolver, inputStream);
            }
            return result;
        } catch (Throwable th) {
            // Checked I/O errors from opening or reading the resource propagate unchanged through
            // the unchecked rethrow.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
