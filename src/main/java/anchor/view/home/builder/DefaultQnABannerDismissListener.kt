/*
 * Returns a dismiss callback that, when its first argument is true, hides the default Q&A banner
 * and records the dismissal on the current user's first station.
 */
package anchor.view.home.builder

import anchor.persistence.UserStore
import f.TransactionRunner

fun EpisodeBuilderViewModel.onDefaultQnABannerDismissClicked(): (Boolean, List<*>) -> Unit = { yescancel, _ ->
    if (yescancel) {
        defaultQnABannerVisible.value = false

        val user = UserStore.currentUser
        val station = user?.stations?.first()

        TransactionRunner.run {
            station?.hasHiddenDefaultQABanner = true
        }
    }
}
