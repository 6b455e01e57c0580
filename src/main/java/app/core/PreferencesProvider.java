/*
 * Hands out preference stores backed by one process-wide SharedPreferences file. The handle is
 * opened once, cached in a static map, and each store is paired with a shared static factory.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PreferencesProvider implements PreferencesStoreFactory {
   public static final HashMap sharedPrefsCache = new HashMap<>(4);
   public static final LegacySplashInstaller preferencesFactory;

   static {
      LegacySplashInstaller factory = new LegacySplashInstaller(15);
      factory.delegate = new PlaceholderImpl();
      preferencesFactory = factory;
   }

   public final PreferencesStore getPreferences(Context context) {
      HashMap cache = sharedPrefsCache;
      // Lookup and insert happen under one lock, so two threads cannot both open and cache the
      // file.
      synchronized (cache) {
         Object prefs = cache.get("spotify_preferences");
         if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences("spotify_preferences", 0);
            cache.put("spotify_preferences", prefs);
         }

         // A new store wraps the cached handle on every call; only the SharedPreferences object is
         // shared.
         return new PreferencesStore(new PreferencesSource((SharedPreferences)prefs, 0), preferencesFactory);
      }
   }
}
