/*
 * Clears the episode's poll by passing null to the view model's updatePolls.
 */
package anchor.view.episodes

class PollManagementDeleteCallback(
    private val fragment: EpisodeDetailsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.updatePolls(null)
    }
}
