/*
 * Provides a FrameLayout that hands each draw pass to a pluggable CanvasDrawer, but only while a
 * subclass sets shouldAnimate.
 */
package anchor.widget.fireworks

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

open class CanvasAnimationView(context: Context?, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    protected var shouldAnimate: Boolean = false
    protected var animator: CanvasDrawer? = null

    init {
        // A ViewGroup skips onDraw by default; without this the drawer would never be called.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (shouldAnimate && canvas.width > 0 && canvas.height > 0)
            animator?.onDraw(canvas)
    }

}
