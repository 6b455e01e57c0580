/*
 * Defines the two step-list kinds. Each pairs an apiName value with string resources for its
 * set-up title and its listener description.
 */
package anchor.view.home.onboardingsteps

import androidx.annotation.StringRes
import fm.anchor.android.R

enum class StepListType(
    internal val apiName: String,
    @StringRes val yourPodcastTitle: Int,
    @StringRes val startGettingListenersDescription: Int,
) {
    PODCAST("podcast", R.string.your_podcast_is_all_set_up, R.string.start_getting_listeners_milestones_description),
    SHOW("show", R.string.your_show_is_set_up, R.string.start_getting_listeners_show_milestones_description);

    companion object
}
