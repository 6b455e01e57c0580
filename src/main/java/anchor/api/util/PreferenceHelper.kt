package anchor.api.util

import android.content.SharedPreferences

/** Writes to a preferences file that may not be open yet (written from its callers). */
object PreferenceHelper {
    /** Stores [value] under [key]; a null value removes the key. Nothing happens without [preferences]. */
    fun putString(preferences: SharedPreferences?, key: String, value: String?) {
        preferences?.edit()?.apply {
            if (value == null) remove(key) else putString(key, value)
        }?.apply()
    }
}
