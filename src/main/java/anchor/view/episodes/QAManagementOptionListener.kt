/*
 * Shows the delete-question dialog for the clicked question when DeleteQuestion is chosen; any
 * other option is ignored.
 */
package anchor.view.episodes

import anchor.view.interactivity.qa.QADeleteQuestionDialog
import anchor.view.interactivity.qa.QAManagementDialog

class QAManagementOptionListener(
    private val clicked: EpisodeDetailsViewModel.NavigationEvent.QAContextMenuClicked,
    private val fragment: EpisodeDetailsFragment,
) : (QAManagementDialog.Option) -> Unit {
    override fun invoke(option: QAManagementDialog.Option) {
        if (option == QAManagementDialog.Option.DeleteQuestion) {
            QADeleteQuestionDialog().apply {
                question = clicked.question
                // The callback is given the click event so it can check whether the question is a
                // default one.
                onCancel = QAManagementDeleteCallback(clicked, fragment)
            }.showDialog(fragment.parentFragmentManager)
        }
    }
}
