package anchor.util.storage

import anchor.extensions.ensureDirectoriesExist

import java.io.File

/**
 * Directory that is wrapped in ensureDirectoriesExist() to assure it always exists.
 */
open class ManagedDirectory(rootDirectory: File, directoryName: String) : File(rootDirectory, directoryName) {
    /**
     * This runs after the File constructor, so the path is set. The directory is checked or
     * created on every construction.
     */
    init {
        ensureDirectoriesExist(this)
    }
}
