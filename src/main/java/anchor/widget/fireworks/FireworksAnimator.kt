/*
 * Draws a fixed pool of fireworks, each living 600 ms from its own start time and drawn translated
 * to its own position. A finished firework restarts at a random spot near the middle once the
 * spawn gate opens, which staggers bursts across the pool. setAnimator must be called first,
 * because without it the remaining-time check is never true and nothing spawns.
 */
package anchor.widget.fireworks

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.PointF
import kotlin.random.Random

class FireworksAnimator(sprites: List<FireworkSprite>) : CanvasDrawer {
    private val fireworks = sprites.map { Firework(it) }
    private var lastSpawnTime: Long = 0L
    private var animator: ValueAnimator? = null
    private val lifetime = 600
    private val delayRange = 300..600

    fun setAnimator(animator: ValueAnimator) {
        this.animator = animator
    }

    override fun onDraw(canvas: Canvas) {
        val currentTime = System.currentTimeMillis()

        fireworks.forEach {
            val firework = it.sprite
            // For example, 300 ms after its start the progress is 0.5; at 600 ms or later the
            // firework is finished and becomes a respawn candidate.
            val progress = (currentTime - it.startTime).toFloat() / lifetime

            if (progress < 1) {
                firework.setProgress(progress)

                canvas.save()
                canvas.translate(it.position.x, it.position.y)
                firework.onDraw(canvas)
                canvas.restore()
            } else if (shouldRespawn()) {
                // Positions fall in the middle half horizontally and the middle third vertically,
                // e.g. x in [250, 750) on a 1000 px wide canvas.
                it.position.set(randomX(canvas.width), randomY(canvas.height))
                it.startTime = currentTime
                firework.update()
                // Recording the spawn time here lets at most one firework restart per 300–600 ms
                // gap, even when several finish in the same frame.
                lastSpawnTime = currentTime
            }
        }
    }

    // Respawn only after a random delay and while enough animation time is left for a full burst
    private fun shouldRespawn() =
        System.currentTimeMillis() - lastSpawnTime > delayRange.random() &&
                (animator?.duration ?: 0L) - (animator?.currentPlayTime ?: 0L) > lifetime

    private fun randomY(height: Int) = randomInRange(height / 3, height * 2 / 3)

    private fun randomX(width: Int) = randomInRange(width / 4, width * 3 / 4)

    private fun randomInRange(min: Int, max: Int) = Random.nextInt(min, max).toFloat()

    private data class Firework(val sprite: FireworkSprite) {
        // Starts at 0, so on the first frame every firework counts as finished and waits for the
        // spawn gate.
        var startTime: Long = 0L
        val position: PointF = PointF()
    }
}
