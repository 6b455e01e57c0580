/*
 * Hosts an inflated icon image, sends its touches to a RecordButtonTouchListener built around this
 * view, and passes record requests on to a RecordButtonListener. handleRecordPress checks
 * microphone permission first and calls startRecording only once it is granted, asking through the
 * hosting activity if it is missing. setState and every layout pass redraw the icon, sizing its
 * padding from the icon's current width.
 */
package anchor.view.addsound

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import anchor.BaseActivity
import helpers.PermissionHelper
import fm.anchor.android.databinding.RecordButtonBinding
import fm.anchor.android.R
import touch.RecordButtonTouchListener

@SuppressLint("ClickableViewAccessibility")
class RecordButton(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Set on every record press, even if permission is then denied; nothing in this class resets
     * it.
     */
    @JvmField
    var recordRequested = false
    private var state: State = State.AWAITING_RECORD
    private val binding: RecordButtonBinding
    private var listener: RecordButtonListener? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.record_button_view, this, false).also { addView(it) } as ImageView
        binding = RecordButtonBinding.bind(view)
        setClipChildren(false)
        view.setOnTouchListener(
            RecordButtonTouchListener(this)
        )
    }

    fun setListener(newListener: RecordButtonListener?) {
        listener = newListener
    }

    fun getListener(): RecordButtonListener? {
        return this.listener
    }

    fun setState(newState: State) {
        state = newState
        updateIcon()
    }

    fun handleRecordPress() {
        recordRequested = true
        if (!PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            // The context must be a BaseActivity or this cast throws; recording starts only if the
            // user grants access.
            PermissionHelper.requestMicrophonePermission(context as BaseActivity) { hasPermission ->
                if (hasPermission) {
                    getListener()?.startRecording()
                }
            }
            return
        }

        listener?.startRecording()
    }

    private fun updateIcon() {
        val width = binding.icon.width
        when (state) {
            State.RECORDING -> {
                // Recording gets a third of the width as padding, otherwise a quarter, so a 96px
                // icon gets 32px versus 24px and the stop icon draws smaller.
                val padding = width / 3
                binding.icon.setPadding(padding, padding, padding, padding)
                binding.icon.setImageResource(R.drawable.encore_icon_x_24)
            }
            else -> {
                val padding = width / 4
                binding.icon.setPadding(padding, padding, padding, padding)
                binding.icon.setImageResource(R.drawable.encore_icon_mic_24)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Icon width is zero until laid out, so padding is recomputed after each layout.
        updateIcon()
    }

    enum class State {
        AWAITING_RECORD,
        RECORDING
    }

    fun getState(): State {
        return this.state
    }
}
