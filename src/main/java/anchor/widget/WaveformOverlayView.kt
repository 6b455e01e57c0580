package anchor.widget

import helpers.PermissionHelper
import extensions.doAfterLayout
import anchor.service.AudioStationPlayer
import android.Manifest
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max
import kotlin.math.min
import anchor.persistence.UserStore
import anchor.util.AudioVisualizer

/**
 * An overlay view that draws audio activity as a filled, waving shape.
 *
 * It supports three animation states:
 * - **Idle Looping:** a low, slowly pulsing wave while not listening.
 * - **Amplitude-Driven:** wave height follows live volume levels, averaged over a short history.
 * - **Spotify Mode:** a pulsing wave used when audio playback is detected and recording is not permitted.
 *
 * `ValueAnimator`s drive the transitions between these states.
 *
 * @constructor Creates a new [WaveformOverlayView].
 * @param context Context used by the view system.
 * @param attrs Optional XML attributes.
 */
class WaveformOverlayView(
	context: Context,
	attrs: AttributeSet?
) : View(context, attrs), AudioVisualizer.VolumeListener {

	private var wavePath: Path? = null
	private var animating = false
	private var scrollOffset = 0f
	private var initialized = false
	private var loopAnimator: ValueAnimator? = null
	private var rangeAnimator: ValueAnimator? = null
	private var listening = false
	private var playing = false
	private var amplitude = 0f
	private var movementRate = 1.0f

	private val segmentCount = 4
	private val historySize = 6
	private val paint = Paint().apply {
		// Stroke width has no effect with FILL style.
		strokeWidth = 10f
		style = Paint.Style.FILL
		color = Color.parseColor("#D7DBFF")
		isAntiAlias = true
	}

	private var amplitudeHistory = ArrayList<Float>(listOf(0.1f))

	// Constants for different animation states
	private val waveHeightRatio = 0.35f
	private val idleRange = Pair(0.07f, 0.15f)
	private val idleDuration = 2000L
	private val idleMovementRate = 0.9f
	private val activeRange = Pair(0.2f, 0.35f)
	var waveSpeed: Float = 1.0f

	init {
		// Initialize once the view is ready
		doAfterLayout {
			// buildWavePath needs the laid-out width and height.
			initialized = true
			setWavePath(buildWavePath(idleRange.first))
		}

	}

	// For reuse to avoid garbage collection pressure
	private val point = PointF()
	private val path = Path()

	/**
	 * Y coordinate of the wave's baseline.
	 */
	private fun getBaseY(): Float = height * waveHeightRatio / 2f

	/**
	 * Rebuilds the shared wave path for the given amplitude and stores the resulting wave height.
	 *
	 * @param amplitudePercent Raw amplitude, scaled against the upper bound of the loud-talking level.
	 * @return Path used for wave rendering.
	 */
	fun buildWavePath(amplitudePercent: Float): Path {
		val segmentWidth = width.toFloat() / segmentCount
		// The input is divided by the LOUD_TALKING upper bound, clamped to idleRange.first..1,
		// then scaled by 0.35. For example, a normalized 0.5 gives amplitude 0.175, so waveHeight
		// is 35 px on a 200 px view.
		val amplitudeFromDb = amplitudePercent * (1 / (AudioVisualizer.VolumeLevel.LOUD_TALKING.range.endInclusive.toFloat()))
		val i = max(idleRange.first, (min(1.0f, amplitudeFromDb)))
		amplitude = i * waveHeightRatio
		val waveHeight = height * amplitude
		// The same Path instance is reset and returned on every call. wavePath therefore always
		// points at it, and each rebuild changes what draw uses.
		path.reset()
		// Inclusive range: i = 0 starts at the left baseline, then i = 1..4 add four quadratic
		// curves, each ending on the baseline at i * segmentWidth, so the last ends at the right
		// edge.
		for (i in 0..segmentCount) {
			if (i == 0) {
				path.moveTo(0f, getBaseY())
			} else {
				val prevX = i * segmentWidth
				val currentX = (i - 1) * segmentWidth
				val baseY = getBaseY()
				val controlX = currentX + (prevX - currentX) / 2
				// Alternating the control point's side makes neighbouring curves bulge in opposite
				// directions, which gives the wave shape.
				val controlY = baseY + (if (i % 2 == 0) -waveHeight else waveHeight)
				point.x = controlX
				point.y = controlY
				path.quadTo(controlX, controlY, prevX, getBaseY())
			}
		}
		// These two lines take the outline down to the bottom corners so the FILL paint covers
		// everything below the wave.
		path.lineTo(width.toFloat(), height.toFloat())
		path.lineTo(0f, height.toFloat())
		return path
	}

	/**
	 * Renders the waveform with a horizontal scroll offset.
	 *
	 * @param canvas The canvas to draw onto.
	 */
	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		wavePath?.let { path ->
			val offsetPx = scrollOffset.toInt().toFloat()
			// The second copy is drawn one view width to the left, so a scroll offset between 0
			// and width still covers the view without a gap.
			val infOffsetPx = -width + offsetPx
			canvas.save()
			canvas.translate(offsetPx, 0f)
			canvas.drawPath(path, paint)
			canvas.restore()
			canvas.save()
			canvas.translate(infOffsetPx, 0f)
			canvas.drawPath(path, paint)
			canvas.restore()
		}
	}


	/**
	 * Returns whether the given Y coordinate lies below the wave's baseline,
	 * relative to this view's position.
	 */
	fun isAboveWave(y: Float): Boolean {
		// The result is true when y, made relative to this view, is further down the screen than
		// the baseline.
		val relativeY = (y).toInt() - getY().toInt()
		return getBaseY() - relativeY < 0
	}

	/**
	 * Smoothly animates the wave to the start of a new amplitude range, then loops through that range.
	 *
	 * @param amplitudeRange Target amplitude range (start..end).
	 * @param duration Duration of the looping range animation in milliseconds.
	 */
	fun animateAmplitude(amplitudeRange: Pair<Float, Float>, duration: Long) {
		ValueAnimator.ofFloat(amplitude / waveHeightRatio * AudioVisualizer.VolumeLevel.LOUD_TALKING.range.endInclusive.toFloat(), amplitudeRange.first).apply {
			setDuration(500L)
			addUpdateListener { updateAmplitudePath(it) }
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: android.animation.Animator) {
					// The range loop starts only if nothing stopped the view meanwhile and live
					// volume is not driving the wave.
					if (animating && (!listening || playing)) {
						startRangeAnimation(amplitudeRange, duration)
					}
				}
			})
			start()
		}
	}

	/**
	 * Updates the wave path based on an amplitude animation value.
	 * @param animation An animation containing an amplitude value.
	 */
	private fun updateAmplitudePath(animation: ValueAnimator) {
		val amplitude = animation.animatedValue as Float
		setWavePath(buildWavePath(amplitude))
	}

	/**
	 * Begins listening mode.
	 *
	 * @param useSpotify If true, refills the volume history and enables live volume input;
	 * otherwise the history is cleared.
	 */
	fun startListening(useSpotify: Boolean) {
		if (!animating) {
			startAnimation()
		}
		// Input is turned off first and turned back on only in the live-volume branch.
		AudioVisualizer.volumeMonitor?.setEnabled(false)
		listening = true
		movementRate = getVISUALIZING_MOVEMENT_RATE()

		//check for spotify
		val context = context
		val hasRECORD_AUDIO = PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)
		if (!hasRECORD_AUDIO && AudioStationPlayer.isPlaying) {
			playing = true
			// Without RECORD_AUDIO the wave pulses instead of following input. Duration shrinks
			// with waveSpeed, for example 800 / 2 = 400 ms.
			animateAmplitude(activeRange, (getSPOTIFY_ANIMATION_DURATION() / waveSpeed).toLong())

		} else {
			if (useSpotify) {
				amplitudeHistory.clear()
				// This adds historySize + 1 = 7 copies of the current amplitude, so early averages
				// start from the current wave instead of jumping.
				for (i in 0..historySize) {
					amplitudeHistory.add(amplitude / waveHeightRatio * AudioVisualizer.VolumeLevel.LOUD_TALKING.range.endInclusive.toFloat())
				}
				playing = false
				AudioVisualizer.volumeListener = this
				AudioVisualizer.volumeMonitor?.setEnabled(true)
			} else {
				playing = false
				amplitudeHistory.clear()
			}

		}
	}

	/**
	 * Starts range animation from a given amplitude range.
	 *
	 * @param range Amplitude range (start..end) to animate through.
	 * @param duration Duration of the animation.
	 */
	private fun startRangeAnimation(range: Pair<Float, Float>, duration: Long) {
		// Cancelling the previous animator ensures only one range animator rebuilds the path at a
		// time.
		rangeAnimator?.cancel()
		rangeAnimator = ValueAnimator.ofFloat(range.first, range.second).apply {
			setDuration(duration)
			addUpdateListener { updateLoopPath(it) }
			setRepeatMode(ValueAnimator.REVERSE)
			setRepeatCount(ValueAnimator.INFINITE)
			start()
		}
	}

	/**
	 * Stops listening and cancels all wave animations.
	 */
	fun stopAnimations() {
		// These flags are cleared before resetAnimationState so it does not restart the idle range
		// animation.
		animating = false
		listening = false
		resetAnimationState()
		loopAnimator?.cancel()
		rangeAnimator?.cancel()
	}

	/**
	 * Starts the core animation and looping wave motion.
	 */
	fun startAnimation() {
		animating = true

		// Only start animation once the view is initialized
		if (!initialized) {
			// Defer until the view is ready
			doAfterLayout {
				initialized = true
				// If the animation was stopped before the view became ready, nothing starts.
				if (animating) {
					startAnimation()
				}
			}
			return
		}
		// Build an initial idle path if none exists yet
		if (wavePath == null) {
			setWavePath(buildWavePath(idleRange.first))
		}
		// Cancel existing animators if any
		loopAnimator?.cancel()
		// Start the looping animation
		loopAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
			setDuration(1000L)
			addUpdateListener {
				scrollOffset = (it.animatedValue as Float) * width
				invalidate()
			}
			interpolator = LinearInterpolator()
			repeatCount = ValueAnimator.INFINITE
			start()
		}
		// Start the idle amplitude range animation
		startRangeAnimation(idleRange, idleDuration)
	}

	/**
	 * Return the view to its idle state. Cleans up animation and idle settings.
	 */
	fun resetAnimationState() {
		listening = false
		playing = false
		// Input is disabled only when this view is the registered listener.
		if (AudioVisualizer.volumeListener == this) {
			AudioVisualizer.volumeMonitor?.setEnabled(false)
		}
		if (animating) {
			movementRate = idleMovementRate
			startRangeAnimation(idleRange, idleDuration)
		}
	}

	/**
	 * Clean up animations when view is detached from the window.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		stopAnimations()
	}

	/**
	 * Updates the wave from a live volume level while listening.
	 *
	 * @param volumeLevel Current volume level; negative values are ignored.
	 */
	override fun setVolume(volumeLevel: Float) {
		if (!listening) return
		if (volumeLevel < 0) return
		rangeAnimator?.let {
			// The first live value stops the pulsing range animation so volume takes over.
			if (it.isRunning) {
				it.cancel()
				movementRate = getVISUALIZING_MOVEMENT_RATE()
			}
		}

		// Add current amplitude to history
		amplitudeHistory.add(volumeLevel)
		// One entry is dropped per call, so the window stays at 7 values after the refill and at 6
		// after a clear.
		if (amplitudeHistory.size > historySize) {
			amplitudeHistory.removeAt(0)
		}

		// Calculate average amplitude
		val average = amplitudeHistory.average().toFloat()

		// Update wave path
		setWavePath(buildWavePath(average))
	}

	/**
	 * Callback for ValueAnimator that updates the wave path used for looping and range transitions.
	 * @param animation An animation providing the animated value.
	 */
	private fun updateLoopPath(animation: ValueAnimator) {
		val value = animation.animatedValue as Float
		setWavePath(buildWavePath(value))
	}

	/**
	 * Updates the path used for wave rendering and triggers a redraw.
	 * @param path The new wave path.
	 */
	private fun setWavePath(path: Path?) {
		wavePath = path
		invalidate()
	}

	/**
	 * Sets the color of the wave.
	 *
	 * @param color Color integer for the wave.
	 */
	fun setWaveColor(color: Int) {
		paint.color = color
		invalidate()
	}


	/**
	 * Retrieves the base duration of the Spotify-mode range animation.
	 *
	 * @return Duration in milliseconds.
	 */

	private fun getSPOTIFY_ANIMATION_DURATION(): Long {
		return if (UserStore.getUser() == null) {
			1100L
		} else {
			800L
		}
	}

	/**
	 * Retrieves the wave movement rate to apply during real-time voice visualization.
	 *
	 * @return Movement rate used while listening.
	 */
	private fun getVISUALIZING_MOVEMENT_RATE(): Float {
		return if (UserStore.getUser() == null) {
			1.8f
		} else {
			2.5f
		}
	}

}
