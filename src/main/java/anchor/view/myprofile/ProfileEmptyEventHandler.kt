/*
 * Reacts to the empty-profile prompts. Making an episode is tracked before the create screen
 * opens, while making a trailer opens a new trailer without tracking.
 */
package anchor.view.myprofile

import anchor.widget.ProfileEmptyView

class ProfileEmptyEventHandler(private val fragment: MyProfileFragment) :
  (ProfileEmptyView.Event) -> Unit {

  override fun invoke(value: ProfileEmptyView.Event) {
    when (value) {
      ProfileEmptyView.Event.MAKE_EPISODE -> {
        fragment.trackMakeFirstEpisodeTapped()
        fragment.openCreateEpisode()
      }
      ProfileEmptyView.Event.MAKE_TRAILER -> {
        fragment.openNewTrailer()
      }
    }
  }
}
