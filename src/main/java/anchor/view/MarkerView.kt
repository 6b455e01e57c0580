/*
 * A marker that sits over an audio waveform and acts as a playhead, a split point or a flag. Touch
 * events reach handleTouch, which turns horizontal finger movement into drag deltas and turns taps
 * into expand toggles or flag clicks. Each of these is reported to the Listener, and the marker
 * does not move itself while dragging. The owner places it through setPositionAndTime, whose
 * private position setter runs updateTranslation. Setting markerType or expanded rebuilds the
 * child views through refreshLayout, and the line, top part and time are shown or hidden against
 * the Listener's boundary.
 */
package anchor.view

import a.dimensionPixelSize
import a.setLayoutHeight
import anchor.view.MarkerView.MarkerType.FLAG
import anchor.view.MarkerView.MarkerType.PLAYHEAD
import anchor.view.MarkerView.MarkerType.SPLIT
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import b0.BreakpointTouchListener
import b0.DragHandleTouchListener
import b0.FlagTouchListener
import b0.LineTouchListener
import b0.SplitToolTouchListener
import fm.anchor.android.databinding.AudioWaveformMarkerBinding
import fm.anchor.android.R
import anchor.extensions.viewBinding
import kotlin.Pair
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class MarkerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  enum class MarkerType {
    PLAYHEAD, SPLIT, FLAG
  }

  /**
   * Every callback has an empty default body, so an implementer overrides only the events it
   * handles.
   */
  interface Listener {
    val duration: Float

    /** start and end x positions; the marker is hidden outside of them. */
    val boundary: Pair<Float, Float>

    fun onMarkerDragStarted(view: MarkerView) { }
    fun onMarkerDrag(view: MarkerView, position: Float) { }
    fun onMarkerDragEnded(view: MarkerView) { }
    fun onMarkerExpandStateChanged(view: MarkerView) { }
    fun onPlayFromHereClicked(view: MarkerView) { }
    fun onFlagClicked(view: MarkerView) { }
    fun onRemoveClicked(view: MarkerView) { }
    fun convertToBreakpointRequested(view: MarkerView) { }
  }

  /**
   * X coordinate of the marker. Only setPositionAndTime changes it, and each change reapplies the
   * translation and the boundary visibility.
   */
  var position = 0F
    private set(position) {
      field = position
      updateTranslation()
    }

  var expanded = false
    set(expanded) {
      field = expanded
      refreshLayout()
    }

  val binding: AudioWaveformMarkerBinding = viewBinding(AudioWaveformMarkerBinding::inflate, true)

  var markerType = SPLIT
    set(type) {
      field = type
      refreshLayout()
    }

  /**
   * Holds the time passed to setPositionAndTime so the owner can read it back.
   */
  var positionsInSeconds = 0F
    private set

  var listener: Listener? = null

  /**
   * Raw screen X of the previous drag step, so each onMarkerDrag call gets only the movement since
   * the last one.
   */
  private var lastRawX = 0F
  private var dragging = false
  /**
   * Raw X at ACTION_DOWN. A drag starts only once the finger moves more than dimensionPixelSize(5)
   * away from this point.
   */
  private var downRawX = 0F

  /**
   * With no listener both bounds fall back to 0, so any position above 0 counts as outside.
   */
  private val outOfBoundary: Boolean
    get() {
      return position < (listener?.boundary?.first ?: 0F) ||
            position > (listener?.boundary?.second ?: 0F)
    }

  private val shouldShowTime: Boolean get() = markerType == PLAYHEAD && !outOfBoundary

  /**
   * refreshLayout runs before any listener can be set, so the first layout uses the 0 to 0
   * fallback boundary.
   */
  init {
    refreshLayout()
    // The split tool button toggles expansion and notifies the listener, exactly as a tap on the
    // marker does.
    binding.splitToolButton.setOnClickListener {
      expanded = !expanded
      listener?.onMarkerExpandStateChanged(this)
    }

    binding.remove.setOnClickListener { listener?.onRemoveClicked(this) }
    binding.playfromHere.setOnClickListener { listener?.onPlayFromHereClicked(this) }

    binding.breakpointHead.setOnTouchListener(BreakpointTouchListener(this))
    binding.flag.setOnTouchListener(FlagTouchListener(this))
    binding.line.setOnTouchListener(LineTouchListener(this))
    binding.splitTool.setOnTouchListener(SplitToolTouchListener(this))
    binding.dragHandle.setOnTouchListener(DragHandleTouchListener(this))
  }

  /**
   * ACTION_DOWN must come first, since it resets dragging and both reference X values. Example
   * with a threshold T of 5: down at 100, then a move to 104 does nothing. A move to 108 starts
   * the drag and reports 8, measured from the down point so the slack is included. A further move
   * to 110 reports 2. Flags never drag; on ACTION_UP they report a click. Other markers either
   * toggle expansion after a tap or report the drag end.
   */
  fun handleTouch(event: MotionEvent) {
    if (event.action == ACTION_DOWN) {
      downRawX = event.rawX
      lastRawX = downRawX
      dragging = false
    } else if (event.action == ACTION_MOVE) {
      if (markerType != FLAG && (abs(downRawX - event.rawX) > dimensionPixelSize(5) || dragging)) {
        val delta = event.rawX - if (dragging) lastRawX else downRawX
        lastRawX = event.rawX
        if (!dragging) {
          listener?.onMarkerDragStarted(this)
        }
        dragging = true
        listener?.onMarkerDrag(this, delta)
      }
    } else if (event.action == ACTION_UP) {
      if (markerType == FLAG) {
        listener?.onFlagClicked(this)
      } else {
        if (!dragging) {
          expanded = !expanded
          listener?.onMarkerExpandStateChanged(this)
        }
        if (dragging) {
          listener?.onMarkerDragEnded(this)
        }
      }
      dragging = false
    }
  }

  /**
   * Stores the time and x position, then formats seconds as m:ss with fractions truncated.
   * Examples: 7.6 gives 0:07, 42.9 gives 0:42, 65.0 gives 1:05, and 754.2 gives 12:34 (min 12,
   * rest 34). Minutes are not capped, so 3600 gives 60:00.
   */
  fun setPositionAndTime(xPosition: Float, positionInSeconds: Float, seconds: Float) {
    this.positionsInSeconds = positionInSeconds
    position = xPosition
    binding.time.text = when {
      seconds < 10 -> "0:0${seconds.toInt()}"
      seconds < 60 -> "0:${seconds.toInt()}"
      else -> {
        val min = (seconds / 60).toInt()
        val rest = (seconds - min * 60).toInt()
        StringBuilder().apply {
          if (rest < 10) {
            append(min)
            append(":0")
          } else {
            append(min)
            append(':')
          }
          append(rest)
        }.toString()
      }
    }
  }

  /**
   * Rebuilds child visibility, stacking order and the look of the line from markerType and
   * expanded. The Z order puts a playhead (50) above an expanded marker (10), which sits above all
   * others (0).
   */
  fun refreshLayout() {

    updateTranslation()
    // Hidden first, so that only the playhead branch below can show it again.
    binding.time.isVisible = false

    translationZ = when {
      markerType == PLAYHEAD -> 50f
      expanded -> 10f
      else -> 0f
    }

    // Flags return early. They show no edit tools, split tool or head, they get a dotted line of
    // height 55, and the head image block below is skipped.
    if (markerType == FLAG) {
      binding.lineColor.setBackgroundColor(Color.BLACK)
      binding.breakpointHead.isVisible = false
      binding.splitTool.isVisible = false
      binding.editTools.isVisible = false
      binding.flag.isVisible = true
      binding.lineColor.setBackgroundResource(R.drawable.dotted_line)
      binding.line.setLayoutHeight(dimensionPixelSize(55).toInt())
      return

    } else {
      // Expanded split markers show the edit tools, expanded playheads show the split tool, and
      // collapsed markers of either kind show the head.
      binding.editTools.isVisible = expanded && markerType != PLAYHEAD
      binding.breakpointHead.isVisible = !expanded
      binding.splitTool.isVisible = expanded && markerType == PLAYHEAD
      binding.line.setLayoutHeight(dimensionPixelSize(if (expanded) 40 else 50).toInt())

      binding.lineColor.setBackgroundColor(if (markerType != PLAYHEAD) ContextCompat.getColor(context, R.color.purpleColor) else Color.BLACK)
      if (markerType == PLAYHEAD && shouldShowTime) {
        binding.time.isVisible = true
      }
    }

    // The head image is updated only while collapsed, because the head is hidden when expanded.
    if (!expanded) {
      if (markerType == PLAYHEAD) {
        binding.breakpointImage.setImageResource(R.drawable.breakpoint_head)
        binding.breakpointImage.background = null
      } else {
        binding.breakpointImage.setImageDrawable(null)
        binding.breakpointImage.setBackgroundResource(R.drawable.edit_audio_drag_handle)
      }
    }
  }

  /**
   * Shifts the view left of position by dimensionPixelSize(100). It hides the line, top part and
   * time when position is outside the boundary, and the time also stays hidden for non-playhead
   * markers.
   */
  fun updateTranslation() {
    translationX = position - dimensionPixelSize(100)
    binding.line.isGone = outOfBoundary
    binding.topPart.isGone = outOfBoundary
    binding.time.isGone = outOfBoundary || !shouldShowTime
  }
}
