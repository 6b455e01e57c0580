package v

import anchor.util.files.importing.ImportAudioHelper
import anchor.util.storage.AppStorage
import anchor.util.storage.ManagedDirectory
import android.net.Uri

/**
 * Imports [uris] once the audio permission is granted: copies them into [destination] (the app's
 * temporary directory when null) and sends the files to the helper's importedFiles (written from
 * its callers).
 */
class ImportAudioTask(
    private val helper: ImportAudioHelper,
    private val destination: ManagedDirectory?,
    private val uris: List<Uri>,
) : () -> Unit {
    override fun invoke() {
        val directory = destination ?: AppStorage(helper.context).TempDirectory()
        helper.importTask.copy(uris, directory) { files -> helper.importedFiles.send(files) }
    }
}
