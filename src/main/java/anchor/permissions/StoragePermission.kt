package anchor.permissions

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import helpers.PermissionHelper

/**
 * Runs [onGranted] once the app may write to shared storage: at once from Android 10 on (the
 * download manager and media store need no permission there) or when already granted; otherwise
 * after the user grants it. A refusal runs nothing.
 */
fun requestStoragePermission(activity: ComponentActivity, onGranted: () -> Unit) {
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionHelper.hasPermission(activity, permission)) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register(
        "storage_permission", ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        if (granted) onGranted()
    }
    launcher.launch(permission)
}
