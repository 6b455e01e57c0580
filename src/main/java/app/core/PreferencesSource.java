/*
 * A Provider that hands out the SharedPreferences it was built with. Every mode, 0, 1 or any other
 * value, returns that same instance, so mode has no effect on the result.
 */
package app.core;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class PreferencesSource implements Provider {
    public final int mode;
    public final SharedPreferences preferences;

    public PreferencesSource(SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.preferences;
            case 1:
                return this.preferences;
            default:
                return this.preferences;
        }
    }
}
