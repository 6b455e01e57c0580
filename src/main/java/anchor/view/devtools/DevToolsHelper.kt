/*
 * Contract for developer tooling. It covers a support check and launchers for the dev tools screen
 * and log-in-as flow. It also exposes a QR scanner, whose possibly null launcher from
 * getQRScannerContract is passed to launchQRScanner, and Flipper setup that may return an OkHttp
 * Interceptor.
 */
package anchor.view.devtools

import anchor.di.ApplicationContext
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import okhttp3.Interceptor

interface DevToolsHelper {
    fun supportsDevTools(): Boolean
    fun launchDevTools(context: Context)

    fun launchLogInAsActivity(
        context: Context,
        apiBaseURL: String,
        mobileBaseURL: String,
        serviceHeaderKey: String,
        serviceHeaderValue: String,
        loginSource: String
    )

    fun getQRScannerContract(activity: ComponentActivity): ActivityResultLauncher<Any?>?
    fun launchQRScanner(launcher: ActivityResultLauncher<Any?>)

    fun initFlipper(@ApplicationContext context: Context): Interceptor?
}
