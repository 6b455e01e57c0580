/*
 * Passes an edited question straight to the view model's updateQuestion, with no checks of its
 * own.
 */
package anchor.view.episodes

import anchor.api.model.questionnaire.Question

class UpdateQuestionAction(private val fragment: EpisodeDetailsFragment) : (Question) -> Unit {

    override fun invoke(question: Question) {

        fragment.viewModel.updateQuestion(question)
    }
}
