package anchor.view.addsound.musictool

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import auth.AuthorizationContract
import auth.AuthorizationRequest

/**
 * Starts the music tool's account authorization from the activity that hosts this context and hands
 * the code it returns (null when cancelled or failed) to [viewModel] (written from MusicToolView's use).
 */
fun Context.launchSpotifyConnect(viewModel: MusicToolViewModel, request: AuthorizationRequest = AuthorizationRequest()) {
    var context: Context = this
    while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
    val activity = context as ComponentActivity
    var launcher: ActivityResultLauncher<Activity>? = null
    launcher = activity.activityResultRegistry.register("music_tool_connect", AuthorizationContract(request)) { authCode ->
        launcher?.unregister()
        viewModel.handleAuthorizationResponse(authCode)
    }
    launcher.launch(activity)
}
