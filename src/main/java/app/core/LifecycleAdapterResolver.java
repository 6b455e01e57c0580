/*
 * Decides whether a lifecycle observer class is served by generated adapter constructors (kind 2)
 * or by reflective callbacks (kind 1). It caches the answer per class in callbackTypes and the
 * constructors in adapterConstructors. resolveAdapterKind tries, in order: the cache, a generated
 * adapter class beside the observer, annotated methods found through CallbackInfoCache, and
 * finally the adapters of the observer's supertypes, recursing into them.
 * invokeGeneratedConstructor then instantiates a cached constructor with the observer.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public abstract class LifecycleAdapterResolver {
    public static final HashMap callbackTypes = new HashMap();
    public static final HashMap adapterConstructors = new HashMap();

    /**
     * Each reflection failure is rethrown unchecked, wrapped in a RuntimeException.
     */
    public static void invokeGeneratedConstructor(Constructor constructor, StatsEventMarker observer) {
        try {
            constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveAdapterKind(Class klass) {
        boolean z;
        HashMap hashMap = callbackTypes;
        Integer kind = (Integer) hashMap.get(klass);
        if (kind != null) {
            return kind;
        } else if (klass.getCanonicalName() == null) {
            hashMap.put(klass, 1);
            return 1;
        } else {
            Constructor constructor;
            // Look for a generated "<Name>_LifecycleAdapter" class in the same package
            try {
                String fullPackage;
                Package pkg = klass.getPackage();
                String canonical = klass.getCanonicalName();
                if (pkg != null) {
                    fullPackage = pkg.getName();
                } else {
                    fullPackage = "";
                }
                // Drops the package prefix and its dot, then turns nested-class dots into
                // underscores: observer a.b.Outer.Inner in package a.b yields
                // a.b.Outer_Inner_LifecycleAdapter.
                String name = fullPackage.length() != 0 ? canonical.substring(fullPackage.length() + 1) : canonical;
                String className = StringOps.replace(name, ".", "_").concat("_LifecycleAdapter");
                // The generated class must declare a constructor taking the observer class itself.
                constructor = Class.forName(fullPackage.length() != 0 ? fullPackage + "." + className : className).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is the ordinary fallback, but a present class without
                // the expected constructor is an error.
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            HashMap hashMap2 = adapterConstructors;
            if (constructor != null) {
                // Every kind-2 result also stores a constructor list, and the supertype merge
                // below relies on it.
                hashMap2.put(klass, Collections.singletonList(constructor));
                hashMap.put(klass, 2);
                return 2;
            }
            CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
            HashMap hashMap3 = cache.annotatedFlags;
            Boolean bool = (Boolean) hashMap3.get(klass);
            if (bool == null) {
                Method[] methods;
                try {
                    methods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e3) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e3);
                }
                z = false;
                for (Method method : methods) {
                    // Any method carrying LifecycleEventHandler makes the class reflective, and
                    // register receives the full method array.
                    if (method.getAnnotation(LifecycleEventHandler.class) != null) {
                        cache.register(klass, methods);
                        z = true;
                        break;
                    }
                }
                if (!z) {
                    // Only the negative answer is cached here.
                    hashMap3.put(klass, Boolean.FALSE);
                }
            } else {
                z = bool.booleanValue();
            }
            if (!z) {
                Class superclass = klass.getSuperclass();
                ArrayList arrayList = null;
                // Only supertypes assignable to StatsEventMarker count; if any of them resolves to
                // kind 1, the whole class falls back to kind 1.
                if ((superclass == null || !StatsEventMarker.class.isAssignableFrom(superclass)) ? false : true) {
                    if (resolveAdapterKind(superclass) == 1) {
                        hashMap.put(klass, 1);
                        return 1;
                    }
                    // The recursive call returned 2, so the supertype's constructor list exists.
                    // It is copied, so later additions leave the supertype's entry unchanged.
                    arrayList = new ArrayList((Collection) hashMap2.get(superclass));
                }
                for (Class cls : klass.getInterfaces()) {
                    if (cls != null && StatsEventMarker.class.isAssignableFrom(cls)) {
                        if (resolveAdapterKind(cls) == 1) {
                            hashMap.put(klass, 1);
                            return 1;
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.addAll((Collection) hashMap2.get(cls));
                    }
                }
                // Kind 2 is chosen only when at least one supertype contributed constructors;
                // otherwise the class ends as kind 1.
                if (arrayList != null) {
                    hashMap2.put(klass, arrayList);
                    hashMap.put(klass, 2);
                    return 2;
                }
            }
            hashMap.put(klass, 1);
            return 1;
        }
    }
}
