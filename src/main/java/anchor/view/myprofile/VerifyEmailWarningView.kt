package anchor.view.myprofile

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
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

    /**
     * The warning followed by the state's text; only "resend" is a link that calls
     * [onResendEmailClicked].
     */
    fun updateState(state: State) {
        val text = SpannableStringBuilder(context.getString(R.string.my_profile_header_email_needs_verification_message)).append(' ')
        val start = text.length
        text.append(context.getString(state.stringRes))
        if (state == State.RESEND_EMAIL) {
            text.setSpan(resendEmailClickableSpan, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.verifyEmailWarningText.movementMethod = LinkMovementMethod.getInstance()
        binding.verifyEmailWarningText.text = text
    }
}
