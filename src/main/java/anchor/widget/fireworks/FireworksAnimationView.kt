/*
 * Runs a timed fireworks show over the view. startAnimation builds nine identical sprites colored
 * from a string array resource, gives them to a FireworksAnimator, and drives it with the view's
 * ViewPropertyAnimator, whose update callback passes the running animator to the drawer and
 * invalidates the view. When the timer ends or is cancelled, or the window is hidden, the view
 * becomes GONE and drawing stops.
 */
package anchor.widget.fireworks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import fm.anchor.android.R

class FireworksAnimationView(context: Context?, attrs: AttributeSet?) :
    CanvasAnimationView(context, attrs) {
    private val startDelay = 300L
    private val duration = 5000L

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (visibility == INVISIBLE || visibility == GONE)
            hide()
    }

    private fun hide() {
        this.visibility = GONE
        shouldAnimate = false
    }

    fun startAnimation() {
        val density = resources.displayMetrics.density
        // Each array entry must be a color string that Color.parseColor accepts, such as #RRGGBB,
        // or this call throws.
        val fireworksColors = resources.getStringArray(R.array.fireworks).map { Color.parseColor(it) }
        val sprites = ArrayList<FireworkSprite>().apply {
            repeat(9) {
                add(
                    FireworkSprite(
                        radius = 100 * density, particleCount = 20, trailLength = 24 * density,
                        strokeWidth = 4 * density, particleColors = fireworksColors
                    )
                )
            }
        }
        val fireworks = FireworksAnimator(sprites)
        animator = fireworks
        visibility = VISIBLE
        shouldAnimate = true

        // No view property is animated here; the 5000 ms run after a 300 ms delay serves only as a
        // clock for redraws and for the drawer's remaining-time check.
        this.animate().setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hide()
                }

                override fun onAnimationCancel(animation: Animator) {
                    hide()
                }
            })
            .setUpdateListener { animation ->
                fireworks.setAnimator(animation)
                // Invalidating on every frame triggers onDraw, which is the only place the
                // fireworks advance.
                invalidate()
            }
            .start()
    }
}
