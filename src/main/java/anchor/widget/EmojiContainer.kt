/*
 * Draws falling, spinning applause icons over a view. spawnEmoji creates an Emoji with a random
 * size and horizontal position, adds it to the shared emojisList, and starts a linear animator
 * that moves it past the bottom edge while rotating it. draw renders every listed Emoji on each
 * pass, as text or as a drawable.
 */
package anchor.widget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import fm.anchor.android.R
import q.CounterFormatter
import extensions.dpToPx
import java.util.Random

class EmojiContainer : View {

    /**
     * Type codes for spawnEmoji; any value other than TYPE_LARGE gets the small base size.
     */
    companion object {
        var TYPE_SMALL = 1
        var TYPE_LARGE = 2
    }

    /**
     * Milliseconds each spawned emoji takes to fall the full height.
     */
    var dropDuration = 1500L

    val paint = TextPaint()
    /**
     * spawnEmoji adds entries and draw iterates them; SinkAnimationListener removes entries.
     */
    var emojisList: MutableList<Emoji> = mutableListOf()
    /**
     * By default no point counts as in water, so the view works without a listener being set.
     */
    var listener: EmojiListener = object : EmojiListener {
        override fun isInWater(x: Float, y: Float): Boolean {
            return false
        }
    }

    var rand: Random = Random()

    fun spawnEmoji(type: Int) {
        // Before layout the width is zero, and rand.nextInt(width - size) would throw on a
        // negative bound, so nothing spawns.
        if (width == 0 || height == 0) {
            return
        }

        // Size is 25 for large or 10 otherwise, plus 0 to 14. For example, large with a roll of 7
        // gives 32, and on a 300-wide view x falls in 0 to 267.
        val size = (if (type == TYPE_LARGE) 25 else 10) + rand.nextInt(15).toFloat()
        val emoji = Emoji(R.drawable.applause_icon,
                rand.nextInt(width - size.toInt()).toFloat(),
                size)

        emojisList.add(emoji)

        // Y ends size + 50 beyond the bottom edge so the emoji fully leaves the view; rotation
        // ends between 40 and 239 degrees.
        val animatorSet = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("Y", 10f, height + emoji.size + 50),
                PropertyValuesHolder.ofFloat("rotation", 0f, 40f + rand.nextInt(200))

        )
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = dropDuration
        animatorSet.addUpdateListener(EmojiAnimatorListener(emoji, this, animatorSet))
        animatorSet.start()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The size is converted from dp to pixels, and paint.textSize is reused as the side of the
        // drawing square.
        emojisList.forEach { emoji ->
            paint.textSize = dpToPx(emoji.size.toInt())
            // Emoji alpha runs from 0 to 1, while paint and drawable take 0 to 255.
            paint.setAlpha((emoji.alpha * 255f).toInt())
            canvas.run {
                // save and restore keep each emoji's translate and rotate from carrying over to
                // the next one.
                save()
                translate(emoji.x, emoji.y)
                // Pivots on the center of the square at the emoji's position.
                rotate(emoji.rotation, paint.textSize / 2f, paint.textSize / 2f)
                val text = emoji.text
                // Text wins over the resource; an emoji with neither draws nothing.
                if (text != null) {
                    drawText(CounterFormatter.format(text), -paint.textSize / 2, -paint.textSize/ 2, paint)
                } else if (emoji.resource != null) {
                    val drawable: Drawable = ContextCompat.getDrawable(context, emoji.resource!!)!!
                    drawable.setAlpha((emoji.alpha * 255f).toInt())
                    drawable.setBounds(0, 0, paint.textSize.toInt(), paint.textSize.toInt())
                    drawable.draw(canvas)
                }
                restore()
            }
        }
    }

    /**
     * Properties are mutable so animation updates can move, fade and rotate the emoji in place.
     */
    data class Emoji(
            var text: String?,
            var resource: Int?,
            var x: Float,
            var y: Float,
            var size: Float,
            var alpha: Float,
            var rotation: Float
    ) {
        // Starts at the top, fully opaque and unrotated, with no text
        constructor(resource: Int?, x: Float, size: Float) : this(null, resource, x, 0f, size, 1f, 0f)
    }

    interface EmojiListener {
        fun isInWater(x: Float, y: Float): Boolean
    }
}
