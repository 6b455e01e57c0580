/*
 * Shows a looping, auto-advancing carousel of four tutorial pages, with a row of indicator dots
 * and a help button. The init block connects a RecyclerViewPager to an adapter that reports
 * Int.MAX_VALUE items and maps each position onto the page list by modulo. startAutoScroll posts
 * an AutoScrollTask after 3000 ms, and each tick smooth-scrolls one page forward and posts the
 * next task while autoScrollEnabled is true. Any intercepted touch clears that flag. Page changes
 * go to a ViewPagerPageListener, and updateIndicators tints the dots.
 */
package anchor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import fm.anchor.android.R
import java.text.NumberFormat
import o.FragmentViewDelegates
import androidx.core.content.ContextCompat
import x.HelpButtonListener
import x.ViewPagerPageListener

class StartPodcastTutorialView(
  context: Context,
  attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

  private val viewPager: RecyclerViewPager by FragmentViewDelegates.bindView(this, R.id.view_pager)
  private val pagerIndicatorLayout: ViewGroup by FragmentViewDelegates.bindView(
    this,
    R.id.pager_indicator
  )
  /**
   * Each tick reads this to decide whether to schedule the next tick.
   */
  var autoScrollEnabled = false
  /**
   * True between an intercepted ACTION_DOWN and the following ACTION_UP.
   */
  var userTouching = false
  private val helpButton: View by FragmentViewDelegates.bindView(this, R.id.help_button)

  /**
   * Its size is the modulus that turns endless adapter positions into page indexes.
   */
  val pages: List<TutorialPage> by lazy {
    listOf(
      TutorialPage(R.string.podcast_tutorial_step1, R.drawable.ic_tutorial_record),
      TutorialPage(R.string.podcast_tutorial_step2, R.drawable.ic_tutorial_segments),
      TutorialPage(R.string.podcast_tutorial_step3_manual, R.drawable.ic_tutorial_distribute),
      TutorialPage(R.string.podcast_tutorial_step4, R.drawable.ic_tutorial_get_listeners)
    )
  }

  /**
   * Scrolls before checking the flag, so a tick that was already posted when a touch cleared the
   * flag still advances one page.
   */
  private fun autoScrollTick() {
    viewPager.smoothScrollToPosition(viewPager.currentPosition + 1)

    if (autoScrollEnabled) {
      postDelayed(AutoScrollTask(this@StartPodcastTutorialView), 3000L)
    }
  }

  init {
    val pagerAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 9 with four pages gives index 1, so the second page is shown, labelled "2".
        val page = pages[position % pages.size]

        with(holder.itemView) {
          findViewById<ImageView>(R.id.image).setImageResource(page.imageRes)
          findViewById<TextView>(R.id.title).setText(page.title)
          findViewById<View>(R.id.number).visibility =
            if (page.shouldShowNumber) View.VISIBLE else View.GONE
          findViewById<TextView>(R.id.number).text =
            NumberFormat.getInstance().format((position % pages.size) + 1L)
        }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
          LayoutInflater.from(context).inflate(R.layout.podcast_tutorial_page, parent, false)
        return object : RecyclerView.ViewHolder(itemView) {}
      }

      // Practically endless so the pages repeat in a loop
      override fun getItemCount() = Int.MAX_VALUE
    }

    // Inflates the layout whose children carry the view_pager, pager_indicator and help_button ids
    // used below.
    inflate(context, R.layout.podcast_tutorial_view, this)

    viewPager.adapter = pagerAdapter
    viewPager.layoutManager = LinearLayoutManager(
      context,
      RecyclerView.HORIZONTAL,
      false
    )
    startAutoScroll()

    // Fills the first dot to match position 0, which startAutoScroll has just scrolled to.
    updateIndicators(0)
    viewPager.addOnPageChangedListener(ViewPagerPageListener(this))

    helpButton.setOnClickListener(HelpButtonListener(context, 0))
  }

  /**
   * Tints the child at index page as filled and every other child as subdued. A page outside the
   * child range leaves all dots subdued.
   */
  fun updateIndicators(page: Int) {
    for (index in 0 until pagerIndicatorLayout.childCount) {
      val indicator = pagerIndicatorLayout.getChildAt(index) as ImageView
      indicator.imageTintList = if (index == page) {
        ContextCompat.getColorStateList(context, R.color.tutorialPageIndicatorFilled)
      } else {
        ContextCompat.getColorStateList(context, R.color.theme_baseDecorativeSubdued)
      }
    }
  }

  fun startAutoScroll() {
    autoScrollEnabled = true
    // Jumps to the first page, and the first tick follows 3000 ms later.
    viewPager.scrollToPosition(0)
    if (autoScrollEnabled) {
      postDelayed(AutoScrollTask(this@StartPodcastTutorialView), 3000L)
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    // Any touch stops the automatic scrolling
    autoScrollEnabled = false

    if (event?.action == MotionEvent.ACTION_DOWN) {
      userTouching = true
    } else if (event?.action == MotionEvent.ACTION_UP) {
      userTouching = false
    }

    // Returns the superclass result, so touches still reach the pager and this method only
    // observes them.
    return super.onInterceptTouchEvent(event)
  }

  /**
   * shouldShowNumber defaults to true, and all four pages use that default.
   */
  data class TutorialPage(
    @StringRes val title: Int,
    @DrawableRes val imageRes: Int,
    val shouldShowNumber: Boolean = true
  )

  companion object {
    /**
     * Each post creates a new instance that calls back into the view's autoScrollTick.
     */
    class AutoScrollTask(private val view: StartPodcastTutorialView) : Runnable {
      override fun run() {
        view.autoScrollTick()
      }
    }
  }
}
