/*
 * A round play/pause button. draw paints a filled circle in buttonBackground, and the framed
 * children draw on top of it: an icon ImageView and a centred indeterminate ProgressBar for
 * buffering. animateToPlay and animateToPause swap the icon, the content description and
 * currentShape, and pad the icon by a fraction of the button width. That padding is recomputed
 * after layout and in onSizeChanged so it follows the real size. bindAudio picks the state from a
 * SingleAudioPlayer and installs the click listener.
 */
package anchor.widget

import anchor.api.model.Audio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import extensions.doAfterLayout
import extensions.setLayoutHeight
import extensions.setLayoutWidth

import fm.anchor.android.R

import player.SingleAudioPlayer

class PlayButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        /**
         * A colour of 0 switches off the circle in draw and the re-tinting of the icon.
         */
        private const val ZERO = 0
    }

    var buttonBackground = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var buttonForeground = Color.BLACK
        set(value) {
            field = value

            // Only the icon's tint is cleared here; the spinner keeps its previous tint.
            if (value == ZERO) {
                playButtonImage.imageTintList = null
            } else {
                bufferingProgress.indeterminateTintList = ColorStateList.valueOf(value)
                playButtonImage.imageTintList = ColorStateList.valueOf(value)
            }

            invalidate()
        }

    private val paint = Paint()
    private val playShape = 1
    private val pauseShape = 2
    /**
     * Compared with playShape and pauseShape by the icon setters and onSizeChanged to decide which
     * icon and padding to reapply.
     */
    var currentShape = 1
    var playButtonImage = ImageView(context).also {
        it.imageTintList = ColorStateList.valueOf(buttonForeground)
    }
    var bufferingProgress = ProgressBar(context).also {
        it.isIndeterminate = true
        it.visibility = View.GONE
        it.indeterminateTintList = ColorStateList.valueOf(buttonForeground)
    }
    var playIcon: Int = R.drawable.encore_icon_play
        set(value) {
            field = value

            // A new play icon is shown at once only if the button is currently in the play state.
            if (currentShape == playShape) {
                animateToPlay()
            }
        }
    var pauseIcon: Int = R.drawable.encore_icon_pause
        set(value) {
            field = value

            if (currentShape == pauseShape) {
                animateToPause()
            }
        }
    /**
     * Icon padding per side is the width divided by this; for example, a 130 px button gives 40
     * px.
     */
    var playIconPaddingFraction = 3.25f
    var pauseIconPaddingFraction = 3.25f

    init {
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            isDither = true
        }

        // Width is still 0 here, so padding starts at 0 until the doAfterLayout pass.
        animateToPlay()

        // ViewGroups skip draw by default; clearing this flag lets the overridden draw paint the
        // circle.
        setWillNotDraw(false)

        bufferingProgress.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        }

        addView(playButtonImage)
        // Added after the icon, so the spinner draws above it.
        addView(bufferingProgress)
    }

    fun animateToPause() {
        val sizePx = width.div(pauseIconPaddingFraction).toInt()

        playButtonImage.apply {
            visibility = View.VISIBLE
            setPadding(sizePx, sizePx, sizePx, sizePx)
        }

        bufferingProgress.visibility = View.GONE

        currentShape = pauseShape

        contentDescription = "Pause"

        playButtonImage.setImageResource(pauseIcon)

        if (buttonForeground != ZERO) {
            playButtonImage.imageTintList = ColorStateList.valueOf(buttonForeground)
        }

        // The width may not be known yet, so the padding is applied again once laid out
        doAfterLayout {
            val paddingPx = width.div(pauseIconPaddingFraction).toInt()

            playButtonImage.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }
    }

    fun animateToPlay() {
        val paddingPx = (width / playIconPaddingFraction).toInt()
        // Shifts the play icon right by 16% of the padding: at width 130, padding 40 and offset 6
        // give 46 px on the left and 34 px on the right.
        val offsetPx = (paddingPx * 0.16).toInt()

        playButtonImage.apply {
            visibility = View.VISIBLE
            setPadding(paddingPx + offsetPx, paddingPx, paddingPx - offsetPx, paddingPx)
        }

        bufferingProgress.visibility = View.GONE

        currentShape = playShape

        contentDescription = "Play"

        playButtonImage.setImageResource(playIcon)

        if (buttonForeground != ZERO) {
            playButtonImage.imageTintList = ColorStateList.valueOf(buttonForeground)
        }

        // The width may not be known yet, so the padding is applied again once laid out
        doAfterLayout {
            val paddingPx = (width / playIconPaddingFraction).toInt()
            val offsetPx = (paddingPx * 0.16).toInt()

            playButtonImage.setPadding(paddingPx + offsetPx, paddingPx, paddingPx - offsetPx, paddingPx)
        }
    }

    fun bindAudio(audioPlayer: SingleAudioPlayer, audio: Audio?, buttonClickCallback: () -> Unit) {
        val playing = audioPlayer.currentAudio == audio

        if (playing) {
            if (audioPlayer.isBuffering) {
                // While buffering, the spinner replaces the icon. INVISIBLE keeps the icon's
                // space, and currentShape is left unchanged.
                playButtonImage.visibility = View.INVISIBLE
                bufferingProgress.visibility = View.VISIBLE
            } else if (audioPlayer.isPlaying) {
                animateToPause()
            } else {
                animateToPlay()
            }
        } else {
            animateToPlay()
        }

        // Each bind replaces the previous click listener with one built for this audio and player.
        setOnClickListener(PlayButtonClickListener(audio, this, audioPlayer, buttonClickCallback))
    }

    override fun draw(canvas: Canvas) {
        if (buttonBackground != ZERO) {
            paint.color = buttonBackground
            // A centred circle with a radius of half the width, so it fills a square button.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
        }

        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        with(playButtonImage) {
            // Reassigning its own layoutParams makes the icon request a new layout for the new
            // size.
            layoutParams = layoutParams
        }

        val sizePx = width.div(playIconPaddingFraction).toInt()

        if (currentShape == playShape) {
            val offsetPx = (sizePx * 0.16).toInt()
            playButtonImage.setPadding(sizePx + offsetPx, sizePx, sizePx - offsetPx, sizePx)
        } else {
            val pausePx = width.div(pauseIconPaddingFraction).toInt()
            playButtonImage.setPadding(pausePx, pausePx, pausePx, pausePx)
        }

        // The spinner is sized to half the button width in both dimensions.
        bufferingProgress.setLayoutWidth(w / 2)
        bufferingProgress.setLayoutHeight(w / 2)

        if (buttonForeground != ZERO) {
            playButtonImage.imageTintList = ColorStateList.valueOf(buttonForeground)
        }
    }
}
