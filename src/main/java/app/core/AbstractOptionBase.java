/*
 * Abstract option base that hands every setting to StatSource; the short constructor fills the
 * values it does not take with fixed ones.
 */
package app.core;

public abstract class AbstractOptionBase extends StatSource {
    // Bit 4 of defaultsMask means the default value was not given.
    public AbstractOptionBase(String key, int type, Integer defaultValue, String label, int defaultsMask) {
        // For example, a mask of 5 includes the 4 flag, so null replaces defaultValue; a mask of 3
        // lacks it and keeps the given default.
        super(key, type, (defaultsMask & 4) != 0 ? null : defaultValue, null, true, label, false, null);
    }

    public AbstractOptionBase(String key, int type, Integer defaultValue, Integer extraValue, boolean enabled, String label, boolean flag, Integer otherValue) {
        super(key, type, defaultValue, extraValue, enabled, label, flag, otherValue);
    }
}
