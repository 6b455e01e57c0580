package anchor.view.devtools

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import okhttp3.Interceptor

/**
 * The release build's dev tools: none. supportsDevTools answers false, so callers that check it
 * first never reach the launch methods, which do nothing.
 */
class DevToolsHelperImpl : DevToolsHelper {
    override fun supportsDevTools(): Boolean = false

    override fun launchDevTools(context: Context) = Unit

    override fun launchLogInAsActivity(
        context: Context,
        apiBaseURL: String,
        mobileBaseURL: String,
        serviceHeaderKey: String,
        serviceHeaderValue: String,
        loginSource: String
    ) = Unit

    override fun getQRScannerContract(activity: ComponentActivity): ActivityResultLauncher<Any?>? = null

    override fun launchQRScanner(launcher: ActivityResultLauncher<Any?>) = Unit

    override fun initFlipper(context: Context): Interceptor? = null
}
