/*
 * Reverts the trailer with the given episode id to a draft through the profile view model.
 */
package anchor.view.myprofile

class TrailerMenuOptionClickCallback(
    private val fragment: MyProfileFragment,
    private val episodeId: Int
) : () -> Unit {
    override fun invoke() {
        fragment.myProfileViewModel.revertPodcastTrailerToDraft(episodeId)
    }
}
