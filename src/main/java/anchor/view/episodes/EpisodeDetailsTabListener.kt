/*
 * Reacts to a tab selection on the episode details screen by looking up the matching page,
 * recording the first community tab visit, and sending an analytics event named after that page's
 * title.
 */
package anchor.view.episodes

import com.google.android.material.tabs.TabLayout

import anchor.util.analytics.Analytics

class EpisodeDetailsTabListener(private val fragment: EpisodeDetailsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab maps to -1, which getOrNull turns into null, so nothing is recorded or
        // tracked.
        val page = fragment.pages.getOrNull(tab?.position ?: -1)
            ?: return
        // The second tab is the community tab
        if (tab?.position == 1) {
            fragment.viewModel.markFirstCommunityTabSeen(fragment.episodeId)
        }
        Analytics.track(
            page.title, mapOf(
                "episode_id" to fragment.episodeId.toString(),
                "is_tab_notification_dot_visible" to page.selected.toString()
            )
        )
    }
}
