package anchor.util.files.importing

import a.ClientInfo
import anchor.BaseActivity
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.dialogs.fragments.BaseDialogFragment
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import anchor.util.storage.ManagedDirectory
import androidx.fragment.app.Fragment
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fm.anchor.android.R
import v.ImportAudioTask
import v.ImportTask

/**
 * Handles importing external audio files.
 */
class ImportAudioHelper(activity: BaseActivity, fragmentManager: FragmentManager) : DefaultLifecycleObserver {

    /**
     * Uses the application context, not the activity, so it stays valid after onDestroy clears the
     * activity.
     */
    val context: Context = activity.applicationContext
    /**
     * Nullable so onDestroy can release it. Callers must check it before use.
     */
    var activity: BaseActivity? = activity
    var fragmentManager: FragmentManager? = fragmentManager
    val importTask: ImportTask = ImportTask(context)
    val importedFiles = LifecycleAwareObservable<List<ImportedFile>>()
    var dialogFragment: BaseDialogFragment? = null

    /**
     * Cancels any running import and drops the UI references, so nothing here keeps the destroyed
     * activity or its fragments.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        importTask.job.cancel(null)
        fragmentManager = null
        dialogFragment = null
        activity = null
    }

    fun importUri(uri: Uri) = importUris(this, uri)

    /** Imports [uris] into [destination] once the audio permission is granted. */
    fun importUris(uris: List<Uri>, destination: ManagedDirectory) {
        activity?.let { PermissionRequester.requestAudioPermission(it, ImportAudioTask(this, destination, uris)) }
    }

    /** Imports the audio a picker [intent] returned (one uri, or several in its clip data). */
    fun importFromIntent(intent: Intent?, destination: ManagedDirectory) {
        val clips = intent?.clipData
        val uris = if (clips != null) (0 until clips.itemCount).mapNotNull { clips.getItemAt(it).uri }
            else listOfNotNull(intent?.data)
        if (uris.isNotEmpty()) importUris(uris, destination)
    }

    companion object {
        /** A helper bound to [fragment]'s lifecycle. */
        fun createForFragment(activity: BaseActivity, fragment: Fragment): ImportAudioHelper =
            ImportAudioHelper(activity, fragment.childFragmentManager).also { fragment.lifecycle.addObserver(it) }

        fun requestAudioImportPermission(activity: BaseActivity, task: () -> Unit) =
            PermissionRequester.requestAudioPermission(activity, task)

        fun importUris(helper: ImportAudioHelper, uri: Uri) {
            val uris = listOf(uri)
            val activity = helper.activity
            // Once onDestroy has run, the activity is null and the import is skipped without any
            // notice.
            if (activity != null) {
                PermissionRequester.requestAudioPermission(activity, ImportAudioTask(helper, null, uris))
            }
        }
    }

    /**
     * Responsible for checking user permissions and requesting the appropriate permission from the
     * OS if necessary. Task does not run if permission is not granted.
     */
    object PermissionRequester {

        /**
         * Check if the necessary permission is granted, and request it if needed.
         * @param activity The activity to use to check permission, and on which to show a rationale
         * if necessary.
         * @param task A task to run once required permissions have been requested.
         */
        fun requestAudioPermission(activity: BaseActivity, task: () -> Unit) {
            // Android 13 and up use the audio media permission, older versions need storage access.
            val permissionMessage = "import audio files stored in your phone"
            val (permission, permissionName) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The user is shown the OS label of the aural media permission group.
                val permissionName = ClientInfo.permissionGroupLabel(activity, Manifest.permission_group.READ_MEDIA_AURAL)
                Manifest.permission.READ_MEDIA_AUDIO to permissionName
            } else {
                val permissionName = activity.getString(R.string.system_permission_storage)
                Manifest.permission.READ_EXTERNAL_STORAGE to permissionName
            }
            // The task runs only when permission is granted. On denial nothing runs and no error
            // is raised.
            ClientInfo.requestPermission(activity, permission, permissionMessage, permissionName) { isGranted ->
                if (isGranted) task()
            }
        }
    }
}
