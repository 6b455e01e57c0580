/*
 * Builds the request body sent to authenticate a user by email sign-up, email login or a
 * third-party token. Each companion factory fixes the loginType string and fills only the fields
 * that flow needs, leaving the rest null. getLoginTypeEnum maps that string back to a LoginType.
 * The class is Serializable, so a built body can be stored or passed on whole.
 */
package anchor.api

import anchor.view.splash.LoginType
import java.io.Serializable

/**
 * Model for authentication requests.
 */
data class AuthRequestBody(
		var loginType: String,
		var userName: String? = null,
		var emailAddress: String? = null,
		var password: String? = null,
		var referralCode: String? = null,
		var accessToken: String? = null,
		var refreshToken: String? = null,
		var accessTokenSecret: String? = null,
		var deviceId: String? = null,
		var codeVerifier: String? = null,
		var birthdate: String? = null): Serializable {
	fun getLoginTypeEnum(): LoginType {
		// Returns the first LoginType whose provider equals loginType; any unmatched string falls
		// back to EMAIL.
		return LoginType.values().firstOrNull { it.provider == loginType } ?: LoginType.EMAIL
	}

	companion object {
		fun forEmailSignUp(userName: String,
											 emailAddress: String,
											 password: String,
											 birthdate: String,
											 deviceId: String? = null,
											 referralCode: String? = null): AuthRequestBody {
			// Sign-up and login both use "anchor" as loginType; userName and emailAddress are
			// passed by position, the rest by name.
			return AuthRequestBody("anchor",
					userName,
					emailAddress,
					password = password,
					deviceId = deviceId,
					referralCode = referralCode,
					birthdate = birthdate)
		}

		/**
		 * Login sends no userName, only the email and password.
		 */
		fun forEmailLogin(emailAddress: String, password: String, deviceId: String? = null): AuthRequestBody
			= AuthRequestBody("anchor", emailAddress = emailAddress, password = password, deviceId = deviceId)

		/**
		 * Facebook and Google bodies differ only in loginType; name and email may be null.
		 */
		fun forFacebook(userName: String?,
										emailAddress: String?,
										accessToken: String,
										deviceId: String? = null,
										referralCode: String? = null): AuthRequestBody
			= AuthRequestBody("facebook",
				userName,
				emailAddress,
				referralCode = referralCode,
				accessToken = accessToken,
				deviceId = deviceId)

		fun forGoogle(userName: String?,
									emailAddress: String?,
									accessToken: String,
									deviceId: String? = null,
									referralCode: String? = null): AuthRequestBody
			= AuthRequestBody("google",
				userName,
				emailAddress,
				referralCode = referralCode,
				accessToken = accessToken,
				deviceId = deviceId)

		/**
		 * Spotify is the only flow that requires a refreshToken and a non-null deviceId.
		 */
		fun forSpotify(accessToken: String, refreshToken: String, deviceId: String): AuthRequestBody
			= AuthRequestBody("spotify",
			accessToken = accessToken,
			refreshToken = refreshToken,
			deviceId = deviceId)

		/**
		 * Apple sends a codeVerifier with its access token and no name or email.
		 */
		fun forApple(accessToken: String, codeVerifier: String, deviceId: String? = null): AuthRequestBody
			= AuthRequestBody("apple",
				accessToken = accessToken,
			deviceId = deviceId,
			codeVerifier = codeVerifier)
	}
}
