package v

import anchor.util.files.importing.CopyUriContentsHelper
import anchor.util.files.importing.ImportedFile
import anchor.util.storage.ManagedDirectory
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The audio import's copying work; cancelling [job] stops the copies under way (written from its callers). */
class ImportTask(context: Context) {
    private val copier = CopyUriContentsHelper(context)

    val job: Job = SupervisorJob().also { it.invokeOnCompletion { copier.cancelAll() } }

    /** Copies [uris] into [directory]; [onFinish] gets the files copied, on the main thread. */
    fun copy(uris: List<Uri>, directory: ManagedDirectory, onFinish: (List<ImportedFile>) -> Unit) {
        if (job.isActive) copier.copyUris(uris, directory, onFinish)
    }
}
