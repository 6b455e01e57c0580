/*
 * Collects a date of birth during signup and sends it to the activity-scoped SignupViewModel.
 * Clicks on the field and the button only call view-model methods. The view model answers with
 * DateOfBirthViewEvent values, which this fragment turns into dialogs, text, visibility changes
 * and navigation. An optional DateOfBirthRequest argument decides whether submitting runs an email
 * signup or updates the date for an existing authentication.
 */
package anchor.view.sim

import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.widget.ValidatedEditText
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import anchor.di.ViewModelFactory
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreButton
import anchor.extensions.hideKeyboard
import androidx.core.os.BundleCompat
import e.observeEvents
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentDateOfBirthBinding
import javax.inject.Inject
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class DateOfBirthFragment : BaseFragment(R.layout.fragment_date_of_birth) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding(FragmentDateOfBirthBinding::bind)

    private val dateOfBirthEditText: ValidatedEditText by lazy { binding.dateOfBirth }
    private val signupButton: EncoreButton by lazy { binding.signupButton }
    private val progressBar: CircularProgressIndicator by lazy { binding.progressBar }

    /**
     * The view model is scoped to the activity, so its state and events are shared with other
     * fragments in the same activity. viewModelFactory must already be injected when this is first
     * read.
     */
    private val viewModel: SignupViewModel by activityViewModels { viewModelFactory }

    override fun onShow() {
        analytics.logScreen("age_confirmation", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so the factory and analytics exist before onViewCreated reads
        // viewModel.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the fragment was built without newInstance, and submitSignup then
        // takes the email signup path.
        val dateOfBirthRequest =
            arguments?.let { BundleCompat.getSerializable(it, "DATE_OF_BIRTH_REQUEST", DateOfBirthRequest::class.java) }

        // The click does not open the picker itself; the view model emits ShowDobDialog, which is
        // handled below.
        dateOfBirthEditText.setOnClickListener { viewModel.showDateDialog() }
        signupButton.setOnClickListener { submitSignup(dateOfBirthRequest) }
        viewModel.dateOfBirthEventsOutput.observeEvents(
            owner = viewLifecycleOwner
        ) { viewEvent ->
            when (viewEvent) {
                is SignupViewModel.DateOfBirthViewEvent.Loading -> {
                    (requireActivity() as? BaseActivity)?.disableInteraction()
                    // While loading, the field and button are hidden and activity interaction is
                    // disabled; the Error branch reverses all of this.
                    progressBar.visibility = View.VISIBLE
                    dateOfBirthEditText.visibility = View.GONE
                    signupButton.visibility = View.GONE
                }
                is SignupViewModel.DateOfBirthViewEvent.LoginSuccess -> {
                    LoginActivity.startMainActivity(requireActivity())
                }
                is SignupViewModel.DateOfBirthViewEvent.DobSelected -> {
                    dateOfBirthEditText.setText(viewEvent.dateOfBirth)
                    // The button becomes enabled once a date has been chosen and shown in the
                    // field.
                    signupButton.isEnabled = true
                    hideKeyboard(requireActivity())
                }
                is SignupViewModel.DateOfBirthViewEvent.ShowDobDialog -> {
                    val datePicker =
                        MaterialDatePicker.Builder.datePicker()
                            .setTitleText(R.string.date_of_birth)
                            .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                            .setCalendarConstraints(CalendarConstraints.Builder().build())
                    // The picker starts on the date carried by the event; the positive button
                    // sends the selection to selectDateOfBirth, and cancelling calls
                    // dismissDateDialog.
                    datePicker.setSelection(viewEvent.dateOfBirth)
                    val dialog = datePicker.build()
                    dialog.addOnPositiveButtonClickListener { selection -> viewModel.selectDateOfBirth(selection) }
                    dialog.addOnCancelListener(DialogInterface.OnCancelListener { viewModel.dismissDateDialog() })
                    dialog.show(parentFragmentManager, "DOB_dialog")
                }
                is SignupViewModel.DateOfBirthViewEvent.Error -> {
                    // This when has no else branch, so it must cover every Error subtype, and a
                    // new one needs its own string here.
                    val errorCopy = when (viewEvent) {
                        SignupViewModel.DateOfBirthViewEvent.Error.Generic -> getString(R.string.generic_signup_error)
                        SignupViewModel.DateOfBirthViewEvent.Error.InvalidDateOfBirth -> getString(R.string.invalid_date_of_birth)
                        SignupViewModel.DateOfBirthViewEvent.Error.TooManyRequests -> getString(R.string.too_many_requests_signup_error)
                    }
                    // The message is shown on the field before it is made visible again below.
                    dateOfBirthEditText.setStateInvalid(errorCopy)
                    (requireActivity() as? BaseActivity)?.enableInteraction()
                    progressBar.visibility = View.GONE
                    dateOfBirthEditText.visibility = View.VISIBLE
                    signupButton.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun submitSignup(dateOfBirthRequest: DateOfBirthRequest?) {
        // If validation fails, nothing is sent.
        if (dateOfBirthEditText.validate()) {
            if (dateOfBirthRequest == null) {
                viewModel.signupWithEmail()
            } else {
                viewModel.updateDateOfBirth(dateOfBirthRequest)
            }
        }
    }

    companion object {
        fun newInstance(request: DateOfBirthRequest) = DateOfBirthFragment().apply {
            // This key must match the one read in onViewCreated, or the request arrives as null.
            arguments = Bundle().apply { putSerializable("DATE_OF_BIRTH_REQUEST", request) }
        }
    }
}
