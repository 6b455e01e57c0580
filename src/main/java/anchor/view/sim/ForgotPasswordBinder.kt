/*
 * Turns an inflated forgot-password layout root into its FragmentForgotPasswordBinding, first
 * checking that each required child view exists under its id with the expected type. invoke looks
 * up the ids in turn and stops at the first absent one with the exception built by missingView.
 * Only after every lookup succeeds does it hand the root, cast to ConstraintLayout, to the
 * generated bind call. Being a Function1, it can be passed wherever a view-to-binding factory is
 * expected, as the fragment's viewBinding delegate does.
 */
package anchor.view.sim

import android.view.View
import androidx.viewbinding.ViewBindings
import anchor.widget.ValidatedEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.FragmentForgotPasswordBinding
import fm.anchor.android.R

internal object ForgotPasswordBinder :
    Function1<View, FragmentForgotPasswordBinding> {
    override fun invoke(view: View): FragmentForgotPasswordBinding {
        view.apply {
            // ViewBindings.findChildViewById returns null when no child has the id, and the elvis
            // turns that null into missingView's exception; a view of the wrong class fails the
            // cast with a ClassCastException instead.
            val bodyTextView = ViewBindings.findChildViewById<View>(view,
                    R.id.bodyTextView) as EncoreTextView?
                    ?: throw missingView(view, R.id.bodyTextView)
            val buttonGuideline = ViewBindings.findChildViewById<View>(view,
                    R.id.buttonGuideline) as Guideline?
                    ?: throw missingView(view,
                            R.id.buttonGuideline)
            val endFormGuideline = ViewBindings.findChildViewById<View>(view,
                    R.id.endFormGuideline) as Guideline?
                    ?: throw missingView(view,
                            R.id.endFormGuideline)
            val forgotPasswordContentGroup = ViewBindings.findChildViewById<View>(view,
                    R.id.forgotPasswordContentGroup) as Group?
                    ?: throw missingView(view,
                            R.id.forgotPasswordContentGroup)
            val forgotPasswordEmailEditText = ViewBindings.findChildViewById<View>(view,
                    R.id.forgotPasswordEmailEditText) as ValidatedEditText?
                    ?: throw missingView(view,
                            R.id.forgotPasswordEmailEditText)
            val nextStepMessage = ViewBindings.findChildViewById<View>(view,
                    R.id.nextStepMessage) as EncoreTextView?
                    ?: throw missingView(view,
                            R.id.nextStepMessage)
            val progressBar = ViewBindings.findChildViewById<View>(view,
                    R.id.progressBar) as CircularProgressIndicator?
                    ?: throw missingView(view, R.id.progressBar)
            val resetButton = ViewBindings.findChildViewById<View>(view,
                    R.id.resetButton) as EncoreButton?
                    ?: throw missingView(view, R.id.resetButton)
            val startFormGuideline = ViewBindings.findChildViewById<View>(view,
                    R.id.startFormGuideline) as Guideline?
                    ?: throw missingView(view,
                            R.id.startFormGuideline)
            // The root itself must be a ConstraintLayout, or this cast throws before bind runs.
            return FragmentForgotPasswordBinding.bind(view as ConstraintLayout)
        }
    }

    /**
     * Returns the exception rather than throwing it, so each lookup can write throw
     * missingView(...); getResourceName turns the numeric id into its resource name, so the
     * message names the view instead of a number.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
