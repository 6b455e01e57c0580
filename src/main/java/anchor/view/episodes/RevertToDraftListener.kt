/*
 * Asks the details view model to revert the episode to draft when invoked.
 */
package anchor.view.episodes

internal class RevertToDraftListener(private val fragment: EpisodeDetailsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            viewModel.revertEpisodeToDraft()
        }
    }
}
