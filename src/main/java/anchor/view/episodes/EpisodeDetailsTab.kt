/*
 * Parcelable tab choices for episode details, each with a position index and a lowercase label.
 */
package anchor.view.episodes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EpisodeDetailsTab(
    val position: Int,
    val label: String,
) : Parcelable {
    DETAILS(0, "details"),
    COMMUNITY(1, "community");

    companion object
}
