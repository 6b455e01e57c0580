/*
 * Full-screen white dialog that explains Q&A and logs an analytics event when its view is created.
 * The toolbar's navigation button and the main button both dismiss it. Its detail text has a
 * clickable "learn_more" part that opens a help article.
 */
package anchor.view.interactivity.qa

import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.utils.ClickableSpanBuilder
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fm.anchor.android.databinding.QaTutorialDialogBinding
import fm.anchor.android.R
import extensions.themedContext
import anchor.util.analytics.Analytics
import util.UrlLauncher

class QATutorialDialog : BaseDialogFragment() {

    companion object {}

    override fun getThemeResId() = R.style.FullScreenDialogTheme_White

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged in onCreateView, so the event fires again each time the view is re-created.
        Analytics.track("qa_question_tutorial", null)

        // The inflater is cloned with the themed context so the inflated views take that theme.
        val binding = QaTutorialDialogBinding.inflate(
            inflater.cloneInContext(requireContext().themedContext())
        )
        binding.qaTutorialToolbar.setNavigationOnClickListener { dismiss() }
        binding.qaTutorialButton.setOnClickListener { dismiss() }
        binding.qaTutorialDetail.apply {
            // Without LinkMovementMethod the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = ClickableSpanBuilder(
                requireContext(),
                R.string.qa_tutorial_body_line2,
                "learn_more"
            ).apply {
                // The underline comes from the added UnderlineSpan, and the builder's own
                // underlining is turned off.
                extraSpans.add(UnderlineSpan())
                underlineText = false
                clickListener = {
                    UrlLauncher.launch(
                        requireContext(),
                        "https://help.example/hc/en-us/articles/6155386185499",
                        true
                    )
                }
            }.build()
        }
        return binding.root
    }
}
