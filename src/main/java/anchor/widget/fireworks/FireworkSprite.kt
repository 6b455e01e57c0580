/*
 * Draws a radial firework burst: particles are spaced evenly by angle, and each onDraw renders
 * every particle as a rounded line behind its position, colored by blending through the color list
 * by distance travelled.
 */
package anchor.widget.fireworks

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.min

internal class FireworkSprite(
    private val maxDistance: Float,
    private val particleCount: Int,
    private val trailLength: Float,
    strokeWidth: Float,
    private val colors: List<Int>
) : CanvasDrawer {

    private val colorEvaluator = ArgbEvaluator()
    private val particles = ArrayList<Particle>()
    private val paint = Paint().apply {
        isAntiAlias = true
        this.strokeWidth = strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Split into equal color segments in onDraw; including the trail lets blending continue past
     * maxDistance.
     */
    private val totalSpan = maxDistance + trailLength

    init {
        for (i in 0..particleCount) {
            val angle = Math.toRadians((360.0 / particleCount) * i)
            particles.add(Particle(angle))
        }
    }

    override fun onDraw(canvas: Canvas) {
        for (particle in particles) {
            val distance = particle.distance
            val trail = min(trailLength, distance)
            val pos = particle.position
            var endX = pos.x
            var endY = pos.y
            val startX = endX - trail * particle.directionX
            val startY = endY - trail * particle.directionY

            // Past maxDistance the head is pinned at maxDistance along its direction, while the
            // tail still follows the position.
            if (distance > maxDistance) {
                endX = maxDistance * particle.directionX
                endY = maxDistance * particle.directionY
            }

            // Blend between neighbouring colors according to the travelled distance
            val currentDistance = particle.distance
            val segment = totalSpan / colors.size
            // Clamping to size - 2 keeps colorIndex + 1 valid, so at least two colors are needed;
            // with totalSpan 100 and 4 colors, segment is 25 and distance 60 gives index 2,
            // fraction 0.4.
            val colorIndex = min((currentDistance / segment).toInt(), colors.size - 2)
            val from = colors[colorIndex]
            val to = colors[colorIndex + 1]
            // Capping at 1 holds the last color once the index is clamped: distance 90 gives (90 -
            // 50) / 25 = 1.6, drawn as 1.
            val fraction = min(
                1f,
                (currentDistance - colorIndex * segment) / segment
            )
            val color = colorEvaluator.evaluate(
                fraction,
                from, to
            ) as Int
            paint.color = color

            canvas.drawLine(endX, endY, startX, startY, paint)
        }
    }
}
