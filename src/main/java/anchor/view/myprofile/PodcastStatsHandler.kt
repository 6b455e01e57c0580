/*
 * Clears the fragment's refreshing flag whenever stats arrive, without reading the stats.
 */
package anchor.view.myprofile

import anchor.view.analytics.model.PodcastStats

class PodcastStatsHandler(private val fragment: MyProfileFragment) : (PodcastStats) -> Unit {

  override fun invoke(stats: PodcastStats) {
    fragment.isRefreshing = false
  }
}
