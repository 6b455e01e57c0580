package anchor.view.home.builder

import store.EpisodeUpdateRepository
import store.StationStore

fun EpisodeBuilderViewModel.onDefaultQnABannerDismissClicked(): (Boolean, List<*>) -> Unit = { yescancel, _ ->
    if (yescancel) {
        defaultQnABannerVisible.value = false

        val user = EpisodeUpdateRepository.user
        // A null user or station list skips the update, but an empty list makes first() throw.
        val station = user?.stations?.first()

        StationStore.run {
            station?.hasHiddenDefaultQABanner = true
        }
    }
}
