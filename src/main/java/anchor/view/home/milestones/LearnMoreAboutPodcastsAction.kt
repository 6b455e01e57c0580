/*
 * Function object that starts the learn-more-about-podcasts tutorial activity from the
 * controller's main activity when invoked.
 */
package anchor.view.home.milestones

import anchor.view.tutorials.LearnMoreAboutPodcastsTutorial

class LearnMoreAboutPodcastsAction(
    private val controller: MilestonesController,
) : () -> Unit {
    override fun invoke() {
        controller.mainActivity.startActivity(LearnMoreAboutPodcastsTutorial.intent(controller.mainActivity))
    }
}
