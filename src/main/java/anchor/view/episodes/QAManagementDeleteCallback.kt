/*
 * Removes the question through the view model; for a default question it first updates metadata to
 * hide the default Q&A banner.
 */
package anchor.view.episodes

class QAManagementDeleteCallback(
    private val clicked: EpisodeDetailsViewModel.NavigationEvent.QAContextMenuClicked,
    private val fragment: EpisodeDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        if (clicked.question.isDefault) {
            fragment.viewModel.updateMetadataToHideDefaultQABanner()
        }
        fragment.viewModel.updateQuestion(null)
    }
}
