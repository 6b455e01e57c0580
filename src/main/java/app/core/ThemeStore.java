/*
 * Keeps the user's chosen theme. It reads the stored key from preferences, resolves it to a
 * Payload entry, and exposes the result through a state flow. The constructor then launches
 * ThemeInitTask on the given scope, and shutdown launches SessionTrackerInitializer there.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class ThemeStore implements ThemeProvider, ApiHolder5 {
   public static final PreferenceKeys THEME_KEY;
   public final ServiceApiWrapper dataStore;
   public final CoroutineScope scope;
   public final PreferenceStore preferences;
   public final Payload defaultTheme;
   public final kotlinx.coroutines.flow.MutableStateFlow themeState;
   public final kotlinx.coroutines.flow.MutableStateFlow hasNightMode;
   public final kotlinx.coroutines.flow.MutableStateFlow theme;

   static {
      PreferenceKeysKt factory = PreferenceKeys.Companion;
      // Preference key under which the selected theme's key string is saved.
      THEME_KEY = factory.stringKey("user.theme");
   }

   public ThemeStore(ServiceApiWrapper dataStore, Source2 source, CoroutineScope scope) {
      this.dataStore = dataStore;
      this.scope = scope;
      this.preferences = source.getPreferences();
      // Must be assigned before themeState, because getCurrentTheme reads both defaultTheme and
      // preferences; moving these lines below it would read null fields.
      this.defaultTheme = Payload.Auto;
      this.themeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.getCurrentTheme());
      this.hasNightMode = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
      // theme is the same flow object as themeState, not a copy.
      this.theme = this.themeState;
      ThemeInitTask initTask = new ThemeInitTask(this, null);
      ComposeBridge.launchJob(scope, null, 0, initTask, 3);
   }

   public final Payload getCurrentTheme() {
      Payload fallback = this.defaultTheme;
      String defaultKey = fallback.key;
      String storedKey = this.preferences.getString(THEME_KEY, defaultKey);
      PayloadEntries entries = Payload.ENTRIES;
      EntryIterator iterator = new EntryIterator(0, entries);
      Object candidate;

      // Linear search over Payload.ENTRIES for the first entry whose key equals the stored string.
      // When none matches, candidate ends as null and the default Auto is returned. For example,
      // an unknown stored key falls back to Auto.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!((Payload)candidate).key.equals(storedKey));

      Payload match = (Payload)candidate;
      if (match == null) {
         return fallback;
      }

      return match;
   }

   @Override
   public final Object getApi() {
      return this;
   }

   @Override
   public final void shutdown() {
      SessionTrackerInitializer shutdownTask = new SessionTrackerInitializer(this, null);
      ComposeBridge.launchJob(scope, null, 0, shutdownTask, 3);
   }
}
