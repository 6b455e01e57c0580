package l1

import anchor.view.otherprofile.UserProfileFragment

/** Runs after the profile's user is stored (written from its use): loads the user's episodes. */
class PostLoadRunnable(private val fragment: UserProfileFragment) : Runnable {
    override fun run() {
        fragment.loadEpisodes()
    }
}
