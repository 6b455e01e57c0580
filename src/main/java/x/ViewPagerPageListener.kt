package x

import anchor.view.StartPodcastTutorialView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager

/** Marks the tutorial's current page in its indicator row as the pager moves (written from its callers). */
class ViewPagerPageListener(private val view: StartPodcastTutorialView) : RecyclerViewPager.OnPageChangedListener {
    override fun OnPageChanged(oldPosition: Int, newPosition: Int) {
        // The pager repeats the pages endlessly, so the position is wrapped onto them.
        view.updateIndicators(newPosition % view.pages.size)
    }
}
