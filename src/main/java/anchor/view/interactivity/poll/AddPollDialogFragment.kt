/*
 * Shows a full-screen form for a poll's question, two to seven answer options, a single- or
 * multiple-choice type and a date range, and leaves submitting, closing and validating to
 * PollViewModel. Every field edit, option removal, switch toggle or date pick rebuilds a PollData
 * snapshot with buildPollData, checks it with PollViewModel.isValid and posts Valid or NonValid;
 * the observer then enables or disables the save button. The observer set up in onViewCreated
 * drives everything else. Initial fills the form, and Loading opens a progress dialog that Error,
 * PollSuccess and Violation later reach through loadingDialog. The edit mode decides which
 * controls are shown. The view binding exists only between onCreateView and onDestroyView, and the
 * injection in onCreate must run before viewModel is first read.
 */
package anchor.view.interactivity.poll

import anchor.api.model.poll.Poll
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.AnchorEditText

import android.annotation.TargetApi
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import fm.anchor.android.databinding.PollCreateDialogBinding

import extensions.themedContext
import anchor.extensions.observeNonNull
import extensions.resolveColorAttr

import fm.anchor.android.R

import util.DenyListErrorFormatter
import formatting.DateFormatter

import javax.inject.Inject

import util.childrenOf
import di.appComponent
import util.setBottomPadding

import anchor.di.ViewModelFactory

/**
 * A dialog for creating or editing a poll. The defaults give the no-argument constructor that the
 * system re-creates it with; BaseDialogFragment.onCreate then dismisses it.
 */
class AddPollDialogFragment
    /**
     * episodeId is sent with every submission. A non-null poll is loaded into the view model only
     * after the observer is registered in onViewCreated.
     */
    constructor(private val episodeId: Int = 0, private val poll: Poll? = null) : BaseDialogFragment() {

    // view binding
    private var _binding: PollCreateDialogBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so any callback that touches
    // binding must run only while the view exists.
    private val binding get() = _binding!!

    // callback
    var onPollSaved: ((Poll?) -> Unit)? = null

    // UI
    private var loadingDialog : UpdatePollLoadingDialog? = null

    // Set by the inject call in onCreate, and must be set before the viewModel delegate is first
    // read.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Created on first access with the injected factory and scoped to this fragment.
    private val viewModel: PollViewModel by viewModels { viewModelFactory }

    // Resolved from the theme attribute once, on first use, and then cached; used when the
    // remaining-character count is zero or less.
    private val charCounterErrorColor: Int by lazy {
        val themedContext = themedContext
        ContextCompat.getColor(themedContext, themedContext.resolveColorAttr(R.attr.baseTextNegative))
    }
    // The colour for a positive remaining count, resolved and cached the same way.
    private val charCounterNormalColor: Int by lazy {
        val themedContext = themedContext
        ContextCompat.getColor(themedContext, themedContext.resolveColorAttr(R.attr.baseTextSubdued))
    }

    override fun getThemeResId(): Int = R.style.FullScreenDialogTheme_Purple

    // Reads binding on first access, so its first use must come after onCreateView;
    // setConfirmEnabled is its only reader.
    private val confirmMenuItem: TextView? by lazy { binding.pollSaveButton }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory after super.onCreate and before viewModel is first touched, which
        // happens in onViewCreated.
        requireContext().appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the themed context so the layout's attributes resolve against the theme
        // returned by getThemeResId.
        _binding = PollCreateDialogBinding.inflate(
            inflater.cloneInContext(themedContext),
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views are not held after the view is destroyed; any later
        // binding read throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Below Android 11 the window resizes for the keyboard. From Android 11 on, the window
        // draws behind the system bars and applyInsets pads the root from the scroll view's insets
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            dialog?.window?.setDecorFitsSystemWindows(false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.pollScrollView) {
                    view, insets ->
                applyInsets(this, view, insets)
            }
        }

        // Runs on every emitted state. The first when reacts to the kind of state, and the second
        // reapplies the mode-dependent controls on each emission.
        viewModel.publicState.observeNonNull(this) { viewState ->
            when(val viewStateState = viewState.viewState) {
                is PollViewModel.ViewState.Initial -> {
                    with (binding) {
                        val pollData = viewStateState.pollData
                        val mode = viewState.mode
                        // Stores the loaded range so buildPollData and the date picker start from
                        // it rather than from (0, 0).
                        pollDateSelection = Pair(pollData.startDate, pollData.endDate)
                        pollSaveButton.setOnClickListener {
                            viewModel.submitPoll(episodeId, buildPollData())
                        }
                        pollCreationToolbar.setNavigationOnClickListener {
                            viewModel.onCloseRequested(buildPollData())
                        }
                        // Starts disabled; the first edit, toggle or date pick posts Valid or
                        // NonValid to update it.
                        setConfirmEnabled(false)
                        with(pollModerationErrorMessage.pollModerationErrorTextView) {
                            movementMethod = LinkMovementMethod.getInstance()
                            text = DenyListErrorFormatter.format(requireContext())
                        }
                        // clear existing option fields
                        pollOptionsContainer.removeAllViews()
                        // existing options, padded to the minimum count
                        pollData.options.forEach { addOptionField(text = it, requestFocus = false) }
                        // Pads the form to two fields. With one loaded option this repeats once;
                        // with two or more the count is zero or negative and repeat runs nothing.
                        repeat(POLL_MIN_OPTIONS - pollData.options.size) {
                            addOptionField(requestFocus = false)
                        }
                        with (pollQuestionEditText) {
                            setOnFocusChangeListener(::onFieldFocusChanged)
                            // The text is set before the watcher is attached, so filling in the
                            // question posts no validation state.
                            setText(pollData.question)
                            addTextChangedListener(validateFieldsWatcher)
                        }
                        pollMultipleOptionsSwitch.isChecked = pollData.type ==
                                Poll.PollType.MULTIPLE_CHOICE
                        // Re-validates only while the form is editable (Initial, Valid or
                        // NonValid), so a toggle during Loading, Error or the other states does
                        // not overwrite them.
                        pollMultipleOptionsSwitch.setOnCheckedChangeListener { _, _ ->
                            val state = viewModel.publicState.value!!
                            when (state.viewState) {
                                is PollViewModel.ViewState.Initial, PollViewModel.ViewState.Valid,
                                PollViewModel.ViewState.NonValid -> {
                                    val data = buildPollData()
                                    if (PollViewModel.isValid(data)) {
                                        viewModel.postState(PollViewModel.ViewState.Valid)
                                    } else {
                                        viewModel.postState(PollViewModel.ViewState.NonValid)
                                    }
                                }
                                else -> {}
                            }
                        }
                        // In limited edit both buttons open a picker that allows only the end date
                        // to change.
                        val isLimitedEdit = viewState.mode is PollViewModel.Mode.LimitedEdit
                        updateDateLabels(binding, pollData.startDate, pollData.endDate)
                        pollStartDateButton.setOnClickListener { showDatePicker(isLimitedEdit) }
                        pollEndDateButton.setOnClickListener { showDatePicker(isLimitedEdit) }

                        // report poll screen view
                        InteractAnalytics.trackPollScreen(episodeId.toString(), mode)
                    }
                }
                PollViewModel.ViewState.NonValid -> {
                    setConfirmEnabled(false)
                }
                PollViewModel.ViewState.Valid -> {
                    setConfirmEnabled(true)
                }
                // The view model reports a close with nothing to save, so the form closes without
                // asking.
                PollViewModel.ViewState.FinishedNoChanges -> {
                    dismiss()
                }
                PollViewModel.ViewState.Error -> {
                    // show retry option in loading dialog
                    loadingDialog?.let { dialog ->
                        dialog.showError {
                            // Retry closes the error dialog and resubmits the form's current
                            // values under the same episodeId.
                            dialog.dismiss()
                            viewModel.submitPoll(episodeId, buildPollData())
                        }
                    }
                }
                is PollViewModel.ViewState.ConfirmDismiss -> {
                    val mode = viewState.mode
                    // The title tells editing apart from creating; the message and buttons are
                    // shared.
                    AlertDialogFragment.Builder(this).apply {
                        setTitle(when (mode) {
                            is PollViewModel.Mode.FullEdit, is PollViewModel.Mode.LimitedEdit ->
                                R.string.editingtools_discard_changes
                            else ->
                                R.string.polls_discard_poll_prompt_title
                        })
                        setMessage(R.string.polls_discard_poll_prompt_message)
                        setPositiveButtonText(R.string.editingtools_discard)
                    }.apply {
                        setNegativeButtonText(R.string.cancel)
                    }.build().apply {
                        // Confirming discards by closing both the alert and this form without
                        // saving; Cancel closes only the alert.
                        onPositiveClickListener = {
                            InteractAnalytics.trackPollExitClick(mode)
                            it.dismiss()
                            this@AddPollDialogFragment.dismiss()
                        }
                        onNegativeClickListener = { it.dismiss() }
                    }.showDialog(parentFragmentManager)
                }
                PollViewModel.ViewState.Loading -> {
                    // Each Loading state creates a new dialog and replaces the stored reference;
                    // Error, PollSuccess and Violation act on the most recent one.
                    UpdatePollLoadingDialog().apply {
                        loadingDialog = this
                        showDialog(this@AddPollDialogFragment.parentFragmentManager)
                    }
                }
                is PollViewModel.ViewState.PollSuccess -> {
                    // Shows the saved message, passes the result to onPollSaved if a callback is
                    // set, then closes the form.
                    loadingDialog?.setSuccessState(getString(R.string.polls_poll_saved))
                    onPollSaved?.invoke(viewStateState.result)
                    dismiss()
                }
                PollViewModel.ViewState.Violation -> {
                    // Shows the moderation message, closes any loading dialog and disables save
                    // until the next edit posts Valid.
                    setModerationVisible(true)
                }
            }

            // controls depend on the edit mode
            when (viewState.mode) {
                is PollViewModel.Mode.LimitedEdit -> {
                    with(binding) {
                        // Limited edit shows the warning and hides pollLimitedControls and the
                        // add-option button, so no options can be added.
                        pollLimitedEditWarning.root.isVisible = true
                        pollLimitedControls.isGone = true
                        pollAddOptionButton.isGone = true

                        // start date can't be changed in limited edit mode
                        pollStartDateButton.isEnabled = false
                        // Dimmed to show that the start date is locked.
                        pollStartDateButton.alpha = 0.7f
                    }
                }
                else ->  {
                    with(binding) {
                            pollInputCounterTextView.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                }

                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                // Parses the counter's own text as a number. "12" gives the normal
                                // colour; "0", a negative value, or text that is not an integer
                                // (read as 0) gives the error colour.
                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // colour char counter red when 0 chars remaining
                                    when (s?.toString()?.toIntOrNull() ?: 0) {
                                        in 1..Int.MAX_VALUE -> pollInputCounterTextView
                                            .setTextColor(charCounterNormalColor)
                                        else -> pollInputCounterTextView
                                            .setTextColor(charCounterErrorColor)
                                    }
                                }

                            })
                        pollAddOptionButton.setOnClickListener { addOptionField() }
                        // Hidden once the container holds seven fields.
                        pollAddOptionButton.isGone = optionsFieldCount() >= POLL_MAX_OPTIONS
                    }
                }
            }
        }

        // Loaded after the observer is registered; with a null poll nothing is loaded here.
        poll?.let { viewModel.loadPoll(it) }

        // Blocks dismissal by an outside touch or the default back handling; back is routed
        // through the key listener below instead.
        isCancelable = false

        //specific Dialog event listeners
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            when {
                // Reacts only to key release, so one press makes one close request. Returning true
                // consumes the event so the dialog does not also handle it.
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                    viewModel.onCloseRequested(buildPollData())
                    true
                }
                else -> false
            }
        })
    }

    // Counts every child of the container. addOptionField and the remove handler treat all of them
    // as option fields.
    private fun optionsFieldCount() : Int {
        return binding.pollOptionsContainer.childCount
    }

    private fun addOptionField(text: String = "", requestFocus: Boolean = true) {
        with (binding) {
            val context = root.context
            // The first two fields get no remove control, which keeps the minimum; later fields
            // do. For example, a third field is added when the count is 2, so it is removable.
            val isRemovable = optionsFieldCount() >= POLL_MIN_OPTIONS
            RemovableEditText(
                context,
                pollInputCounterTextView.id
            ).apply {
                this.text = text
                setIsRemovable(isRemovable)
                setOnRemoveClicked(onRemoveClicked)
                // The hint number is the field's position: with two fields present, the new one
                // reads as option 3.
                setHint(getString(R.string.polls_option_placeholder,optionsFieldCount() + 1))
                setOnFocusChanged(onFocusChanged)
                // Every edit of this option re-validates the whole form.
                addTextChangedListener(validateFieldsWatcher)
            }.also {
                binding.pollOptionsContainer.addView(it)
                // Focus moves only to fields the user adds, not to those created while filling in
                // the form.
                if (requestFocus) {
                    it.requestFocus()
                }
            }
            binding.pollAddOptionButton.isGone = optionsFieldCount() >= POLL_MAX_OPTIONS
        }
    }

    private fun updateDateLabels(
        binding: PollCreateDialogBinding,
        startTimestamp: Long,
        endTimestamp: Long
    ) {
        val localizedPattern = "MMM d, yyyy"
        val startDateText = DateFormatter.format(
            startTimestamp,
            localizedPattern
        )
        val endDateText = DateFormatter.format(
            endTimestamp,
            localizedPattern
        )
        // A date that DateFormatter.isToday reports as today shows the today label instead of the
        // formatted date.
        binding.pollStartDateButton.text = when {
            DateFormatter.isToday(startTimestamp) -> getString(R.string.polls_date_today)
            else -> startDateText
        }
        binding.pollEndDateButton.text = when {
            DateFormatter.isToday(endTimestamp) -> getString(R.string.polls_date_today)
            else -> endDateText
        }
    }

    // Builds a snapshot from the current views: the trimmed question, the trimmed non-empty option
    // texts in container order, the stored date range, and the type from the switch. Blank options
    // are dropped, so three fields with one left empty give two options. It reads binding, so it
    // must be called only while the view exists.
    fun buildPollData(): PollViewModel.PollData {
        with (binding) {
            // title
            val title = pollQuestionEditText.text.toString().trim()

            // options: collect all child views, filter RemovableEditText instances, extract text
            val options = pollOptionsContainer.childrenOf
                .filterIsInstance<RemovableEditText>().map {
                it.text.toString().trim()
            }.filter {
                it.isNotEmpty()
            }

            // duration
            val startDate = pollDateSelection.first
            val endDate = pollDateSelection.second

            // type
            val type = if (pollMultipleOptionsSwitch.isChecked)
                Poll.PollType.MULTIPLE_CHOICE else Poll.PollType.SINGLE_CHOICE

            return PollViewModel.PollData(
                title,
                options,
                startDate,
                endDate,
                type
            )
        }
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        confirmMenuItem?.isEnabled = enabled
        // Half opacity marks the button as disabled.
        confirmMenuItem?.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun setModerationVisible(visible: Boolean) {
        // Called when a Violation ends the submission, so any loading dialog is closed and save is
        // disabled here too.
        loadingDialog?.dismiss()
        binding.pollModeration.isGone = !visible
        setConfirmEnabled(false)
    }

    // Shows the shared counter only while a field has focus. It refreshes the focused field's
    // counter so the count reflects that field.
    private fun onFieldFocusChanged(view: View, hasFocus: Boolean) {
        binding.pollInputCounter.isGone = !hasFocus
        if (view is RemovableEditText) {
            view.binding.inputEditText.refreshCounter()
        } else if (view is AnchorEditText) {
            view.refreshCounter()
        }
    }

    // Removes the field, shows the add button while fewer than seven remain, renumbers the hints
    // by position and re-validates. For example, after removing option 2 of 4, the old options 3
    // and 4 read 2 and 3.
    private val onRemoveClicked: (RemovableEditText) -> Unit = { removable ->
        with(binding) {
            pollOptionsContainer.removeView(removable)
            pollAddOptionButton.isVisible = optionsFieldCount() < POLL_MAX_OPTIONS

            // update hints numbering
            pollOptionsContainer.childrenOf.forEachIndexed { index, view ->
                if (view is RemovableEditText) {
                    view.setHint(getString(
                        R.string.polls_option_placeholder,
                        index + 1
                    ))
                }
            }

            // notify viewModel that fields have been modified
            val data = buildPollData()
            if (PollViewModel.isValid(data)) {
                viewModel.postState(PollViewModel.ViewState.Valid)
            } else {
                viewModel.postState(PollViewModel.ViewState.NonValid)
            }
        }
    }

    // Passes RemovableEditText focus changes to the same handler as the question field.
    private val onFocusChanged: (RemovableEditText, Boolean) -> Unit = { textField, hasFocus ->
        onFieldFocusChanged(textField, hasFocus)
    }

    /**
     * A listener for text change events of the poll fields.
     */
    private val validateFieldsWatcher = object: SimpleTextWatcher {
        /**
         * Re-validates the poll data on every text change.
         *
         * @param s The editable text that changed.
         */
        override fun afterTextChanged(s: Editable?) {
            // Validation always runs on the whole form, not only on the field that changed.
            val data = buildPollData()
            when(PollViewModel.isValid(data)) {
                true -> {
                    viewModel.postState(PollViewModel.ViewState.Valid)
                }
                false -> {
                    viewModel.postState(PollViewModel.ViewState.NonValid)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    // Holds the start and end timestamps. It stays (0, 0) until the Initial state or a date pick
    // sets it.
    private var pollDateSelection: Pair<Long, Long> = Pair(0L, 0L)

    private fun showDatePicker(endDateOnly: Boolean) {
        // A picked range updates the labels, the stored range and the validation state together.
        val datePicker = PollDatePicker(resources, childFragmentManager).apply {
            onDateRangeSelected = {
                updateDateLabels(binding, it.first, it.second)
                pollDateSelection = it

                // notify viewModel that fields have been modified
                val data = buildPollData()
                if (PollViewModel.isValid(data)) {
                    viewModel.postState(PollViewModel.ViewState.Valid)
                } else {
                    viewModel.postState(PollViewModel.ViewState.NonValid)
                }
            }
        }
        val mode = when {
            // Limited edit lets only the end date be picked; otherwise the whole range can be
            // chosen.
            endDateOnly -> PollDatePicker.Mode.END_DATE
            else -> PollDatePicker.Mode.RANGE
        }
        // Opens with the currently stored range preselected.
        datePicker.show(
            pollDateSelection,
            mode
        )
    }

    companion object {
        /**
         * On load, fewer than two options are padded up to two fields; at seven fields the add
         * button is hidden.
         */
        private const val POLL_MIN_OPTIONS = 2
        private const val POLL_MAX_OPTIONS = 7

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.R)
        private fun applyInsets(
            fragment: AddPollDialogFragment,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The bottom padding equals the keyboard's inset while the keyboard is visible, and
            // the system bars' bottom inset otherwise. For example, with a 800px keyboard it is
            // 800, and after the keyboard hides with a 48px navigation bar it is 48.
            val imeVisible = insets.isVisible(WindowInsets.Type.ime())
            val imeInsetBottom: Int = insets.getInsets(WindowInsets.Type.ime()).bottom
            val sysBarsInsetBottom: Int = insets.getInsets(
                WindowInsets.Type.systemBars()
            ).bottom
            val height = if (imeVisible) imeInsetBottom else sysBarsInsetBottom
            fragment.binding.root.setBottomPadding(height)
            // Returns CONSUMED so no child view applies these insets again.
            return WindowInsetsCompat.CONSUMED
        }
    }

}
