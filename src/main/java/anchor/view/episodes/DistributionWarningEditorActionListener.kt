/*
 * Submits a distribution warning answer from the text field's editor action.
 */
package anchor.view.episodes

import android.view.KeyEvent
import android.widget.TextView

class DistributionWarningEditorActionListener(private val submit: DistributionWarningSubmit) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME actions pass a null event; for hardware keys only the down press submits, so one key
        // press never submits twice.
        if (event == null || event.action == KeyEvent.ACTION_DOWN) {
            submit.invoke()
        }
        return true
    }

}
