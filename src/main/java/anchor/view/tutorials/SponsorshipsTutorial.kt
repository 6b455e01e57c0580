/*
 * Supplies three fixed pages about host-read ads to ViewPagerTutorialActivity, which builds this
 * manager from the intent's tutorial type. Each DefaultTutorialPage inflates the shared tutorial
 * page layout and fills it from resource ids. Only the last page shows a button, and its action
 * posts Event.CompleteTutorial to the events observable the activity watches, which ends the
 * tutorial. Page selections are reported to analytics by id.
 */
package anchor.view.tutorials

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.tutorials.ViewPagerTutorialActivity.Event
import anchor.view.tutorials.ViewPagerTutorialActivity.Page
import anchor.view.tutorials.ViewPagerTutorialActivity.PageManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fm.anchor.android.databinding.ViewPagerTutorialPageBinding
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import q.toStyledText

class SponsorshipsTutorial : PageManager {
    companion object {
        /**
         * The activity reads the tutorial type extra to pick this manager; the extended-version
         * flag is added alongside it.
         */
        fun createIntent(context: Context, isExtended: Boolean) =
            Intent(context, ViewPagerTutorialActivity::class.java).apply {
                putExtra("tutorial type", ViewPagerTutorialActivity.Tutorial.SPONSORSHIPS)
                putExtra("show extended version", isExtended)
            }
    }

    override fun onPageSelected(position: Int, page: Page) {
        // Runs for the first page from the activity's onCreate and again for every later
        // selection.
        Analytics.trackScreen("ad_tutorial_step", mapOf("step" to page.id))
    }

    override fun onClose() {
    }

    override val events = LifecycleAwareObservable<Event>()
    override val helpUrl = "https://support.example/hc/articles/12582609194523"

    override fun getPages(intent: Intent): List<Page> {

        return listOf(
            TutorialPage.DefaultTutorialPage(
                id = "episodes",
                subtitleRes = R.string.including_ads_in_your_episode,
                textRes = R.string.including_ads_in_your_episode_description,
                imageRes = R.drawable.ic_ads_explanation_ad_breaks
            ),
            TutorialPage.DefaultTutorialPage(
                id = "getting_paid",
                subtitleRes = R.string.getting_paid_for_your_ads,
                textRes = R.string.getting_paid_for_your_ads_description,
                imageRes = R.drawable.ic_ads_explanation_getting_paid
            ),
            TutorialPage.DefaultTutorialPage(
                id = "recording",
                subtitleRes = R.string.recording_your_ads,
                textRes = R.string.recording_your_ads_description,
                imageRes = R.drawable.ic_ads_explanation_recording_ads,
                buttonStyle = ButtonStyle.SOLID
            ) {
                // This trailing lambda becomes buttonAction; the activity observing events
                // finishes when it receives this value.
                events.value = Event.CompleteTutorial
            }
        )
    }

    /**
     * Base page with a fixed toolbar title, so every sponsorship page shows the same heading while
     * the subtitle and body vary.
     */
    abstract class TutorialPage(
        final override val id: String,
        val subtitleRes: Int?,
        val textRes: Int,
    ) : Page {
        final override val titleStringResId: Int
            get() = R.string.anchor_host_read_ads

        class DefaultTutorialPage(
            id: String,
            subtitleRes: Int?,
            textRes: Int,
            val imageRes: Int,
            var buttonStyle: ButtonStyle = ButtonStyle.HIDDEN,
            val buttonAction: () -> Unit = { }
        ) : TutorialPage(id, subtitleRes, textRes) {

            override fun getView(container: ViewGroup): View {
                // attachToParent is false because the pager adapter adds the returned view to the
                // container itself.
                val root = ViewPagerTutorialPageBinding.inflate(LayoutInflater.from(container.context), container, false)
                root.image.setImageResource(imageRes)
                root.button.setText(R.string.got_it_thanks)
                // HIDDEN removes the button from the layout with GONE, so only SOLID pages, here
                // the last one, can trigger buttonAction.
                root.button.visibility = if (buttonStyle == ButtonStyle.SOLID) View.VISIBLE else View.GONE
                root.button.setOnClickListener { buttonAction() }
                // A null subtitle leaves the title view INVISIBLE, which keeps its height so the
                // rest of the page stays in place.
                subtitleRes?.let { root.title.setText(it)
                    root.title.visibility = View.VISIBLE
                } ?: run { root.title.visibility = View.INVISIBLE }

                // The raw string is fetched so that it can be passed through toStyledText before
                // being shown.
                val text = root.root.resources.getString(textRes)
                root.description.setText(text.toStyledText())

                return root.root
            }
        }
    }

    enum class ButtonStyle {
        SOLID,
        HIDDEN
    }

}
