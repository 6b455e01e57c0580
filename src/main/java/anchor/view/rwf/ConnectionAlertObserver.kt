package anchor.view.rwf

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import fm.anchor.android.R

/**
 * Shows the connection alert card over the recording screen, or slides it away on null (written
 * from RWFActivity's use); nothing shows before the recording screen is built.
 */
class ConnectionAlertObserver(private val activity: RWFActivity) : Observer<RWFViewModel.ConnectionAlert?> {
    override fun onChanged(value: RWFViewModel.ConnectionAlert?) {
        val controller = activity.recordingController ?: return
        val parent = controller.alertParent
        // The shown card slides down and is removed by HideAlertAnimatorListener.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            RWFRecordingViewController.createAlertAnimator(view, floatArrayOf(0f), floatArrayOf(controller.alertPaddingBottom))
                .apply { addListener(HideAlertAnimatorListener(controller, view)) }
                .start()
        }
        val alert = value ?: return
        val binding = RwfConnectionAlertInflater(LayoutInflater.from(activity), parent, true)
        binding.rwfRecordingAlertTextView.text = alert.text
        val white = alert.style == RWFViewModel.ConnectionAlertStyle.WHITE
        binding.rwfRecordingAlertCard.setCardBackgroundColor(
            ContextCompat.getColor(activity, if (white) R.color.white else R.color.purpleColor)
        )
        binding.rwfRecordingAlertTextView.setTextColor(if (white) Color.BLACK else Color.WHITE)
        binding.root.alpha = 0f
        binding.root.translationY = controller.alertPaddingBottom
        RWFRecordingViewController.createAlertAnimator(binding.root, floatArrayOf(1f), floatArrayOf(0f)).start()
    }
}
