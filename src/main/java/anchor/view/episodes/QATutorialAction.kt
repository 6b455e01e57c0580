/*
 * On a QATutorial event with isFirstVisit, posts AskQuestionDialog to the view model's navigation
 * events. Any other event type makes the cast throw.
 */
package anchor.view.episodes

import anchor.view.episodes.EpisodeDetailsViewModel.NavigationEvent

class QATutorialAction(private val fragment: EpisodeDetailsFragment, private val event: NavigationEvent) :
    () -> Unit {

    override fun invoke() {

        val tutorialEvent = event as NavigationEvent.QATutorial
        if (tutorialEvent.isFirstVisit) {
            fragment.viewModel.navigationEvents.value = NavigationEvent.AskQuestionDialog
        }
    }
}
