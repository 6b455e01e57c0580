package anchor.view.devtools

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import okhttp3.Interceptor

/**
 * The build's dev tools: supported, and launchDevTools opens DevToolsActivity (endpoint picker and
 * flag switches). The build has no log-in-as screen, QR scanner or Flipper, so those stay none.
 */
class DevToolsHelperImpl : DevToolsHelper {
    override fun supportsDevTools(): Boolean = true

    override fun launchDevTools(context: Context) = context.startActivity(Intent(context, DevToolsActivity::class.java))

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
