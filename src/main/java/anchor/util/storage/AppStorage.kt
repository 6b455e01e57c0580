/*
 * Lays out user and temp paths under the app's files directory; building any directory object here
 * runs ensureDirectoriesExist on it and on each parent object it builds.
 */
package anchor.util.storage

import android.content.Context

import java.io.File

/**
 * Organizes app storage paths under the app's files directory.
 */
class AppStorage(context: Context) {

    private val filesDir = context.applicationContext.filesDir

    inner class UsersDirectory : ManagedDirectory(filesDir, "users")

    inner class UserDirectory(private val userId: String) : ManagedDirectory(UsersDirectory(), userId) {
        val recordingsDirectory = ManagedDirectory(this, "recordings")
        /**
         * Only a path; nothing here creates the file.
         */
        val uploadsFile = File(this, "uploads.txt")
    }

    inner class TempDirectory : ManagedDirectory(filesDir, "temp")
}
