/*
 * Lazily resolves one shared EmptyRegistryProvider. The first caller looks for a static
 * getEmptyRegistry method on the class held in RegistryFactoryHolder.factoryClass, and falls back
 * to EMPTY when there is no class or the call fails. The result is cached in instance, so later
 * calls return it without taking the lock.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistryProvider {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built object.
     */
    public static volatile EmptyRegistryProvider instance;
    public static final EmptyRegistryProvider EMPTY;

    static {
        EmptyRegistryProvider provider = new EmptyRegistryProvider();
        Map map = Collections.EMPTY_MAP;
        EMPTY = provider;
    }

    public static EmptyRegistryProvider getInstance() {
        RegistryDefaults defaults = RegistryDefaults.INSTANCE;
        return EmptyRegistryProvider.instance == null ? getInstances() : EmptyRegistryProvider.instance;
    }

    private static EmptyRegistryProvider getInstances() {
        EmptyRegistryProvider emptyRegistryProvider = EmptyRegistryProvider.instance;
        if (emptyRegistryProvider == null) {
            synchronized (EmptyRegistryProvider.class) {
                emptyRegistryProvider = EmptyRegistryProvider.instance;
                // Checked again under the lock so that only one thread resolves and stores the
                // provider.
                if (emptyRegistryProvider == null) {
                    Class cls = RegistryFactoryHolder.factoryClass;
                    EmptyRegistryProvider regProv = null;
                    if (cls != null) {
                        try {
                            // A null receiver means a static method is called; any exception,
                            // including a failed cast, leaves regProv null.
                            regProv = (EmptyRegistryProvider) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke((Object) null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    // Falls back to the shared empty instance when no factory is available.
                    if (regProv != null) {
                        emptyRegistryProvider = regProv;
                    } else {
                        emptyRegistryProvider = EMPTY;
                    }
                    EmptyRegistryProvider.instance = emptyRegistryProvider;
                }
            }
        }
        return emptyRegistryProvider;
    }
}
