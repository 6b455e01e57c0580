package anchor.view.splash.authenticators

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import anchor.api.SetExternalUserIdRequest
import anchor.api.SetRealNameRequestBody
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync

import app.core.prefs.SharedPreferencesUtils

import org.json.JSONObject

class FacebookAuthenticator(
        private val activity: Activity,
        private val callback: (accessToken: String?, name: String?, email: String?) -> Unit
) {


    private var callbackManager: CallbackManager = CallbackManagerImpl()
    private val loginManager = LoginManager.getInstance()

    init {
        loginManager.registerCallback(
                callbackManager,
                object: FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        //Use the access token to make a graph request to get the data we need.
                        val accessToken = loginResult.accessToken //Access Token that can be used for graph api calls

                        val request = GraphRequest.newMeRequest(accessToken, object:GraphRequest.GraphJSONObjectCallback{
                            override  fun onCompleted(jsonObject: JSONObject?, response: GraphResponse){//This is a callback method, once the graph request processed the data, it will return "jsonObject", which we can call getString("") on to get the data for the email or name fields we are after.
                                // Email and name are optional in the response, so each falls back
                                // to null when absent. The id is read unconditionally.
                                if (jsonObject == null) {
                                    callback(null, null, null)
                                    return
                                }
                                val email = if (jsonObject.has("email")) jsonObject.getString("email") else null
                                val fullName = if (jsonObject.has("name")) jsonObject.getString("name") else null
                                val firstName = jsonObject.getString("id")
                                // commit is synchronous, so the setExternalUserId call below can
                                // read FACEBOOK_USER_ID back from prefs.
                                SharedPreferencesUtils.prefs!!.edit().putString("FACEBOOK_USER_ID", firstName).commit()
                                // Writing a null name removes FACEBOOK_NAME, and that skips the
                                // setRealName call below.
                                SharedPreferencesUtils.prefs!!.edit().putString("FACEBOOK_NAME", fullName).commit()
                                SharedPreferencesUtils.prefs!!.edit().putBoolean("IS_FB_CONNECTED", true).commit()

                                // The caller is notified before any server linking starts. Linking
                                // runs only when USER_ID is already stored.
                                callback(loginResult.accessToken.token, fullName, email)
                                if (SharedPreferencesUtils.prefs!!.getString("USER_ID", null) != null) {
                                    executeAsync(ApiManager.getApi().setExternalUserId("facebook", SetExternalUserIdRequest(SharedPreferencesUtils.prefs!!.getString("USER_ID", null)!!, SharedPreferencesUtils.prefs!!.getString("FACEBOOK_USER_ID", null)!!))) {}

                                    if (SharedPreferencesUtils.prefs!!.getString("FACEBOOK_NAME", null) != null) {
                                        executeAsync(ApiManager.getApi().setRealName(SetRealNameRequestBody(SharedPreferencesUtils.prefs!!.getString("USER_ID", null)!!, SharedPreferencesUtils.prefs!!.getString("FACEBOOK_NAME", null)!!)))
                                    }
                                }
                            }
                        })

                        val parameters = Bundle() //create bundle object that will be used for sending HTTP Parameters of our requested data
                        // These are the fields onCompleted reads. email also depends on the
                        // "email" permission requested in startLogin.
                        parameters.putString("fields", "id,name,email") //These represent the parameters we want users facebook auth to return to us.
                        request.parameters = parameters //Calling setParameters on this request and passing it the Bundle object with the fields we requested.
                        request.executeAsync() //execute the http request on the graph.
                    }

                    override fun onCancel() {
                        callback(null, null, null)
                    }

                    override fun onError(exception: FacebookException) {
                        // An authorization error with a live token logs out and retries login
                        // after 2000 ms. Without a token the callback receives nulls.
                        if (exception is FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut()
                                // Handler() binds to the calling thread's looper, so the retry
                                // runs on that thread.
                                Handler().postDelayed({ startLogin() }, 2000)
                            } else {
                                callback(null, null, null)
                            }
                        } else {
                            callback(null, null, null)
                        }
                    }
                }
        )
    }

    // The login screen's result reaches the registered callback only through the callback manager.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            callbackManager.onActivityResult(requestCode, resultCode, data)

    //Here we request facebook's SDK to login the user and bring the login screen.
    fun startLogin() {
        // "email" must be granted for the graph response to include an email.
        val readPermissions = listOf("public_profile", "email", "user_friends")
        loginManager.logInWithReadPermissions(activity, readPermissions)
    }
}
