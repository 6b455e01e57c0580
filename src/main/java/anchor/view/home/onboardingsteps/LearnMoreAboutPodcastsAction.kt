/*
 * A no-argument callable that opens ViewPagerTutorialActivity on the LEARN_MORE_ABOUT_PODCASTS
 * tutorial. It uses the controller's mainActivity as the launch context and passes the tutorial
 * under the "tutorial type" extra.
 */
package anchor.view.home.onboardingsteps

import anchor.view.tutorials.ViewPagerTutorialActivity
import android.content.Context
import android.content.Intent

class LearnMoreAboutPodcastsAction(
    private val controller: OnboardingStepsController,
) : () -> Unit {
    override fun invoke() {
        val context: Context = controller.mainActivity
        val intent: Intent =
            Intent(
                context,
                ViewPagerTutorialActivity::class.java,
            )
        intent.putExtra(
            "tutorial type",
            anchor.view.tutorials.ViewPagerTutorialActivity.Tutorial.LEARN_MORE_ABOUT_PODCASTS,
        )
        context.startActivity(intent)
    }
}
