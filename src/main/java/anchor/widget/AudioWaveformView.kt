/*
 * Draws an audio file's waveform as a row of bitmaps stretched to a zoomable width, with
 * translucent overlays for a highlighted area, a selected area and the listener's deleted areas.
 * setFile reads the duration and starts decoding through the AudioProcessor, and decoded PCM bytes
 * arrive in onReadSamples, which appends them to outputBuffer and posts SampleReadyTask.
 * renderWaveform launches a downsampling WaveformJob at the current zoomed width, and its callback
 * swaps in the new bitmaps only if their width still matches the latest request. The measured
 * width, the drawn width and the render width all come from regularWidth times zoomLevel.
 * computeZoomLevels and the static gain helpers form a separate path built on the per-frame gains
 * of soundFile.
 */
package anchor.widget

import anchor.SplitAudioActivity.AudioArea
import anchor.util.AudioProcessor
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.semantive.waveformandroid.waveform.soundfile.CheapSoundFile
import a.ClientInfo
import util.Logger.dpToPx
import util.Logger.log
import fm.anchor.android.R
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import waveform.DownsampleCoroutine
import waveform.NoOpDecodeCallback
import waveform.SampleConverter
import waveform.WaveformJob
import waveform.WaveformRequest

class AudioWaveformView(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet),
    AudioProcessor.Listener {

    /**
     * renderWaveform cancels this job when a new request has a different width.
     */
    var currentRequest: WaveformJob? = null
    /**
     * Width in pixels of the latest render request; a result whose bitmaps add up to any other
     * width is dropped.
     */
    var currentBitmapRequestWidth = 0
    /**
     * Becomes true once a render result is accepted; until then draw paints nothing.
     */
    var ready = false
    var durationSecs = 0f
    var listener: Listener? = null
    var isLoading: Boolean = false
    var isTouching: Boolean = false
    var highlightedArea: AudioArea? = null
    var selectedArea: AudioArea? = null
    var lastUpdateTimeMs = 0L
    var soundFile: CheapSoundFile? = null
    var mZoomLevel = 0
    var mNumZoomLevels = 0
    var range = 0f
    var scaleFactor = 0f
    var minGain = 0f
    var initialSamples: List<Float> = listOf()
    var renderedSamples: List<Float> = listOf()
    /**
     * renderWaveform downsamples this list; the accepted result's samples land in renderedSamples,
     * which draw uses for deleted areas.
     */
    var pendingSamples: List<Float> = listOf()
    val wavePaint: Paint
    val selectionPaint: Paint
    val gapPaint: Paint
    /**
     * Seconds of audio shown at full zoom; onReadSamples sets maxZoomLevel to durationSecs divided
     * by this, e.g. 20 s gives 5.
     */
    var minimumZoomDuration: Float = 4.0f
    var zoomLevel = 1.0f
    /**
     * Volatile so a write in onReadSamples is seen by readers on other threads.
     */
    @Volatile
    var maxZoomLevel = 1.0f
    val audioProcessor: AudioProcessor = AudioProcessor(this)
    var mLenByZoomLevel: IntArray = IntArray(0)
    var mZoomFactorByZoomLevel: FloatArray = floatArrayOf()
    /**
     * After onReadSamples runs, this is the same list object as outputBuffer, not a copy.
     */
    var normalizedSamples = mutableListOf<Float>()
    /**
     * Collects converted samples across every onReadSamples call; nothing in this class clears it.
     */
    var outputBuffer = mutableListOf<Float>()
    /**
     * Tiles drawn side by side; draw scales their summed width to zoomedWidth2.
     */
    var bitmaps: List<Bitmap> = listOf()

    init {
        wavePaint = Paint().apply {
            color = Color.parseColor("#D34CEF")
            strokeWidth = dpToPx(this@AudioWaveformView, 1)
            style = Paint.Style.FILL_AND_STROKE
        }
        selectionPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.purpleColor)
            // 153 of 255, about 60% opaque, so the waveform stays visible under a selection.
            alpha = 153
            style = Paint.Style.FILL
        }
        gapPaint = Paint().apply {
            color = Color.parseColor("#33292F36")
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = dpToPx(this@AudioWaveformView, 2)
        }
        setOnLongClickListener(LongPressListener())
        setOnTouchListener(WaveformTouchListener(this))
    }

    /**
     * Empty when no listener is set, which makes draw skip the deleted-area pass.
     */
    private val deletedAreas: List<AudioArea>
        get() = listener?.deletedAreas ?: listOf()

    /**
     * Sets scaleFactor, minGain and range for normalizeGain and fills the per-level length and
     * factor tables; soundFile must be set first or the !! throws.
     */
    fun computeZoomLevels() {
        val numFrames = soundFile!!.d()
        var maxHeight = 1f
        for (i in 0 until numFrames) {
            val measuredHeight = smoothGain(i, numFrames, soundFile!!.c())
            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight
            }
        }
        scaleFactor = 1.0f
        // Scales smoothed gains into the 0..255 histogram; e.g. a peak of 510 gives scaleFactor
        // 0.5.
        if (maxHeight > 255) {
            scaleFactor = 255 / maxHeight
        }
        val histogram = IntArray(256)
        maxHeight = 0f
        for (i in 0 until numFrames) {
            var measuredHeight = (smoothGain(i, numFrames, soundFile!!.c()) * scaleFactor).toInt()
            if (measuredHeight < 0) {
                measuredHeight = 0
            }
            if (measuredHeight > 255) {
                measuredHeight = 255
            }
            if (measuredHeight.toFloat() > maxHeight) {
                maxHeight = measuredHeight.toFloat()
            }
            histogram[measuredHeight]++
        }
        // Skip the quietest 5% of frames when picking the minimum gain.
        minGain = 0f
        var sum = 0
        // With 2000 frames the loop stops once the counted bins hold at least 100 frames; minGain
        // ends one past the last bin counted.
        while (minGain < 255 && sum < numFrames / 20) {
            sum += histogram[minGain.toInt()]
            minGain++
        }
        // Skip the loudest 1% of frames when picking the maximum gain.
        sum = 0
        // With 2000 frames this drops bins until 20 frames are counted, but never lowers maxHeight
        // below 2.
        while (maxHeight > 2 && sum < numFrames / 100) {
            sum += histogram[maxHeight.toInt()]
            maxHeight--
        }
        // Divisor in normalizeGain; e.g. minGain 20 and maxHeight 180 give 160.
        range = maxHeight - minGain
        mNumZoomLevels = 4
        mLenByZoomLevel = IntArray(4)
        mZoomFactorByZoomLevel = FloatArray(4)
        val width = regularWidth
        // E.g. regularWidth 1000 and numFrames 2000 give 0.5, so level 0 has length 1000 and
        // factor 0.5.
        val scale = width / numFrames
        if (scale < 1.0f) {
            mLenByZoomLevel[0] = Math.round(numFrames * scale)
            mZoomFactorByZoomLevel[0] = scale
            mLenByZoomLevel[1] = numFrames
            mZoomFactorByZoomLevel[1] = 1.0f
            mLenByZoomLevel[2] = numFrames * 2
            mZoomFactorByZoomLevel[2] = 2.0f
            mLenByZoomLevel[3] = numFrames * 3
            mZoomFactorByZoomLevel[3] = 3.0f
            mZoomLevel = 0
        } else {
            mLenByZoomLevel[0] = numFrames
            mZoomFactorByZoomLevel[0] = 1.0f
            mLenByZoomLevel[1] = numFrames * 2
            mZoomFactorByZoomLevel[1] = 2.0f
            mLenByZoomLevel[2] = numFrames * 3
            mZoomFactorByZoomLevel[2] = 3.0f
            mLenByZoomLevel[3] = numFrames * 4
            mZoomFactorByZoomLevel[3] = 4.0f
            mZoomLevel = 0
            // Ends on the last level whose length does not exceed regularWidth, capped at 3; e.g.
            // width 1000 and 400 frames give lengths 400, 800, 1200, so mZoomLevel becomes 2.
            for (i in 0 until 4) {
                if (mLenByZoomLevel[mZoomLevel] - regularWidth > 0.0f) {
                    break
                } else {
                    mZoomLevel = i
                }
            }
        }
    }

    /**
     * Pixel 0 gets half of frame 0's normalized gain and pixel 1 all of it; later pixels average
     * frames i-1 and i, e.g. i=5 uses frames 4 and 5.
     */
    fun getPixelGain(i: Int): Float {
        val soundFile = soundFile!!
        return if (i == 0) {
            normalizeGain(0, soundFile.d(), soundFile.c(), scaleFactor, minGain, range) * 0.5f
        } else if (i == 1) {
            normalizeGain(0, soundFile.d(), soundFile.c(), scaleFactor, minGain, range)
        } else if (i % 1 == 0) {
            val maxGain =
                (normalizeGain(i / 1 - 1, soundFile.d(), soundFile.c(), scaleFactor, minGain, range)
                        + normalizeGain(i / 1, soundFile.d(), soundFile.c(), scaleFactor, minGain, range))
            maxGain * 0.5f
        } else {
            val i2 = i - 1
            if (i2 % 1 == 0) {
                normalizeGain(i2 / 1, soundFile.d(), soundFile.c(), scaleFactor, minGain, range)
            } else 0.0f
        }
    }

    /**
     * Layers go bitmaps, highlight, selection, then deleted areas on top.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (bitmaps.isNotEmpty() && ready) {
            canvas.save()
            val waveformWidth = bitmaps.map { it.width }.sum().toFloat()
            // Stretching to zoomedWidth2 lets bitmaps from an earlier width fill the view while a
            // new render runs; e.g. 800 px of bitmaps on a 1600 px width scale by 2.
            canvas.scale(zoomedWidth2 / waveformWidth, 1.0f)
            var offset = 0f
            for (b in bitmaps) {
                canvas.drawBitmap(b, offset, 0f, wavePaint)
                offset += b.width
            }
            canvas.restore()
            highlightedArea?.let {
                // Seconds map to x through the listener's adjusted timeline; e.g. 30 s of 60 s on
                // a 1000 px view gives x 500.
                val start = (listener!!.getAdjustedPosition(it.startSeconds) / listener!!.getAdjustedDurationInSeconds()) * width
                val end = (listener!!.getAdjustedPosition(it.endSeconds) / listener!!.getAdjustedDurationInSeconds()) * width
                canvas.drawRect(start, 0f, end, height.toFloat(), selectionPaint)
            }
            selectedArea?.let {
                val start = (listener!!.getAdjustedPosition(it.startSeconds) / listener!!.getAdjustedDurationInSeconds()) * width
                val end = (listener!!.getAdjustedPosition(it.endSeconds) / listener!!.getAdjustedDurationInSeconds()) * width
                canvas.drawRect(start, 0f, end, height.toFloat(), selectionPaint)
            }
            for (area in deletedAreas) {
                // Deleted areas use fractions of width directly, not adjusted positions.
                val x = (area.startFraction * width).toInt()
                val endX = (area.endFraction * width).toInt()
                // Each deleted area gets three layers: an opaque light fill over the waveform, a
                // grey redraw of its samples, then a translucent tint.
                gapPaint.color = Color.parseColor("#E6E6E6")
                canvas.drawRect(x.toFloat(), 0f, endX.toFloat(), height.toFloat(), gapPaint)
                gapPaint.xfermode = null
                canvas.save()
                canvas.translate(area.startFraction * width, 0f)
                gapPaint.color = Color.parseColor("#A6A6A6")
                WaveformJob.drawArea(gapPaint, canvas, renderedSamples, x, endX, zoomedWidth2.toInt(), height)
                // The restore undoes the translation, so the tint rectangle uses the untranslated
                // x and endX.
                canvas.restore()
                // Puts gapPaint back to the color set in init.
                gapPaint.color = Color.parseColor("#33292F36")
                canvas.drawRect(x.toFloat(), 0f, endX.toFloat(), height.toFloat(), gapPaint)
            }
        }
    }

    fun decodeAudio(fileToDecode: File) {
        audioProcessor.decodeAudio(context as Activity, fileToDecode, NoOpDecodeCallback.instance)
    }

    /**
     * Reads pendingSamples and height at call time, so both must hold their final values first.
     */
    fun renderWaveform() {
        val viewWidth = zoomedWidth2.toInt()
        // Only a width change cancels the previous job; a same-width request leaves it running,
        // and both results pass the width check below.
        if (currentBitmapRequestWidth != viewWidth) {
            try {
                currentRequest?.job?.cancel(null)
            } catch (e: Exception) {
            }
        }
        val waveformRequest = WaveformRequest(viewWidth, viewWidth, height, pendingSamples)
        currentBitmapRequestWidth = viewWidth
        val waveformJob =
            WaveformJob { samples, bitmaps ->
                val bitmapsWidth = bitmaps.map { it.width }.sum()
                // E.g. a 1600 px request followed by a 2000 px one: the 1600 px result arrives,
                // fails this check and is discarded.
                if (currentBitmapRequestWidth == bitmapsWidth) {
                    renderedSamples = samples
                    // Old bitmaps are recycled before the list is replaced; any exception while
                    // recycling is ignored.
                    try {
                        for (b in this@AudioWaveformView.bitmaps) {
                            b.recycle()
                        }
                    } catch (e: Exception) {
                    }
                    this@AudioWaveformView.bitmaps = bitmaps
                    ready = true
                    listener?.onWaveRendered()
                    invalidate()
                }
            }
        // Stored before launch so the next call can cancel it.
        currentRequest = waveformJob
        waveformJob.job =
            waveformJob.launch(block = DownsampleCoroutine(waveformJob, waveformRequest, null))
        log("Downsampling for rendering to ${zoomedWidth2.toInt()}")
    }

    override fun onReadSamples(samples: ByteArray) {
        val buffer = ByteBuffer.allocate(samples.size)
        buffer.put(samples)
        (buffer as Buffer).rewind()
        // Order is set before reading; getShort(index) is an absolute read and does not move the
        // position.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // 16-bit little-endian PCM: one sample every two bytes.
        val normalizedSamplesAsFloats = ArrayList<Float>()
        for (index in 0 until buffer.limit() step 2) {
            normalizedSamplesAsFloats.add(SampleConverter.toFloat(buffer.getShort(index)))
        }
        // Each value is stored as 1 minus the converted sample.
        outputBuffer.addAll(normalizedSamplesAsFloats.map { 1 - it })
        maxZoomLevel = max(1.0f, durationSecs / minimumZoomDuration)
        normalizedSamples = outputBuffer
        // post queues the task on the view's UI thread.
        post(SampleReadyTask(this, 0))
    }

    override fun onBackgroundTrackApplied(
        backgroundFile: File,
        outputFile: File
    ) {
    }

    override fun onDecoderError(file: File) {
        // DecoderErrorTask runs on a new thread, not the UI thread.
        Thread(DecoderErrorTask(this, file)).start()
    }

    fun setFile(filePath: String) {
        val fileToLoad = File(filePath)
        var extractor: MediaExtractor? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            extractor = MediaExtractor()
            // setDataSource throws for a file it cannot open, sending control to the catch before
            // decoding starts.
            extractor.setDataSource(fileToLoad.absolutePath)
            retriever = MediaMetadataRetriever().apply {
                setDataSource(
                    context,
                    Uri.parse(fileToLoad.absolutePath)
                )
            }
            // Milliseconds to seconds, e.g. 90500 becomes 90.5; a missing key makes !! throw into
            // the catch. This is set before decodeAudio so onReadSamples can derive maxZoomLevel.
            durationSecs =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000f
            decodeAudio(fileToLoad)
        } catch (e: Exception) {
            log("Error preparing sound file", e)
            listener?.onDecodingError()
        } finally {
            // Both are released on success and on failure.
            extractor?.release()
            retriever?.release()
        }
    }

    /**
     * Screen width minus a 40 dp margin on each side; e.g. 1080 px at 3 px per dp gives 840.
     */
    val regularWidth: Float
        get() {
            val displayPoint = ClientInfo.getScreenSize(context as Activity)
            return (displayPoint.x - dpToPx(
                this@AudioWaveformView,
                40
            ) * 2).toFloat()
        }

    /**
     * Keeps the height from super and replaces the width with the zoomed width.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        )
        val measuredHeight = measuredHeight
        setMeasuredDimension(
            (regularWidth * zoomLevel).toInt(),
            measuredHeight
        )
    }

    val zoomedWidth2: Float
        get() = regularWidth * zoomLevel

    companion object {
        const val NO_ZOOM_INDEX = 0

        /**
         * Clamps i to the last frame, then averages neighbours: the two end frames at each edge, a
         * four-frame window near the end, otherwise three frames; e.g. gains 3, 6, 9 give 6.
         */
        fun smoothGain(i: Int, cachedFrameCount: Int, frameGains: IntArray): Float {
            val pos = min(i, cachedFrameCount - 1)
            return when {
                cachedFrameCount < 2 -> frameGains[pos].toFloat()
                pos == 0 -> frameGains[0].toFloat() / 2.0f + frameGains[1].toFloat() / 2.0f
                pos == cachedFrameCount - 1 -> frameGains[cachedFrameCount - 2].toFloat() / 2.0f + frameGains[cachedFrameCount - 1].toFloat() / 2.0f
                pos > cachedFrameCount - 4 -> frameGains.slice(pos - 2 until pos + 2).average().toFloat()
                else -> (frameGains[pos - 1].toFloat() / 3.0f) + (frameGains[pos].toFloat() / 3.0f) + (frameGains[pos + 1].toFloat() / 3.0f)
            }
        }

        /**
         * Smoothed, scaled gain shifted by minGain over range and clamped to 0..1; e.g. 100 with
         * scaleFactor 1, minGain 20, range 160 gives 0.5.
         */
        fun normalizeGain(
            pos: Int,
            frames: Int,
            frameGains: IntArray,
            scaleFactor: Float,
            minGain: Float,
            range: Float
        ): Float {
            val smoothedFrameGain = (smoothGain(
                pos,
                frames,
                frameGains
            ) * scaleFactor - minGain) / range
            return when {
                smoothedFrameGain < 0.0 -> 0.0f
                smoothedFrameGain > 1.0 -> 1.0f
                else -> smoothedFrameGain
            }
        }
    }

    interface Listener {

        /**
         * draw paints each of these as a grey gap.
         */
        val deletedAreas: List<AudioArea>

        /**
         * draw divides this by getAdjustedDurationInSeconds to get a fraction of the width.
         */
        fun getAdjustedPosition(positionSeconds: Float): Float

        fun getAdjustedDurationInSeconds(): Float

        /** Pixels the waveform's taps are shifted by before they become a place on it. */
        fun getWaveformOffset(): Int

        fun getHighlightedArea(position: Float): AudioArea?

        fun onAreaLongPressed(audioArea: AudioArea)

        fun onWaveformTap(pos: Float)

        /**
         * setFile calls this when preparing or opening the file throws.
         */
        fun onDecodingError()

        /**
         * Called after new bitmaps are swapped in and just before invalidate.
         */
        fun onWaveRendered()
    }
}
