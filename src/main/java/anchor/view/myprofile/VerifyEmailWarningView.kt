package anchor.view.myprofile

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import fm.anchor.android.databinding.VerifyEmailWarningViewBinding
import fm.anchor.android.R

/**
 * A simple UI component that has text stating that the user has not yet verified their email, and
 * a clickable span to resend the verification email.
 */
class VerifyEmailWarningView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onResendEmailClicked: (() -> Unit)? = null
    /**
     * Lazy, so the children must already be inflated into this layout before binding is first
     * read.
     */
    val binding by lazy { VerifyEmailWarningViewBinding.bind(this) }

    enum class State(val stringRes: Int) {
        RESEND_EMAIL(R.string.resend_email),
        SENDING_EMAIL(R.string.sending),
        EMAIL_SENT(R.string.sent)
    }

    private val resendEmailClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Does nothing while no callback is set.
            onResendEmailClicked?.invoke()
        }
        // Skipping super keeps the surrounding text color instead of the link color, adding only
        // the underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
}
