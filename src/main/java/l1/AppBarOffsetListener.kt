package l1

import anchor.view.otherprofile.UserProfileFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * The profile header's collapse (written from its use): the toolbar's title fades in as the
 * header scrolls away, and the header fades out.
 */
class AppBarOffsetListener(private val fragment: UserProfileFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val collapsed = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        fragment.binding.titleCollapsed.alpha = collapsed
        fragment.binding.headerView.alpha = 1f - collapsed
    }
}
