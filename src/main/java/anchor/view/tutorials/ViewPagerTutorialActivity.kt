/*
 * Hosts a swipeable tutorial whose content comes from a PageManager chosen by the intent's
 * tutorial type extra. onCreate builds the manager, subscribes to its events, fetches the page
 * list once and hands it to a PagerAdapter that asks each Page for its view. Each selection
 * updates the title and is forwarded to the manager. The tutorial ends when the manager emits
 * CompleteTutorial or when the user taps the home button.
 */
package anchor.view.tutorials

import anchor.BaseActivity
import anchor.dipToPx
import anchor.util.lifecycle.LifecycleAwareObservable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import di.Injector
import fm.anchor.android.databinding.ActivityTutorialViewPagerBinding
import fm.anchor.android.R

class ViewPagerTutorialActivity : BaseActivity() {
    enum class Tutorial {
        SPONSORSHIPS,
        LEARN_MORE_ABOUT_PODCASTS,
    }

    sealed class Event {
        object CompleteTutorial : Event()
    }

    interface PageManager {
        fun onPageSelected(position: Int, page: Page)
        fun onClose()
        fun getPages(intent: Intent): List<Page>
        val helpUrl: String
        val events: LifecycleAwareObservable<Event>
    }

    interface Page {
        val id: String
        val titleStringResId: Int
        fun getView(container: ViewGroup): View
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTutorialViewPagerBinding.inflate(layoutInflater) }
    private lateinit var manager: PageManager
    private lateinit var pages: List<Page>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Injector.injector(this).inject(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.encore_icon_x_24)
        supportActionBar?.show()

        // The extra is required. If it is absent, the !! throws and the activity fails during
        // creation.
        manager = when (IntentCompat.getSerializableExtra(intent, "tutorial type", Tutorial::class.java)!!) {
            Tutorial.SPONSORSHIPS -> SponsorshipsTutorial()
            Tutorial.LEARN_MORE_ABOUT_PODCASTS -> LearnMoreAboutPodcastsTutorial()
        }

        // Observed with this activity as the lifecycle owner. A CompleteTutorial posted by any
        // page button closes the screen.
        manager.events.observe(this) { event ->
            when (event) {
                is Event.CompleteTutorial -> {
                    finish()
                }
            }
        }

        // Must come before the adapter is attached, because getCount and instantiateItem read this
        // lateinit list.
        pages = manager.getPages(intent)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageSelected(position: Int) {
                showPage(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        })

        binding.viewPager.adapter = adapter
        // ViewPager does not report the initial page through onPageSelected, so page 0's title and
        // analytics are applied here by hand. The guard avoids indexing an empty list.
        if (pages.isNotEmpty()) {
            showPage(0)
        }
        binding.pagerIndicator.setViewPager(binding.viewPager)
        binding.pagerIndicator.setRadius(dipToPx(this, 4))

        binding.helpIcon.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(manager.helpUrl)
            startActivity(intent)
        }
    }

    private fun showPage(index: Int) {
        // The index comes from the pager and stays in range because getCount returns pages.size.
        val page = pages[index]
        binding.tutorialTitleTextView.setText(page.titleStringResId)
        manager.onPageSelected(index, page)
    }

    /**
     * Created during construction but only queried after onCreate assigns pages. Each page's view
     * is itself the item key returned by instantiateItem, which is why isViewFromObject compares
     * the two directly.
     */
    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pages[position].getView(container)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Home is shown as a close icon. Tapping it finishes the activity and notifies the manager,
     * while other items fall through to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            manager.onClose()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
