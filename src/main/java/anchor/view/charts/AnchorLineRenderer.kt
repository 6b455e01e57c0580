/*
 * Draws line charts on top of the library's line renderer. Each frame clears a cached bitmap and
 * draws every visible data set, then labels the highest and lowest point of each HighLowDataSet in
 * rounded boxes kept inside the content area. When points are highlighted, it draws a dashed
 * vertical line under a centred date label, then dots at the selected entry index across every
 * SelectableDataSet. HighLowLineChartView turns renderHighLowValues off during touches, and
 * dateLabel supplies the text above the line, starting empty.
 */
package anchor.view.charts

import a.Dimensions
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.color.MaterialColors
import fm.anchor.android.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.properties.Delegates
import common.FontCatalog

class AnchorLineRenderer(
    private val context: Context,
    private val lineDataProvider: LineDataProvider?,
    private val chartAnimator: ChartAnimator?,
    private val viewPortHandler: ViewPortHandler?
) : LineChartRenderer(lineDataProvider, chartAnimator, viewPortHandler){

    private val accentColor = MaterialColors.getColor(context, R.attr.colorAccent, ContextCompat.getColor(context, R.color.purpleColor))
    /**
     * Attribute colours fall back to the given resource colour when the theme doesn't resolve the
     * attribute; the subdued colour serves both the date text and the default vertical line.
     */
    private val subduedTextColor = MaterialColors.getColor(context, R.attr.baseTextSubdued, ContextCompat.getColor(context, R.color.alphaPurpleColor))
    /**
     * When set, this overrides each data set's own formatter for the high and low labels.
     */
    var valueFormatter: ValueFormatter? = null

    /**
     * HighLowLineChartView sets this false while a touch is in progress and true on release; when
     * false, drawValues stops after the base values.
     */
    var renderHighLowValues = true


    /**
     * Gap between the bottom of the date label and the top of the vertical highlight line.
     */
    private val labelOffset = Dimensions.dpToPx(context.resources, 12f);
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val circleRadius = Dimensions.dpToPx(context.resources, 7f)
    /**
     * Black at alpha 51 of 255, about 20% opacity, for the selected dot's shadow.
     */
    private val shadowColor = ColorUtils.setAlphaComponent(Color.BLACK, 51)
    /**
     * Scaled by scaledDensity, so this and the text sizes grow with the user's font scale as well
     * as screen density.
     */
    private val shadowRadius = context.resources.displayMetrics.scaledDensity * 4f
    /**
     * Leaves a 2dp white ring around the inner circle; at density 2 the outer radius is 14px and
     * the inner 10px.
     */
    private val innerCircleRadius = circleRadius - Dimensions.dpToPx(context.resources, 2f)
    private val dateTextSize = context.resources.displayMetrics.scaledDensity * 11f


    /**
     * Lazy, but the first createLayout call during construction reads it, so it is built then;
     * dateTextSize and subduedTextColor are already set by that point.
     */
    private val datePaint by lazy {
        TextPaint().apply {
            // high quality
            this.isAntiAlias = true
            this.typeface = FontCatalog.regular()
            textSize = dateTextSize
            color = subduedTextColor
        }
    }
    private val lineColor = subduedTextColor

    /**
     * Dashes are 10px on and 10px off; drawHighlightLines overwrites the colour for each
     * highlight.
     */
    private val verticalLinePaint = Paint().apply {
        strokeWidth = Dimensions.dpToPx(context.resources, 1f)
        color = lineColor
        style = Paint.Style.FILL
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    private val labelTypeface = FontCatalog.regular()
    private val valueTextSize = context.resources.displayMetrics.scaledDensity * 11f
    private val valueTextColor = MaterialColors.getColor(context, R.attr.invertedTextBase, ContextCompat.getColor(context, R.color.white))
    private val labelBackgroundColor = MaterialColors.getColor(context, R.attr.invertedBackgroundBase, ContextCompat.getColor(context, R.color.slate_gray))
    private val labelPaddingX = Dimensions.dpToPx(context.resources, 4f)
    private val labelPaddingY = Dimensions.dpToPx(context.resources, 6f)
    private val cornerRadius = Dimensions.dpToPx(context.resources, 4f)

    private val outerCirclePaint = Paint().apply {
        this.isAntiAlias = true
    }

    private val innerCirclePaint = Paint().apply {
        this.isAntiAlias = true
    }

    /**
     * Shared by every high/low label; drawValues switches its colour between the box fill and the
     * text on each draw.
     */
    private val labelPaint = Paint()

    init {
        // Round caps on the base renderer's line paint give the line ends rounded tips.
        mRenderPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Reuses the cached bitmap while its size matches the chart, making a new one only on a size
     * change or after the weak reference has been cleared.
     */
    override fun drawData(c: Canvas) {
        var drawBitmap: Bitmap?

        val width = mViewPortHandler.chartWidth.toInt()
        val height = mViewPortHandler.chartHeight.toInt()

        drawBitmap = mDrawBitmap?.get()

        if (drawBitmap == null
            || drawBitmap.width != width
            || drawBitmap.height != height
        ) {
            // A chart with zero width or height can't back a bitmap, so nothing is drawn this
            // frame.
            if (width > 0 && height > 0) {
                drawBitmap = Bitmap.createBitmap(width, height, mBitmapConfig)
                // The bitmap is held weakly, so it may be reclaimed between frames and is then
                // rebuilt here.
                mDrawBitmap = WeakReference(drawBitmap)
                mBitmapCanvas = Canvas(drawBitmap)
            } else {
                return
            }
        }


        // Cleared every frame so nothing from the previous frame shows when the bitmap is drawn
        // below.
        drawBitmap.eraseColor(Color.TRANSPARENT)

        val dataSets = mChart.lineData.dataSets

        // Hidden data sets are skipped entirely.
        for (set in dataSets) {
            if (set.isVisible) {
                drawDataSet(c, set)
            }
        }
        c.drawBitmap(drawBitmap, 0f, 0f, mRenderPaint)
    }

    /**
     * Draws the value text labels
     */
    override fun drawValues(c: Canvas?) {
        // Base values are drawn first, so the high/low boxes are painted over them.
        super.drawValues(c)

        // Skipped when there is no canvas or while the view has turned the labels off during a
        // touch.
        if (c == null || !renderHighLowValues) {
            return
        }
        // Uses the constructor's provider and animator; if either is null, no high/low labels are
        // drawn.
        val chart = lineDataProvider ?: return
        val animator = chartAnimator ?: return

        val dataSets = chart.lineData.dataSets
        val valuePaint = labelPaint
        val pos = PointF()
        // Only HighLowDataSet instances get high/low boxes; other sets keep just the base values.
        val lineDataSets = dataSets
            .filterIsInstance<HighLowDataSet>()


        for (dataSet in lineDataSets) {

            // An empty set has no extreme, so it is skipped along with hidden ones.
            if (!dataSet.isVisible || dataSet.entryCount == 0) {
                continue
            }

            val trans = chart.getTransformer(dataSet.axisDependency)
            var maxEntryIndex: Int? = null
            var minEntryIndex: Int? = null
            // Strict comparisons keep the first index on ties: for y values 3, 7, 1, 7 the max is
            // index 1 and the min index 2. If every y is equal, both are index 0 and the same box
            // is drawn twice on one spot.
            for (j in 0 until dataSet.entryCount) {
                val entry = dataSet.getEntryForIndex(j)
                if (maxEntryIndex == null || dataSet.getEntryForIndex(maxEntryIndex).y < entry.y) {
                    maxEntryIndex = j
                }
                if (minEntryIndex == null || dataSet.getEntryForIndex(minEntryIndex).y > entry.y) {
                    minEntryIndex = j
                }
            }

            val indexesToDraw = ArrayList<Int>()
            maxEntryIndex?.let(indexesToDraw::add)
            minEntryIndex?.let(indexesToDraw::add)

            valuePaint.isAntiAlias = true
            valuePaint.textSize = valueTextSize
            valuePaint.typeface = labelTypeface


            for (index in indexesToDraw) {
                val entry = dataSet.getEntryForIndex(index)
                // The renderer-wide formatter wins over the set's own.
                val formatter = valueFormatter ?: dataSet.valueFormatter

                val s = formatter.getFormattedValue(entry.y)

                pos.x = entry.x


                // get the position
                pos.y = entry.y * 1f
                // Pixel position of the point; the box is built around it before being clamped.
                trans.getPixelForValues(entry.x, entry.y).let {
                    val x = it.x.toFloat()
                    val y = it.y.toFloat()
                    // Text bounds are measured from the baseline with a negative top, so after the
                    // offset the box sits centred on x with the text baseline at the point's y,
                    // then grows by the horizontal and vertical padding.
                    val bounds = Rect().also { valuePaint.getTextBounds(s, 0, s.length, it) }
                    val textBackgroundRect = RectF(bounds)
                    textBackgroundRect.offset(x - textBackgroundRect.width() / 2, y)
                    textBackgroundRect.left -= labelPaddingX
                    textBackgroundRect.right += labelPaddingX
                    textBackgroundRect.top -= labelPaddingY
                    textBackgroundRect.bottom += labelPaddingY
                    val padding = Dimensions.dpToPx(context.resources, 2f)
                    // Shifts the box back inside the content area plus 2dp, checking left before
                    // right. For example, content left 40, box left 30 and padding 4 give a shift
                    // of 14, so the box's left edge lands at 44.
                    val translationX = if (viewPortHandler != null && !viewPortHandler.isInBoundsLeft(textBackgroundRect.left)) {
                        viewPortHandler.contentRect.left - textBackgroundRect.left + padding
                    } else if (viewPortHandler != null && !viewPortHandler.isInBoundsRight(textBackgroundRect.right)) {
                        viewPortHandler.contentRect.right - textBackgroundRect.right - padding
                    } else {
                        0f
                    }

                    // Same clamp vertically, with top checked before bottom.
                    val translationY = if (viewPortHandler != null && !viewPortHandler.isInBoundsTop(textBackgroundRect.top)) {
                        viewPortHandler.contentRect.top - textBackgroundRect.top + padding
                    } else if (viewPortHandler != null && !viewPortHandler.isInBoundsBottom(textBackgroundRect.bottom)) {
                        viewPortHandler.contentRect.bottom - textBackgroundRect.bottom - padding
                    } else {
                        0f
                    }

                    // The translation moves box and text together, and restore undoes it before
                    // the next label.
                    c.save()
                    c.translate(translationX, translationY)
                    valuePaint.color = labelBackgroundColor
                    c.drawRoundRect(textBackgroundRect, cornerRadius, cornerRadius, valuePaint)
                    // Centre alignment matches the centred box, putting the text at the point's x
                    // plus 1px.
                    valuePaint.textAlign = Paint.Align.CENTER
                    valuePaint.color = valueTextColor
                    c.drawText(s, x + 1, y, valuePaint)
                    c.restore()
                }


            }
        }
    }

    private val strokePaint = Paint()
    private val fillPaint = Paint()

    /**
     * Lets the base draw first, then draws the date label and line for each enabled highlight,
     * remembering the entry index of the last highlight that passes. That index then places a dot
     * on every SelectableDataSet.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>) {
        super.drawHighlighted(c, indices)

        val lineData = mChart.lineData

        var selectedIndex = -1
        var selectedDataSet: ILineDataSet? = null
        for (highlight in indices) {
            val dataSet = lineData.getDataSetByIndex(highlight.dataSetIndex) as ILineDataSet?
            if (dataSet == null || !dataSet.isHighlightEnabled) continue

            // Entries here must be LongEntry; any other Entry type makes the cast throw.
            val e = dataSet.getEntryForXValue(
                highlight.x,
                highlight.y
            ) as LongEntry
            // Entries outside the visible x range get no line and don't become the selection.
            if (!isInBoundsX(e, dataSet)) continue
            selectedIndex = dataSet.getEntryIndex(e)
            selectedDataSet = dataSet

            val trans = mChart.getTransformer(dataSet.axisDependency)

            val pix = trans.getPixelForValues(e.x, e.y * 1.0f)
            val x = pix.x.toFloat()
            val y = pix.y.toFloat()

            // Stores the pixel position on the highlight, where the chart reads it back when
            // drawing markers.
            highlight.setDraw(x, y)

            drawHighlightLines(c, x, y, dataSet)
        }

        // With no usable highlight, no dots are drawn.
        if (selectedIndex < 0) {
            return
        }

        // Dots are drawn only when the provider is a BarLineChartBase.
        if (mChart !is BarLineChartBase<*>) return

        strokePaint.reset()
        fillPaint.reset()

        strokePaint.isAntiAlias = true
        fillPaint.isAntiAlias = true
        strokePaint.strokeWidth = Dimensions.dpToPx(context.resources, 2f)
        strokePaint.style = Paint.Style.STROKE
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.WHITE


        // Every SelectableDataSet gets a dot at the same index, not just the highlighted set; only
        // the highlighted one is drawn full size with a shadow.
        for (dataSet in lineData.dataSets.filterIsInstance<SelectableDataSet>()) {
            val selected = (selectedDataSet === dataSet)
            val e = dataSet.getEntryForIndex(selectedIndex)

            val trans = mChart.getTransformer(dataSet.axisDependency)
            val pix = trans.getPixelForValues(e.x, e.y * 1.0f)
            val x = pix.x.toFloat()
            val y = pix.y.toFloat()

            // Forces full opacity, so a translucent line colour still gives a solid dot centre.
            innerCirclePaint.color = ColorUtils.setAlphaComponent(dataSet.color, 255)
            outerCirclePaint.color = whiteColor

            if (selected) {
                // The shadow layer stays on the paint between draws, so it is cleared explicitly
                // for unselected sets.
                outerCirclePaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
            } else {
                outerCirclePaint.clearShadowLayer()
            }

            // Unselected dots shrink both radii by 4px: an outer 14px and inner 10px become 10px
            // and 6px, keeping the ring width.
            c.drawCircle(x, y, circleRadius + if (selected) 0 else -4, outerCirclePaint)
            c.drawCircle(x, y, innerCircleRadius + if (selected) 0 else -4, innerCirclePaint)
        }
    }

    /**
     * Draws the date label centred over x at the top of the content area, then a dashed line from
     * just below the label to the content bottom. The set is asserted non-null, and a disabled
     * vertical indicator draws nothing.
     */
    override fun drawHighlightLines(c: Canvas, x: Float, y: Float, set: ILineScatterCandleRadarDataSet<*>?) {
        if (!set!!.isVerticalHighlightIndicatorEnabled) {
            return
        }

        // SelectableDataSet lines take the set's colour; other sets use the subdued colour.
        verticalLinePaint.color = if (set is SelectableDataSet)  set.color else lineColor

        val dateX = x - dateLayout.width / 2
        // Keeps the label within the chart width. With width 300 and label width 60, x of 10 gives
        // -20, clamped to 0; x of 290 gives 260, clamped to 240. The label must be no wider than
        // the chart, or coerceIn throws on the empty range.
        val coerceiedX = dateX.coerceIn(0f, mViewPortHandler.chartWidth - dateLayout.width)
        // This translate and the reverse one below bracket the layout draw, which paints at the
        // canvas origin.
        c.translate(coerceiedX, mViewPortHandler.contentRect.top)
        dateLayout.draw(c)
        c.translate(-coerceiedX, -mViewPortHandler.contentRect.top)
        c.drawLine(
            x,
            mViewPortHandler.contentRect.top + dateLayout.height + labelOffset,
            x, mViewPortHandler.contentRect.bottom,
            verticalLinePaint
        )
    }

    /**
     * Setting this rebuilds dateLayout; the observer doesn't fire for the initial empty value, so
     * dateLayout is built separately below.
     */
    var dateLabel: String by Delegates.observable("") { _, _, new ->
        dateLayout = createLayout(new)
    }

    /**
     * Declared after dateLabel so that dateLabel's delegate already holds the empty string when
     * this initial layout reads it.
     */
    private var dateLayout: StaticLayout = createLayout(dateLabel)

    private fun createLayout(text: String): StaticLayout {
        // The layout is as wide as the measured text, truncated to whole pixels.
        val maxWidth = datePaint.measureText(text).toInt()
        // StaticLayout.Builder exists from API 23; older versions use the deprecated constructor
        // with normal alignment and padding included.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, datePaint, maxWidth).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                /*source =*/ text,
                /*paint =*/ datePaint,
                /*width =*/ maxWidth,
                /*align =*/ Layout.Alignment.ALIGN_NORMAL,
                /*spacingmult =*/ 1f,
                /*spacingadd =*/ 0f,
                /*includepad =*/ true
            )
        }
    }
}
