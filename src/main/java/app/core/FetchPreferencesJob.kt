/*
 * Fetches preferences for request and wraps the response in ApiSuccess. Other exceptions become a
 * network error result, while CancellationException is rethrown so that cancellation still
 * propagates.
 */
package app.core

import java.util.concurrent.CancellationException

class FetchPreferencesJob(
    private val api: PreferencesApiHolder,
    private val request: DeliveryMethod,
) {
    suspend fun run(): Any {
        return try {
            val apiResponse = api.retrofitApi.fetchPreferences(request)
            ApiSuccess(apiResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }
}
