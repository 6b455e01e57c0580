/*
 * Draws a horizontal bar made of colored segments laid end to end. Each segment's width is a
 * fraction of the view width, drawn over an empty-color background and optionally clipped to a
 * pill shape. Callers fill colors directly, through setPercentage for a single progress segment,
 * or through setColorsForEpisode, which sizes segments by each audio's share of the episode's
 * duration. Setting colors or roundedCorners redraws the bar, but setting emptyColor alone does
 * not.
 */
package anchor.widget

import anchor.api.model.Episode
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import fm.anchor.android.R
import util.sponsorshipColor

class SegmentedColoredBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * Each percentage is a fraction of the width from 0 to 1, and segments are drawn in list order
     * starting at the left edge.
     */
    var colors: List<ColorDefinition> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var emptyColor: Int = Color.TRANSPARENT

    var roundedCorners: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    private val paint: Paint = Paint()
    private val roundedPath: Path = Path()

    companion object {
        @JvmStatic
        fun SegmentedColoredBar.setPercentage(percent: Int) {
            val colorInt = Color.parseColor("#DFE0E1")
            val purpleColor = ContextCompat.getColor(context, R.color.purpleColor)
            emptyColor = colorInt
            colors = listOf(
                ColorDefinition(percent / 100.0F, purpleColor)
            )
            invalidate()
        }
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A radius of half the height gives the outline fully rounded ends.
                outline.setRoundRect(Rect(0, 0, view.width, view.height), height / 2.0f)
            }
        }
    }

    /**
     * With width 200 and fractions 0.25 and 0.5, this fills 0–50 and 50–150, and 150–200 keeps the
     * empty color.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        var cumulativePosition = 0.0f
        paint.color = emptyColor
        canvas.drawRect(0.0f, 0.0f, width + 0.0f, height.toFloat(), paint)
        for (colorDefinition in colors) {
            paint.color = colorDefinition.color
            canvas.drawRect(cumulativePosition, 0.0f, cumulativePosition + colorDefinition.percentage * width, height.toFloat(), paint)
            cumulativePosition += colorDefinition.percentage * width
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clips to a rounded rectangle whose radius is half the height, matching the outline.
        if (roundedCorners) {
            val radius = height / 2.0f
            roundedPath.reset()
            roundedPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
            canvas.clipPath(roundedPath)
        }
        super.onDraw(canvas)
    }

    /**
     * A null episode clears the bar.
     */
    fun setColorsForEpisode(episode: Episode?) {
        if (episode == null) {
            colors = emptyList()
            return
        }

        val containsMusic = episode.containsMusic()
        // Drops post-roll placements and those marked invalid (a null validity passes). It then
        // keeps only entries that are ads or that have an audio id.
        val audios = episode.episodeAudios
            ?.filter { !it.isAdPlacementPostRoll && it.isValidAdPlacement != false }
            ?.filter { it.audioId != null || it.isAd }
        // Each ad counts as 30,000 ms. Entries whose audio cannot be found add nothing to the
        // total and get a zero-width segment.
        val totalTime = audios?.mapNotNull {
            if (it.isAd) 30_000 else episode.getAudio(it)?.duration
        }?.sum()

        // For example, one ad and a 90,000 ms audio give a total of 120,000, so the fractions are
        // 0.25 and 0.75. A zero total yields no segments instead of dividing by zero.
        colors = if (totalTime != null && audios != null && totalTime != 0) {
            audios.map {
                val sponsorshipColor = context.sponsorshipColor(it, containsMusic)
                ColorDefinition(
                    (if (it.isAd) 30_000 else episode.getAudio(it)?.duration ?: 0) / totalTime.toFloat(),
                    sponsorshipColor
                )
            }
        } else {
            emptyList()
        }
    }
}
