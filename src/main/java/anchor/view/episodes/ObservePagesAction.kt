/*
 * Rebuilds the fragment's page list from the view model's pages, mapping each one to the details
 * page or the community page and copying its badge flag into selected. The page count sets
 * swiping, offscreen retention and tab strip visibility. The default tab is selected only the
 * first time more than one page appears.
 */
package anchor.view.episodes

import anchor.view.episodes.EpisodeDetailsViewModel.Page
import anchor.view.episodes.EpisodeDetailsViewModel.Page.Community
import anchor.view.episodes.EpisodeDetailsViewModel.Page.Details
import anchor.view.episodes.details.pages.EpisodeDetailsPage
import androidx.core.view.isVisible

class ObservePagesAction(private val fragment: EpisodeDetailsFragment) : (List<Page>) -> Unit {

    override fun invoke(pages: List<Page>) {

        fragment.pages.clear()
        pages.forEach { page ->
            val pageView: EpisodeDetailsPage = when (page) {
                is Details -> fragment.detailsPage
                is Community -> fragment.communityPage.value
            }
            pageView.selected = page.showBadge
            fragment.pages += pageView
        }
        val hasMultiplePages = fragment.pages.size > 1
        fragment.viewPager.isUserInputEnabled = hasMultiplePages
        fragment.viewPager.offscreenPageLimit = fragment.pages.size
        fragment.binding.episodeDetailsTabLayout.isVisible = hasMultiplePages
        fragment.viewPager.adapter?.notifyDataSetChanged()
        // wasInjected stays true afterwards, so later updates keep whichever tab is current.
        if (hasMultiplePages && !fragment.wasInjected) {
            fragment.wasInjected = true
            fragment.viewPager.setCurrentItem(fragment.defaultTab.value.position, false)
        }
    }
}
