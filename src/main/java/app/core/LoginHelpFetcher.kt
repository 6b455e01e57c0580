/*
 * Requests the login help link and wraps it in ApiSuccess, turning other exceptions into a network
 * error result.
 */
package app.core

import com.spotify.s4p.showonboardingrepository.model.LinkResponse
import java.util.concurrent.CancellationException

class LoginHelpFetcher(private val repository: OnboardingRepository) {

    suspend fun fetchLoginHelp(): Any {
        return try {
            val response: LinkResponse = repository.api.getLoginHelpUrl()
            ApiSuccess(response)
        } catch (e: CancellationException) {
            // This is rethrown so that cancellation is not turned into a network error result.
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }
}
