/*
 * Draws one dot per pager page, spaced four radii apart from center to center and centered
 * horizontally. The view is four radii tall. A page-change listener triggers a redraw whenever a
 * new page is selected.
 */
package anchor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled (written from its
 * callers: the tutorial pager sets its pager and dot radius).
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var viewPager: ViewPager? = null
    private var radius = 8f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        // Each call adds a new listener and never removes an earlier one.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (radius * 4).toInt())

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setViewPager is called. A pager without an adapter counts as zero
        // pages.
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        val step = radius * 4
        // The first dot's center places the row in the middle of the view. For example, width 200,
        // radius 8 and 3 pages give step 32 and centers at 68, 100 and 132.
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            // The current page's dot is fully opaque, and every other dot uses alpha 90 out of
            // 255.
            paint.alpha = if (i == pager.currentItem) 255 else 90
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
