/*
 * Supplies the pages of a podcasting introduction shown by ViewPagerTutorialActivity, which
 * creates this manager from the intent's tutorial type and calls getPages once. Each PodcastPage
 * keeps a reference back to this manager so that its button can push Event.CompleteTutorial into
 * the shared events observable, and the activity finishes when it sees that value. Analytics are
 * sent when the manager is constructed, on each page selection and on close.
 */
package anchor.view.tutorials

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.tutorials.ViewPagerTutorialActivity.Event
import anchor.view.tutorials.ViewPagerTutorialActivity.Page
import anchor.view.tutorials.ViewPagerTutorialActivity.PageManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import fm.anchor.android.databinding.ViewPagerTutorialPageBinding
import anchor.persistence.UserStore
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class LearnMoreAboutPodcastsTutorial : PageManager {
    override fun onPageSelected(position: Int, page: Page) {
        // Called by the activity for the first page during onCreate and then on every later
        // selection, so each page shown is logged per selection, keyed by the page id.
        Analytics.trackEvent("learn_more_tutorial_step", mapOf("step" to page.id))
    }

    override fun onClose() {
        Analytics.trackEvent("learn_more_tutorial_closed", null)
    }

    /**
     * Written by the page buttons and observed by the activity, which finishes on
     * CompleteTutorial.
     */
    override val events = LifecycleAwareObservable<Event>()
    override val helpUrl = "https://support.example"

    /**
     * Runs when the activity builds this manager in onCreate, so the screen is logged once per
     * activity creation.
     */
    init {
        Analytics.trackScreen("learn_more_tutorial", null)
    }

    override fun getPages(intent: Intent): List<Page> {
        // A missing user counts as not eligible. With false the list has four pages ending at
        // distributing, which then carries the button; with true a fifth monetizing page is
        // appended and takes the button instead.
        val canMonetize = UserStore.currentUser()?.canActivateMonetizationFeatures ?: false

        val pages = mutableListOf<Page>()

        pages.add(
            PodcastPage(
                id = "first_episode",
                titleRes = R.string.tutorial_podcasting_first_episode_title,
                imageRes = R.drawable.ic_podcasting_first_episode,
                descriptionRes = R.string.tutorial_podcasting_first_episode_description,
                tutorial = this,
            )
        )

        pages.add(
            PodcastPage(
                id = "editing",
                titleRes = R.string.tutorial_podcasting_editing_audio_title,
                imageRes = R.drawable.ic_podcasting_editing_audio,
                descriptionRes = R.string.tutorial_podcasting_editing_audio_body,
                tutorial = this,
            )
        )

        pages.add(
            PodcastPage(
                id = "building",
                titleRes = R.string.tutorial_podcasting_building_title,
                imageRes = R.drawable.ic_building_episodes,
                descriptionRes = R.string.tutorial_podcasting_building_episodes_description,
                tutorial = this,
            )
        )

        // Only the last page gets the finishing button
        pages.add(
            PodcastPage(
                id = "distributing",
                titleRes = R.string.tutorial_podcasting_distributing_title,
                imageRes = R.drawable.ic_distributing_podcast,
                descriptionRes = R.string.tutorial_podcasting_distributing_description,
                buttonTextRes = if (canMonetize) null else R.string.got_it_thanks,
                tutorial = this,
            )
        )

        // Appended after distributing so that, when present, it is the final page and the one
        // holding the finishing button.
        if (canMonetize) {
            pages.add(
                PodcastPage(
                    id = "monetizing",
                    titleRes = R.string.tutorial_podcasting_monetizing_title,
                    imageRes = R.drawable.ic_monetizing_podcast,
                    descriptionRes = R.string.tutorial_podcasting_monetizing_description,
                    buttonTextRes = R.string.got_it_thanks,
                    tutorial = this,
                )
            )
        }

        return pages
    }

    /**
     * Page built only from resource ids; the manager reference is held so the button can post to
     * its events.
     */
    private class PodcastPage(
        override val id: String,
        private val titleRes: Int,
        private val imageRes: Int,
        private val descriptionRes: Int,
        private val buttonTextRes: Int? = null,
        private val tutorial: LearnMoreAboutPodcastsTutorial,
    ) : Page {
        /**
         * The activity shows this in its own title view above the pager, which is why getView
         * hides the in-page title.
         */
        override val titleStringResId: Int
            get() = titleRes

        override fun getView(container: ViewGroup): View {
            val viewBinding = container.viewBinding(ViewPagerTutorialPageBinding::inflate)
            viewBinding.title.visibility = View.GONE
            viewBinding.image.setImageResource(imageRes)
            viewBinding.description.setText(descriptionRes)
            buttonTextRes?.let { viewBinding.button.setText(it) }
            // INVISIBLE rather than GONE keeps the button's space in the layout, so content does
            // not shift between pages with and without it. An invisible view receives no clicks,
            // so the listener below only acts on pages where button text was set.
            viewBinding.button.visibility = if (buttonTextRes == null) View.INVISIBLE else View.VISIBLE
            viewBinding.button.setOnClickListener { tutorial.events.value = Event.CompleteTutorial }
            return viewBinding.root
        }

    }

    companion object {
        /** Opens this tutorial in ViewPagerTutorialActivity, which reads the type extra. */
        fun intent(context: Context) =
            Intent(context, ViewPagerTutorialActivity::class.java)
                .putExtra("tutorial type", ViewPagerTutorialActivity.Tutorial.LEARN_MORE_ABOUT_PODCASTS)
    }
}
