/*
 * Fetches an install referrer through the Samsung install referrer client. It returns null when
 * that client class is absent or when any step throws, and it reports the failure in the second
 * case.
 */
package app.core

import android.content.Context
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient

class InstallReferrerFetcher(private val context: Context) {

    suspend fun fetchReferrer(): InstallReferrer? {
        if (!isClassAvailable("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")) {
            return null
        }
        return try {
            val handler = AppHelpers2.createDefaultSettings()
            val builder = InstallReferrerClient.newBuilder(context)
            val client = builder.build()
            try {
                client.startConnection(ReferrerStateListener())
                handler.awaitResult()
            } finally {
                // This runs whether awaitResult returns or throws, and even if startConnection
                // fails, so the connection is closed before the outer catch handles the failure.
                client.endConnection()
            }
        } catch (e: Exception) {
            e.toString()
            BaseDrawer.reportFailure()
            null
        }
    }
}
