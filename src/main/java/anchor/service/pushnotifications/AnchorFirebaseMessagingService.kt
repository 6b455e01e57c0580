/*
 * Receives Firebase push messages and push tokens. An incoming message goes to Braze when that
 * mParticle kit is active. If Braze does not claim it, its data payload is handed to
 * NotificationHelper on the current activity's UI thread. Exceptions are recorded to Crashlytics
 * rather than thrown. A new token is stored in UserPreferences and, when a user id is known,
 * registered with the Anchor API, with PUSH_TOKEN_REGISTERED tracking the outcome.
 */
package anchor.service.pushnotifications

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.RegisterPushTokenRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import anchor.service.prefs.UserPreferences
import com.mparticle.MParticle

import anchor.util.analytics.Analytics
import common.CrashlyticsHolder

class AnchorFirebaseMessagingService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    try {
      val mParticle = MParticle.getInstance()
      // Braze only gets the message while the mParticle kit with id 28 is active
      val isBrazeMessage =
          if (mParticle?.isKitActive(28) == true) {
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
          } else {
            false
          }

      // Messages not claimed by Braze are handled only while an activity is current, since they
      // run on that activity's UI thread; otherwise they are dropped.
      if (!isBrazeMessage) {
        val data = remoteMessage.data
        BaseActivity.currentActivity?.let {
          it.runOnUiThread {
            // The outer try does not cover this block because it runs later on the UI thread, so
            // it needs its own catch.
            try {
              NotificationHelper.handleData(this, data)
            } catch (e: Exception) {
              CrashlyticsHolder.crashlytics?.recordException(e)
            }
          }
        }
      }
    } catch (e: Exception) {
      CrashlyticsHolder.crashlytics?.recordException(e)
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    PushTokenRegistrar.registerToken(token) {}
  }

  companion object PushTokenRegistrar {

    /**
     * The token is saved before any network call, so it is kept even when no user is signed in;
     * commit() writes synchronously.
     */
    fun registerToken(token: String?, callback: () -> Unit) {
      UserPreferences.preferences!!
          .edit()
          .putString("PUSH_TOKEN", token)
          .commit()

      if (UserPreferences.userId() != null) {
        ApiManager.getApi(AnchorApi::class.java).registerPushToken(
                RegisterPushTokenRequest(UserPreferences.userId()!!, token, UserPreferences.deviceId())).executeAsync {
          // The flag becomes true only on a successful response, so a failed request leaves its
          // earlier value; the callback runs after any response, success or not.
          if (it != null && it.isSuccessful) {
            UserPreferences.preferences!!
                .edit()
                .putBoolean("PUSH_TOKEN_REGISTERED", true)
                .commit()
          }
          callback.invoke()
        }
      } else {
        UserPreferences.preferences!!
            .edit()
            .putBoolean("PUSH_TOKEN_REGISTERED", false)
            .commit()
      }

      // The identity client is told of the token whether or not server registration was attempted.
      Analytics.helper?.identityClient?.onPushTokenChanged(token)
    }
  }
}
