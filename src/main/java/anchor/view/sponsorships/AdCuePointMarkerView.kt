/*
 * Draws one marker on a waveform, either the playhead or a placed ad cue point, with a head, a
 * colored line, a time label and an expandable edit box for ad type, ad count and timestamp. The
 * host places it through updateMarkerPosition, and observable delegates rerun updateTranslation
 * and refreshAppearance whenever position, type, expansion, color, timestamp, ad type or count
 * change, so the views follow the properties. Touches on the head or line become expand toggles or
 * drag deltas sent to Listener, and the host moves the marker in response. Edit box buttons and
 * option dialogs either write back into these properties or forward to the listener.
 */
package anchor.view.sponsorships

import anchor.api.model.AdCuePoints
import anchor.api.model.AdType
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog
import anchor.widget.AnchorTextView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings

import fm.anchor.android.databinding.AdCuePointWaveformMarkerBinding
import fm.anchor.android.databinding.AdCuePointsEditBoxBinding

import fm.anchor.android.R

import formatting.CounterFormatter

import kotlin.math.abs
import kotlin.properties.Delegates

import util.Logger

class AdCuePointMarkerView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Assigned in init before any delegate callback runs, because those callbacks read it.
     */
    lateinit var binding: AdCuePointWaveformMarkerBinding

    /**
     * Picks which branch of refreshAppearance styles the marker.
     */
    enum class MarkerType {
        PLAYHEAD,
        CUEPOINT
    }

    interface Listener {
        fun onPlayFromHereClicked(adCuePointMarkerView: AdCuePointMarkerView)
        fun onDeleteClicked(adCuePointMarkerView: AdCuePointMarkerView)
        fun getDuration(): Float
        fun resetAdCuePointRequested(adCuePointMarkerView: AdCuePointMarkerView)
        fun onMarkerDrag(adCuePointMarkerView: AdCuePointMarkerView, dx: Float)
        fun onMarkerDragStarted(adCuePointMarkerView: AdCuePointMarkerView)
        fun onMarkerDragEnded(adCuePointMarkerView: AdCuePointMarkerView)
        fun onMarkerExpandStateChanged(adCuePointMarkerView: AdCuePointMarkerView)
        fun convertToAdCuePointRequested(adCuePointMarkerView: AdCuePointMarkerView)
    }

    /**
     * All callbacks go through safe calls, so with no listener, taps, drags and buttons only
     * change local state.
     */
    var listener: Listener? = null

    /**
     * Raw X of the last reported drag event, in screen coordinates.
     */
    private var lastRawX = 0F
    /**
     * Raw X at ACTION_DOWN, the origin for the drag threshold and for the first drag delta.
     */
    private var downRawX = 0F

    private var isDragging = false

    /**
     * Each change re-places the marker horizontally.
     */
    private val xPositionDelegate = Delegates.observable(0F) { _, _, _ -> updateTranslation() }
    private var xPosition by xPositionDelegate

    /**
     * Set only by updateMarkerPosition and read by the host; this class never reads it.
     */
    var positionsInSeconds = 0F
        private set

    private val markerTypeDelegate = Delegates.observable(MarkerType.CUEPOINT) { _, _, _ ->
        refreshAppearance()
    }

    /**
     * Starts as CUEPOINT. Setting it restyles the marker without moving it.
     */
    var markerType by markerTypeDelegate

    private val isExpandedDelegate = Delegates.observable(false) { _, _, _ ->
        refreshAppearance()
    }

    /**
     * The JvmName annotations give the property's accessors other JVM names so they don't clash
     * with the isExpanded() and setExpanded(Boolean) functions below.
     */
    @get:JvmName("isExpandedState")
    @set:JvmName("setExpandedState")
    var isExpanded by isExpandedDelegate

    /** The expanded state in the function form the editor calls. */
    fun isExpanded(): Boolean = isExpanded

    /**
     * Restyles through the delegate but does not notify the listener, unlike a tap in
     * handleMarkerTouch.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    /**
     * Null until bindCuePoint copies it from an AdCuePoints.
     */
    var cuePointId : Int? = null

    /**
     * Holds a color resource id, not a color int. refreshAppearance resolves it with
     * ContextCompat.getColor.
     */
    private val placedMarkerLineColorDelegate =
        Delegates.observable(R.color.blackColor) { _, _, _ -> refreshAppearance() }
    var placedMarkerLineColor by placedMarkerLineColorDelegate

    /**
     * The value is in milliseconds and is truncated by toLong before formatting, so 12500.7
     * displays as 12500 ms.
     */
    private val timeStampDelegate = Delegates.observable(0F) { _, _, newValue ->
        binding.adCuePointsEditBox.adCuePointTimestampTextBox.text =
            SpannableStringBuilder(CounterFormatter.formatMillis(newValue.toLong()))
        refreshAppearance()
    }

    var timeStamp: Float by timeStampDelegate

    private val selectedAdTypeDelegate = Delegates.observable(AdType.PREROLL) { _, _, newValue ->
        binding.adCuePointsEditBox.adCuePointAdTypeSpinner.text =
            context.resources.getString(newValue.displayResId)
        // This assignment fires its own refreshAppearance, so an ad type change restyles twice.
        placedMarkerLineColor = newValue.color
        refreshAppearance()
    }

    var selectedAdType by selectedAdTypeDelegate

    private val selectedCountDelegate = Delegates.observable(1) { _, _, newValue ->
        binding.adCuePointsEditBox.adCuePointCountSpinner.text = newValue.toString()
        refreshAppearance()
    }

    var selectedCount by selectedCountDelegate

    /**
     * Cloned in init from the normal and reversed layouts and swapped in by updateTranslation.
     */
    private val constraintSetLeft = ConstraintSet()
    private val constraintSetRight = ConstraintSet()

    /**
     * Half the view's width, 0 until the first layout is seen. Until then, every positive
     * xPosition takes the reversed-layout branch.
     */
    private var markerCenterX = 0

    /**
     * Throws with the resource name of the missing id rather than failing later on a null view.
     */
    private fun findRequired(parent: View, id: Int): View =
        ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: ${parent.resources.getResourceName(id)}")

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ad_cue_point_waveform_marker, this, false)

        // Inflated with attachToRoot false and added explicitly as the single child.
        addView(view)
        val typeCountText = findRequired(view, R.id.adCuePointTypeCountText) as AnchorTextView
        
        val editBox = findRequired(view, R.id.adCuePointsEditBox)

        val adTypeSpinner = findRequired(editBox, R.id.adCuePointAdTypeSpinner) as AnchorTextView
        
        findRequired(editBox, R.id.adCuePointAdTypeText) as AnchorTextView
        
        val cancelButton = findRequired(editBox, R.id.adCuePointCancelButton) as TextView
        
        val countSpinner = findRequired(editBox, R.id.adCuePointCountSpinner) as AnchorTextView
        
        findRequired(editBox, R.id.adCuePointCountText) as AnchorTextView
        
        val deleteButton = findRequired(editBox, R.id.adCuePointDeleteButton) as TextView
        
        val saveButton = findRequired(editBox, R.id.adCuePointSaveButton) as TextView
        
        findRequired(editBox, R.id.adCuePointTimestampText) as AnchorTextView
        
        val timestampTextBox = findRequired(editBox, R.id.adCuePointTimestampTextBox) as EditText
        
        val editBoxLayout = editBox as ConstraintLayout
        
        findRequired(editBox, R.id.barrier) as Barrier

        val editBoxBinding = AdCuePointsEditBoxBinding.bind(editBoxLayout)

        val breakpointHead = findRequired(view, R.id.breakpoint_head) as FrameLayout
        
        val breakpointImage = findRequired(view, R.id.breakpoint_image) as ImageView
        
        val line = findRequired(view, R.id.line) as FrameLayout
        
        val lineColor = findRequired(view, R.id.line_color)
        
        val rootLayout = view as ConstraintLayout
        
        val timeText = findRequired(view, R.id.time) as AnchorTextView
        
        findRequired(view, R.id.top_part) as FrameLayout

        // Must come before refreshAppearance and the delegate assignments below, which all
        // dereference binding.
        binding = AdCuePointWaveformMarkerBinding.bind(rootLayout)

        constraintSetLeft.clone(context, R.layout.ad_cue_point_waveform_marker)
        constraintSetRight.clone(context, R.layout.ad_cue_point_waveform_marker_reverse)

        refreshAppearance()

        binding.adCuePointsEditBox.adCuePointCancelButton.setOnClickListener {
            listener?.resetAdCuePointRequested(this)
        }

        binding.adCuePointsEditBox.adCuePointDeleteButton.setOnClickListener {
            listener?.onDeleteClicked(this)
        }
        binding.adCuePointsEditBox.adCuePointSaveButton.setOnClickListener {
            listener?.convertToAdCuePointRequested(this)
        }

        // Delegates.observable fires on every assignment, even an unchanged one, so these two
        // lines push "1", the PREROLL label and its line color into the views.
        selectedCount = 1
        selectedAdType = AdType.PREROLL

        binding.adCuePointsEditBox.adCuePointCountSpinner.setOnClickListener {
            // Offers a fixed list of counts, 1 to 10 then 15 and 20. The current choice is matched
            // by its label string. The context must be a FragmentActivity or the cast fails on
            // click.
            SelectOptionDialog<Int>()
                .setTitle(context.getString(R.string.select_total_ad_count))
                .addOption("1", 1, R.drawable.spinner_item_background)
                .addOption("2", 2, R.drawable.spinner_item_background)
                .addOption("3", 3, R.drawable.spinner_item_background)
                .addOption("4", 4, R.drawable.spinner_item_background)
                .addOption("5", 5, R.drawable.spinner_item_background)
                .addOption("6", 6, R.drawable.spinner_item_background)
                .addOption("7", 7, R.drawable.spinner_item_background)
                .addOption("8", 8, R.drawable.spinner_item_background)
                .addOption("9", 9, R.drawable.spinner_item_background)
                .addOption("10", 10, R.drawable.spinner_item_background)
                .addOption("15", 15, R.drawable.spinner_item_background)
                .addOption("20", 20, R.drawable.spinner_item_background)
                .setCurrentSelection(selectedCount.toString())
                .show((context as FragmentActivity).supportFragmentManager, "selectAdCount") { option ->
                    selectedCount = option.data as Int
                }
        }
        binding.adCuePointsEditBox.adCuePointAdTypeSpinner.setOnClickListener {
            val dialog = SelectOptionDialog<AdType>()
            // Adds one option per AdType in enum order, labeled with its display string. The
            // current selection is matched by that same localized label.
            AdType.values().forEach { adType ->
                dialog.addOption(
                    context.getString(adType.displayResId),
                    adType,
                    R.drawable.spinner_item_background
                )
            }
            dialog.setCurrentSelection(context.getString(selectedAdType.displayResId))
                .show((context as FragmentActivity).supportFragmentManager, "selectAdType") { option ->
                    selectedAdType = option.data as AdType
                }
        }

        // Returning true consumes the whole gesture. performClick runs only on ACTION_UP, through
        // the callback, whether the gesture was a tap or a drag.
        binding.breakpointHead.setOnTouchListener { touchedView, event ->
            handleMarkerTouch(event) {
                touchedView.performClick()
            }
            true
        }
        binding.line.setOnTouchListener { touchedView, event ->
            handleMarkerTouch(event) {
                touchedView.performClick()
            }
            true
        }

        // If already laid out, the center is read now. Otherwise a one-shot listener removes
        // itself after the first layout and records it.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            markerCenterX = width / 2
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    markerCenterX = width / 2
                }
            })
        }
    }

    // A move past a small threshold starts a drag; a release without a drag toggles the expanded state.
    fun handleMarkerTouch(event: MotionEvent, onTouchUp: () -> Unit) {
        // Raw screen X is used so the marker's own translationX, which changes during a drag, does
        // not shift the measured coordinates.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                downRawX = lastRawX
                isDragging = false
            }
            // A tap toggles expansion and notifies the listener, a drag reports its end, and the
            // state resets for the next gesture.
            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    isExpanded = !isExpanded
                    listener?.onMarkerExpandStateChanged(this)
                }
                if (isDragging) {
                    listener?.onMarkerDragEnded(this)
                }
                isDragging = false
                onTouchUp()
            }
            // A cancelled gesture ends any drag but neither toggles expansion nor clicks.
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    listener?.onMarkerDragEnded(this)
                }
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The threshold from Logger.dpToPx(this, 5) is measured from the down point. Once
                // dragging, every move is reported regardless of distance.
                if (abs(downRawX - event.rawX) > Logger.dpToPx(
                        this,
                        5
                    ) || isDragging
                ) {
                    // The first drag delta counts from the down point so the distance covered
                    // before the threshold is kept. For example, with down at 100, a move to 104
                    // below the threshold reports nothing, a move to 112 reports 12, and a move to
                    // 115 reports 3.
                    val dx = event.rawX - if (isDragging) lastRawX else downRawX
                    lastRawX = event.rawX
                    if (!isDragging) {
                        listener?.onMarkerDragStarted(this)
                    }
                    isDragging = true
                    listener?.onMarkerDrag(this, dx)
                }
            }
        }
    }

    /**
     * Copies a saved cue point into the marker. A null adCount becomes 0 and a null startTime
     * becomes 0. startTime is stored without the ×1000 scaling that updateMarkerPosition applies.
     * Marker type and position are left unchanged.
     */
    fun bindCuePoint(adCuePoint: AdCuePoints, expanded: Boolean) {
        placedMarkerLineColor = adCuePoint.adTypeEnum.color
        selectedCount = adCuePoint.adCount ?: 0
        selectedAdType = adCuePoint.adTypeEnum
        timeStamp = adCuePoint.startTime?.toFloat() ?: 0F
        isExpanded = expanded
        cuePointId = adCuePoint.episodeStreamingAdCuePointId
    }

    /**
     * x is a pixel offset and timeStamp is in seconds. For example, 12.5 is stored as 12500 ms for
     * the edit box, while the time label formats the seconds directly.
     */
    fun updateMarkerPosition(x: Float, position: Float, timeStamp: Float) {
        positionsInSeconds = position
        xPosition = x
        this.timeStamp = timeStamp * 1000
        binding.time.text = CounterFormatter.formatSeconds(timeStamp)
    }

    /**
     * Hides the time label first so only the PLAYHEAD branch can show it. translationZ of 50
     * raises an expanded marker above the others.
     */
    private fun refreshAppearance() {
        updateTranslation()
        binding.time.visibility = View.GONE
        when (markerType) {
            MarkerType.PLAYHEAD -> {
                binding.time.visibility = when (shouldShowTime) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // The expanded playhead keeps whatever head image it had. Only the collapsed
                // branch resets it to the breakpoint drawable.
                if (isExpanded) {
                    translationZ = 50f
                    binding.lineColor.setBackgroundColor(Color.BLACK)
                    binding.adCuePointsEditBox.editBoxLayout.visibility = View.VISIBLE
                    binding.adCuePointTypeCountText.visibility = View.GONE
                    binding.adCuePointsEditBox.adCuePointDeleteButton.visibility = View.INVISIBLE
                } else {
                    translationZ = 50f
                    binding.breakpointImage.background = null
                    binding.adCuePointsEditBox.adCuePointDeleteButton.visibility = View.INVISIBLE
                    binding.breakpointImage.setImageResource(R.drawable.breakpoint_head)
                    binding.adCuePointTypeCountText.visibility = View.GONE
                    binding.lineColor.setBackgroundColor(Color.BLACK)
                    binding.adCuePointsEditBox.editBoxLayout.visibility = View.GONE
                }
            }
            MarkerType.CUEPOINT -> {
                translationZ = when (isExpanded) {
                    true -> 50f
                    false -> 0f
                }
                binding.adCuePointsEditBox.editBoxLayout.visibility = when (isExpanded) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // The line and the rounded head tint both use the ad type's color resource. The
                // count label reads like "3x" for a count of 3.
                binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, placedMarkerLineColor))
                binding.breakpointImage.setImageDrawable(null)
                binding.breakpointImage.setBackgroundResource(R.drawable.rounded_rectangle_8dp_corners)
                binding.breakpointImage.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        placedMarkerLineColor
                    )
                )
                binding.adCuePointTypeCountText.visibility = View.VISIBLE
                binding.adCuePointTypeCountText.text = "${selectedCount}x"
            }
        }
    }

    // Past the view's center the reversed layout is used so the edit box stays on screen.
    private fun updateTranslation() {
        // On the right half, the box sits left of the marker: translationX is xPosition plus the
        // double margin minus the edit box width. For example, x 600 with 16 px and 300 px gives
        // 316.
        if (xPosition > markerCenterX) {
            constraintSetRight.applyTo(binding.markerRoot)
            translationX =
                xPosition + Logger.dimenToPx(
                    this,
                    R.dimen.ad_cue_margin_double
                ) - Logger.dimenToPx(this, R.dimen.ad_cue_edit_box_width)
        } else {
            constraintSetLeft.applyTo(binding.markerRoot)
            translationX = xPosition + Logger.dimenToPx(this, R.dimen.ad_cue_margin)
        }
    }

    /**
     * Returns the pixel offset, not the seconds held in positionsInSeconds.
     */
    val position : Float
        get() = xPosition

    /**
     * Only the playhead shows the time label.
     */
    private val shouldShowTime : Boolean
        get() = markerType == MarkerType.PLAYHEAD
}
