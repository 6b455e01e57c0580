/*
 * Shows a dialog where the user types a question for an episode and saves it through
 * QAAskQuestionViewModel. Each edit is passed to the view model. Its two LiveData streams control
 * whether the save button is enabled and which state the button and error line show. A Success
 * state passes the saved question to onQuestionSaved and closes the dialog. Analytics events are
 * logged when the dialog is shown, when save is tapped and when it is cancelled.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.Question
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import fm.anchor.android.databinding.QaAskQuestionDialogBinding
import di.appComponent
import extensions.EditorActionListener
import extensions.configure
import anchor.extensions.observeNonNull
import extensions.themedContext
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics
import util.DenyListErrorFormatter
import anchor.di.ViewModelFactory

class QAAskQuestionDialog : AlertDialogFragment() {

    /**
     * Set by the caller. It is invoked once for the question carried by the Success state, just
     * before dismissal.
     */
    internal var onQuestionSaved: ((Question) -> Unit)? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Depends on viewModelFactory, so it must not be read before the injection in onCreate.
     */
    private val viewModel: QAAskQuestionViewModel by viewModels { viewModelFactory }

    private var binding: QaAskQuestionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent(requireContext()).inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the fragment holds no views after it is destroyed.
        binding = null
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so this is null only when no arguments were
        // set at all.
        val episodeId = arguments?.getInt(ARG_EPISODE_ID)
        if (episodeId == null) {
            dismiss()
            return
        }

        // Enables or disables the save button whenever the view model reports a change.
        viewModel.isSaveEnabled.observeNonNull(this) {
            setPositiveButtonEnabled(it)
        }
        // The branches below use binding!!, so a state must not arrive before the binding is
        // assigned further down.
        viewModel.viewState.observeNonNull(this) {
            when (it) {
                QAAskQuestionViewModel.ViewState.Loading -> {
                    setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.purpleColor))
                    setPositiveButtonLoading(true)
                }
                QAAskQuestionViewModel.ViewState.Error -> {
                    // Clears any deny-list styling and turns the button into a red retry. Tapping
                    // it runs the same save listener again with the current text.
                    setPositiveButtonLoading(false)
                    binding!!.qaAskQuestionErrorMessage.visibility = View.GONE
                    binding!!.qaAskQuestionEditText.setBackgroundResource(R.drawable.edit_caption_bg)
                    setPositiveButtonText(R.string.failed_to_save_retry)
                    setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.redColor))
                    setPositiveButtonIcon(R.drawable.ic_retry)
                }
                is QAAskQuestionViewModel.ViewState.Success -> {
                    // Resets the deny-list styling before handing the question back and closing.
                    binding!!.qaAskQuestionErrorMessage.visibility = View.GONE
                    binding!!.qaAskQuestionEditText.setBackgroundResource(R.drawable.edit_caption_bg)
                    onQuestionSaved?.invoke(it.question)
                    dismiss()
                }
                QAAskQuestionViewModel.ViewState.DenyListWordFound -> {
                    // Leaves save disabled until the isSaveEnabled observer enables it again. The
                    // message gets a link movement method so that links in the formatted text can
                    // be tapped.
                    setPositiveButtonLoading(false)
                    setPositiveButtonEnabled(false)
                    setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.purpleColor))
                    // Handle the presence of deny list words.
                    binding!!.qaAskQuestionEditText.setBackgroundResource(R.drawable.edit_caption_red_border_bg)
                    binding!!.qaAskQuestionErrorMessage.visibility = View.VISIBLE
                    binding!!.qaAskQuestionErrorMessage.run {
                        movementMethod = LinkMovementMethod.getInstance()
                        text = DenyListErrorFormatter.format(requireContext())
                    }
                }
            }
        }
        val parentView = LayoutInflater.from(requireContext()).cloneInContext(
            requireContext().themedContext()
        ).inflate(R.layout.qa_ask_question_dialog, null, false)
        val binding = QaAskQuestionDialogBinding.bind(parentView)
        this.binding = binding
        addContentView(parentView)

        // Sets no practical length cap and limits the field to six lines.
        binding.qaAskQuestionEditText.configure(maxLength = Int.MAX_VALUE, maxLines = 6)
        binding.qaAskQuestionEditText.setOnEditorActionListener(EditorActionListener())
        binding.qaAskQuestionEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is forwarded as null rather than as empty text.
                viewModel.setQuestionText(s?.toString())
            }
        })
        binding.qaAskQuestionEditText.requestFocus()
        // Focusing the field and forcing the soft keyboard visible lets the user type at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        setPositiveButtonText(R.string.save)

        // Saves the text read from the field at tap time, and logs the episode id as a string.
        onPositiveClickListener = {
            val analyticsMap = mapOf(
                "episode_id" to episodeId.toString()
            )
            Analytics.track("qa_ask_question_modal_save_tapped", analyticsMap)

            viewModel.onSaveClicked(episodeId, binding.qaAskQuestionEditText.text.toString())
        }
        setCancelCallback {
            // Logs the dismissal with no properties.
            Analytics.track("qa_ask_question_modal_dismissed", null)
        }

        val editMap = mapOf(
            "episode_id" to episodeId.toString()
        )
        // Logged each time onDialogReady runs for an episode.
        Analytics.track("qa_ask_question_modal", editMap)
    }

    companion object {
        private const val ARG_EPISODE_ID = "arg_episode_id"
    }
}
