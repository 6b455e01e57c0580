/*
 * Adds string keys to the static set RegisteredKeys.KEYS, each at most once; warmUp and both log
 * methods first touch the shared registeredKeys instance.
 */
package app.core;

public abstract class OnceLogger {
    public static final RegisteredKeys registeredKeys = new RegisteredKeys();

    public static void warmUp() {
        OnceLogger.registeredKeys.getClass();
    }

    public static void logOnce(String key) {
        OnceLogger.registeredKeys.getClass();
        // A key already in the set returns early, so it is never added a second time.
        if (RegisteredKeys.KEYS.contains(key)) {
            return;
        }
        RegisteredKeys.KEYS.add(key);
    }

    public static void logErrorOnce(String key, Throwable throwable) {
        OnceLogger.registeredKeys.getClass();
        if (!RegisteredKeys.KEYS.contains(key)) {
            RegisteredKeys.KEYS.add(key);
        }
    }
}
