/*
 * Imports audio into the user's library directory, which needs a non-null UserPreferences.userId
 * when the handler is built, or the !! throws. Each finished batch logs one analytics event only
 * if it is non-empty, then queues every file for audio import.
 */
package anchor.util.files.importing

import anchor.BaseActivity
import anchor.service.prefs.UserPreferences
import anchor.service.upload.UploadManager
import anchor.util.analytics.Analytics
import anchor.util.storage.AppStorage
import anchor.view.addsound.CreationToolsFragment

/**
 * Helper class for importing audio files into the user's library
 */
class LibraryImportHandler(baseActivity: BaseActivity,
                                    fragment: CreationToolsFragment) : AudioImportHandler(baseActivity, fragment, null) {

    override val destination = AppStorage(appContext).UserDirectory(UserPreferences.userId!!)

    override fun onFilesImported(fileImports: List<ImportedFile>) {
        if (fileImports.isNotEmpty()) {
            Analytics.trackEvent("library_import_completed")
        }
        for (fileImport in fileImports){
            val job = UploadManager.instance.createFileJob(fileImport.file, fileImport.name)
            UploadManager.instance.importAudioFile(appContext, job)
        }
    }
}
