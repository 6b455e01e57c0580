/*
 * Switches a layout between a ready state, with an enabled button labelled to activate, and a
 * loading state, with a visible progress bar and a disabled, blank button.
 */
package anchor.view.sponsorships

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import anchor.util.bindView
import fm.anchor.android.R

class MoneyTabActivateMonetization : LinearLayout {
  val actionButton: TextView by bindView(R.id.action_button)
  val learnMoreButton: View by bindView(R.id.learn_more)
  private val progress: ProgressBar by bindView(R.id.progress)

  /**
   * Only the inflation constructor is declared, so this view is built from a layout.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  fun showActivateState() {
    // INVISIBLE rather than GONE keeps the progress bar's space, so the button does not shift
    // between states.
    progress.visibility = View.INVISIBLE
    actionButton.isEnabled = true
    actionButton.setText(R.string.activate_now)
  }

  fun showLoadingState() {
    progress.visibility = View.VISIBLE
    actionButton.isEnabled = false
    // A blank label leaves the progress bar as the only loading cue.
    actionButton.text = ""
  }
}
