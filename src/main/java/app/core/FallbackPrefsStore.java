/*
 * Preference store that reads a key from its own SharedPreferences when the key is present.
 * Otherwise it runs a second read built on this store, unless the "__cleared__" marker key exists,
 * in which case it returns the default. Each read is wrapped in an action object and run through
 * execute.
 */
package app.core;

import android.content.SharedPreferences;

public final class FallbackPrefsStore extends PreferencesStore {
    public final PreferencesStore fallback;

    @Override
    public final String getString(PreferenceKey preferenceKey) {
        // With no default supplied, a string found nowhere resolves to null.
        return getStringOrDefault(preferenceKey, null);
    }

    public FallbackPrefsStore(PreferencesSource preferencesSource, PreferencesStore preferencesStore, LegacySplashInstaller legacySplashInstaller) {
        // The given source's preferences are wrapped in a new PreferencesSource with mode 2
        // instead of being used as they are.
        super(new PreferencesSource(preferencesSource.preferences, 2), legacySplashInstaller);
        this.fallback = preferencesStore;
    }

    // Keys missing here go through a second lookup unless the store was marked "__cleared__".
    @Override
    public final boolean getBoolean(PreferenceKey preferenceKey, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        String key = preferenceKey.key;
        if (preferences.contains(key)) {
            return ((Boolean) execute(new BooleanPrefRead(preferences, key, defaultValue, 4))).booleanValue();
        }
        // If the key is absent and the marker is present, defaultValue is returned without any
        // further read.
        return preferences.contains("__cleared__") ? defaultValue : ((Boolean) execute(new BooleanPrefRead(this, key, defaultValue, 5))).booleanValue();
    }

    @Override
    public final long getLong(PreferenceKey preferenceKey) {
        SharedPreferences preferences = getPreferences();
        String key = preferenceKey.key;
        if (preferences.contains(key)) {
            return ((Number) execute(new ActionRunner(2, preferences, key))).longValue();
        }
        // With the marker present, a missing long reads as 0.
        return preferences.contains("__cleared__") ? 0L : ((Number) execute(new ActionRunner(3, this, key))).longValue();
    }

    @Override
    public final String getStringOrDefault(PreferenceKey preferenceKey, String str) {
        String defaultValue = str;
        SharedPreferences preferences = getPreferences();
        String key = preferenceKey.key;
        if (preferences.contains(key)) {
            return (String) execute(new StringPrefRead(preferences, key, defaultValue, 9));
        }
        // Same order as the other getters: own key first, then the marker check, then the read
        // built on this store.
        return preferences.contains("__cleared__") ? defaultValue : (String) execute(new StringPrefRead(this, key, defaultValue, 10));
    }

    @Override
    public final BaseWriter edit() {
        // Edits go through a ClearableEditor wrapping the editor of this store's own preferences.
        return new ClearableEditor(12, getPreferences().edit());
    }
}
