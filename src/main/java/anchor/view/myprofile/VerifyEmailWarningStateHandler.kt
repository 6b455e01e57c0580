/*
 * Redraws the verify-email warning for a new state. While the email is sending, a progress bar
 * replaces the icon. In every other state the icon shows a red exclamation for RESEND_EMAIL or a
 * green check otherwise. The text joins the fixed needs-verification message to the state's own
 * string, and only that appended part is styled and made clickable.
 */
package anchor.view.myprofile

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import anchor.widget.AnchorTextView
import fm.anchor.android.R
import ga.AnchorResourceIds
import o.TextStyleProvider

class VerifyEmailWarningStateHandler(private val fragment: MyProfileFragment) :
  (VerifyEmailWarningView.State) -> Unit {

  override fun invoke(value: VerifyEmailWarningView.State) {
    // Nothing happens when the fragment has no warning view.
    fragment.verifyEmailWarningView?.apply {
      findViewById<ProgressBar>(AnchorResourceIds.verifyEmailWarningProgressBar).visibility =
        if (value == VerifyEmailWarningView.State.SENDING_EMAIL) View.VISIBLE else View.GONE
      findViewById<ImageView>(AnchorResourceIds.verifyEmailWarningIcon).visibility =
        if (value == VerifyEmailWarningView.State.SENDING_EMAIL) View.GONE else View.VISIBLE
      val icon =
        if (value == VerifyEmailWarningView.State.RESEND_EMAIL) R.drawable.ic_red_exclamation else R.drawable.ic_check_green_circle
      findViewById<ImageView>(AnchorResourceIds.verifyEmailWarningIcon).setImageResource(icon)
      val text = findViewById<AnchorTextView>(AnchorResourceIds.verifyEmailWarningText)
      val appendedString = resources.getString(value.stringRes)
      val fullString =
        "${resources.getString(R.string.my_profile_header_email_needs_verification_message)} $appendedString"
      val spannable = SpannableStringBuilder(fullString)
      // The span covers only the appended string. With a 30-character message, a space and an
      // 11-character suffix, it runs from 31 to 42.
      spannable.setSpan(
        StyleSpan(TextStyleProvider.getTypeface().style),
        spannable.length - appendedString.length,
        spannable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      spannable.setSpan(
        linkSpan,
        spannable.length - appendedString.length,
        spannable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.text = spannable
      findViewById<AnchorTextView>(AnchorResourceIds.verifyEmailWarningText).apply {
        // Taps reach the clickable span only when a link movement method is set on the text view.
        movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }
}
