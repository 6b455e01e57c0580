/*
 * Serializable bundle of the authentication data passed as the fragment argument.
 */
package anchor.view.sim

import anchor.api.AuthRequestBody
import anchor.api.AuthenticationResponse
import java.io.Serializable

data class DateOfBirthRequest(
    val isNewUser: Boolean,
    val authResponse: AuthenticationResponse,
    val authRequestBody: AuthRequestBody
) : Serializable
