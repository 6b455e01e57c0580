/*
 * Imports audio into a named upload group: files are copied to a temporary directory, then each
 * copy becomes a group job that is published right away; groupName is never null here because the
 * constructor requires a String.
 */
package anchor.util.files.importing

import anchor.BaseActivity
import anchor.service.upload.UploadManager
import anchor.util.storage.AppStorage
import anchor.view.addsound.CreationToolsFragment

/**
 * Helper class for importing audio files into an upload group
 */
class GroupAudioImporter(baseActivity: BaseActivity,
                                  fragment: CreationToolsFragment,
                                  groupName: String) : AudioImportHandler(baseActivity, fragment, groupName) {

    override val destination: AppStorage.TempDirectory = AppStorage(appContext).TempDirectory()

    override fun onFilesImported(fileImports: List<ImportedFile>) {
        for (fileImport in fileImports) {
            val job = UploadManager.instance.createGroupJob(groupName!!, fileImport.file, fileImport.name)
            UploadManager.instance.publishToGroup(appContext, job)
        }
    }
}
