/*
 * Wraps the preferences API. Each method runs a job on the API's dispatcher through
 * withContextOrSuspend, maps an ApiSuccess result to a specific outcome object and maps any other
 * result to an error object. Reads use FetchPreferencesJob for the email or push delivery method.
 * Writes use UpdatePreferenceJob or UpdateGlobalSettingJob.
 */
package app.core

import com.spotify.s4p.notificationpreferencesapi.api.PreferencesResponse
import com.spotify.s4p.notificationpreferencesapi.api.UpdatePreference

class PreferencesRepository(private val api: PreferencesApi) {

    suspend fun fetchPreferences(): Any {
        val result = withContextOrSuspend(
            api.dispatcher,
            FetchPreferencesJob(api, DeliveryMethod.EMAIL, null)
        )
        // The email fetch keeps both the preference list and the email opt-in flag from the
        // response.
        return if (result is ApiSuccess) {
            val response = result.value as PreferencesResponse
            EmailPreferences(response.preferences, response.isEmailOptedIn)
        } else {
            PreferencesError
        }
    }

    suspend fun fetchPushPreferences(): Any {
        val result = withContextOrSuspend(
            api.dispatcher,
            FetchPreferencesJob(api, DeliveryMethod.PUSH, null)
        )
        return if (result is ApiSuccess) {
            PushPreferences((result.value as PreferencesResponse).preferences)
        } else {
            // A failed push fetch yields UpdateFailed, not the PreferencesError that the email
            // fetch returns.
            UpdateFailed
        }
    }

    suspend fun updatePreference(change: PreferenceChange): Any {
        val update = UpdatePreference(DeliveryMethod.EMAIL, change.isEnabled, change.id)
        val result = withContextOrSuspend(
            api.dispatcher,
            UpdatePreferenceJob(api, update, null)
        )
        return if (result is ApiSuccess) {
            PreferenceUpdated(change.id)
        } else {
            PreferencesError
        }
    }

    suspend fun updatePreferenceState(entry: KeyedEntry): Any {
        // Unlike updatePreference, this takes the delivery method from the entry instead of fixing
        // it to EMAIL.
        val update = UpdatePreference(entry.value, entry.enabled, entry.id)
        val result = withContextOrSuspend(
            api.dispatcher,
            UpdatePreferenceJob(api, update, null)
        )
        return if (result is ApiSuccess) {
            UpdateSucceeded
        } else {
            UpdateFailed
        }
    }

    suspend fun updateGlobalSetting(setting: GlobalSetting): Any {
        // Inverts the flag, so a disabled setting sends enabled = false.
        val enabled = !setting.isDisabled
        val result = withContextOrSuspend(
            api.dispatcher,
            UpdateGlobalSettingJob(api, enabled, null)
        )
        return if (result is ApiSuccess) {
            GlobalSettingSaved
        } else {
            PreferencesError
        }
    }
}
