package touch

import anchor.view.addsound.RecordButton
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A tap on the record button (written from its caller): the listener may take the tap first
 * (handleClick answering true); otherwise a recording stops, or a new one is asked for.
 */
class RecordButtonTouchListener(private val button: RecordButton) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_UP) return true
        val listener = button.getListener()
        if (listener?.handleClick() == true) return true
        if (button.getState() == RecordButton.State.RECORDING) {
            listener?.stopRecording()
        } else {
            button.handleRecordPress()
        }
        return true
    }
}
