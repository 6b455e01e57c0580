/*
 * Copies content URIs into a managed directory off the main thread and reports the copies back on
 * the main thread. copyUris starts a coroutine on Main, copyUrisAsync does the per-URI work on IO,
 * and copyUriToDirectory streams a single URI into a file.
 */
package anchor.util.files.importing

import android.content.Context
import android.net.Uri
import anchor.SystemUtils
import anchor.util.storage.ManagedDirectory
import com.crashlytics.android.Crashlytics
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CopyUriContentsHelper(context: Context) : CoroutineScope {

    private val appContext: Context = context.applicationContext
    /**
     * SupervisorJob stops one failed child from cancelling other copy batches; cancelling it stops
     * running batches and makes later copyUris calls do nothing.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Cancels all coroutine actions associated with this contexts' [Job].
     */
    fun cancelAll() = job.cancel()

    fun copyUris(uris: List<Uri>, copyToDirectory: ManagedDirectory, onFinish: (List<ImportedFile>) -> Unit) {
        launch {
            val copiedFiles = copyUrisAsync(uris, copyToDirectory)
            onFinish(copiedFiles)
        }
    }

    /**
     * Copy list of [uris] to [directory] and return [ImportedFile]s contained in the returned list upon completion.
     */
    private suspend fun copyUrisAsync(uris: List<Uri>, directory: ManagedDirectory): List<ImportedFile> = withContext(Dispatchers.IO) {
        val copiedFiles = ArrayList<ImportedFile>()
        for ((index, uri) in uris.withIndex()) {
            try {
                val title = SystemUtils.instance.getFileName(appContext, uri)
                // The index keeps names unique within one batch, because several copies can share
                // the same millisecond, e.g. import_0_1700 and import_1_1700.
                val fileName = "import_${index}_${System.currentTimeMillis()}"

                copyUriToDirectory(uri, directory, fileName)?.let { newFile: File ->
                    copiedFiles.add(ImportedFile(file = newFile, name = title))
                }
            } catch (ex: Exception) {
                // A failing URI is logged and skipped, so the result can be shorter than uris, or
                // even empty.
                Crashlytics.logException(ex)
            }
        }
        return@withContext copiedFiles
    }

    private fun copyUriToDirectory(uri: Uri, directory: ManagedDirectory, name: String): File? {
        try {
            val inputStream = appContext.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                try {
                    val newFile = File(directory, name)
                    FileOutputStream(newFile).use { inputStream.copyTo(it) }
                    return newFile
                } catch (ex: Exception) {
                    Crashlytics.logException(ex)
                } finally {
                    inputStream.close()
                }
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
        // Null when the provider gives no stream or any step throws.
        return null
    }
}
