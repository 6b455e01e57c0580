/*
 * Base for handlers that copy chosen or shared audio into a directory picked by the subclass and
 * then hand the resulting files back to that subclass. The import helper's observer is bound to
 * the fragment's view lifecycle. For each batch it first calls onFilesImported and then posts
 * groupName to importedNames, so listeners only hear about a batch after the subclass has handled
 * it.
 */
package anchor.util.files.importing

import android.content.Context
import android.content.Intent
import android.net.Uri
import anchor.BaseActivity
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.util.storage.ManagedDirectory
import anchor.view.addsound.CreationToolsFragment

abstract class AudioImportHandler(baseActivity: BaseActivity,
                                           fragment: CreationToolsFragment,
                                           val groupName: String?) {

    companion object {

        /**
         * Maps a type code to a handler: 10000 gives a library importer, 10001 and 10002 give
         * group importers with fixed group names, and any other code gives null.
         */
        fun create(type: Int, baseActivity: BaseActivity, fragment: CreationToolsFragment): AudioImportHandler? {
            return when (type) {
                10000 -> LibraryImportHandler(baseActivity, fragment)
                10001 -> GroupAudioImporter(baseActivity, fragment, "interludes")
                10002 -> GroupAudioImporter(baseActivity, fragment, "soundEffects")
                else -> null
            }
        }
    }

    protected val appContext: Context = baseActivity.applicationContext
    private val importHelper = ImportAudioHelper.createForFragment(baseActivity, fragment).apply {
        importedFiles.observe(fragment.viewLifecycleOwner) {
            onFilesImported(it)
            importedNames.value = groupName
        }
    }

    val importedNames = LifecycleAwareObservable<String?>()

    abstract val destination: ManagedDirectory

    fun importUris(uris: List<Uri>) {
        importHelper.importUris(uris, destination)
    }

    fun importIntent(intent: Intent?) {
        importHelper.importFromIntent(intent, destination)
    }

    abstract fun onFilesImported(fileImports: List<ImportedFile>)
}
