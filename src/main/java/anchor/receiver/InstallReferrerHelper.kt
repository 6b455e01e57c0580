/*
 * Reads the Play install referrer once per install and turns it into app state. initialize opens
 * the shared preferences and builds the referrer client, and it connects only while the stored
 * received flag is false. When the service answers OK, the nested listener sets that flag, fetches
 * the referrer string and hands it to parseReferrer. parseReferrer stores any referral_code, and
 * for a call_join_code it closes the current activity and opens the invite screen. The getters,
 * the writers and the listener all read this object's client and prefs fields, so initialize must
 * run first; before it, reads give false or null and writes do nothing.
 */
package anchor.receiver

import anchor.BaseActivity
import anchor.util.StringUtils
import anchor.view.rwf.RWFActivity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.crashlytics.android.Crashlytics
import java.net.URLDecoder

object InstallReferrerHelper {
    private var referrerClient: InstallReferrerClient? = null
    private var prefs: SharedPreferences? = null

    private val hasReceivedReferrer: Boolean
        get() = prefs != null && prefs?.getBoolean("hasReceivedInstallReferrer", false) == true

    /**
     * Null before initialize, when no code has been stored, or after it was cleared.
     */
    val referralCode: String?
        get() = if (prefs == null) null else prefs?.getString("REFERRAL_CODE", null)

    private fun connectReferrerClient(context: Context) {
        referrerClient?.startConnection(ReferrerStateListener(context))
    }

    private fun setReceivedFlag(value: Boolean) {
        prefs?.edit()?.putBoolean("hasReceivedInstallReferrer", value)?.apply()
    }

    fun saveReferralCode(code: String?) {
        prefs?.edit()?.putString("REFERRAL_CODE", code)?.apply()
    }

    /**
     * Passing null to putString removes the key, so referralCode reads null afterwards.
     */
    fun clearReferralCode() {
        saveReferralCode(null)
    }

    fun initialize(context: Context) {
        val builder = InstallReferrerClient.newBuilder(context)
        referrerClient = builder.build()
        prefs = context.getSharedPreferences("INSTALL_REFERRER", Context.MODE_PRIVATE)
        // A non-OK reply or a disconnect leaves the flag false, so the next initialize tries to
        // connect again.
        if (!hasReceivedReferrer) {
            connectReferrerClient(context)
        }
    }

    private fun parseReferrer(context: Context, referrerString: String) {
        Log.d("InstallReferrer", "Received $referrerString")

        // The raw string is parsed first. Only if that throws is it URL-decoded as UTF-8 and
        // parsed again, and a second failure yields an empty map, so neither key is found.
        val paramsMap = try {
            StringUtils.parseQuery(referrerString)
        } catch (exception: Exception) {
            try {
                val unEncodedReferrer = URLDecoder.decode(referrerString, "UTF-8")
                StringUtils.parseQuery(unEncodedReferrer)
            } catch (exception: Exception) {
                Log.d("InstallReferrer", "Couldn't parse $referrerString", exception)
                emptyMap<String,String>()
            }
        }

        val code = paramsMap["referral_code"]
        val localIbcCode = paramsMap["call_join_code"]
        if (code != null) {
            Log.d("InstallReferrer", "Code $code")
            saveReferralCode(code)
        } else {
            Log.d("InstallReferrer", "Couldn't find code")
        }
        // Both keys are checked on their own, so a referrer that carries both stores the referral
        // code and also opens the invite flow.
        if (localIbcCode != null) {
            Log.d("InstallReferrer", "Code $localIbcCode")

            try {
                BaseActivity.currentActivity?.finish()
            } catch (exception: Exception) {
            }

            RWFActivity.startWithInviteCode(context, localIbcCode)
        } else {
            Log.d("InstallReferrer", "Couldn't find code")
        }
    }

    class ReferrerStateListener internal constructor(private val context: Context) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    // The flag is set before the referrer is read, so even if reading or parsing
                    // throws, later launches do not reconnect; such a throw also skips
                    // endConnection.
                    setReceivedFlag(true)
                    val response = referrerClient?.installReferrer
                    if (response != null) {
                        parseReferrer(context, response.installReferrer)
                    }
                    referrerClient?.endConnection()
                } catch (exption: Exception) {
                    Crashlytics.logException(exption)
                }
                else -> {
                    // TODO maybe set flag of non-recoverable failure
                    Log.d("InstallReferrer", "failed to receive install referrer: $responseCode")
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // TODO maybe set flag of possibly recoverable failure
            Log.d("InstallReferrer", "failed to receive install referrer: service disconnected")
        }
    }

}
