package anchor.view.dialogs.simplerequest

import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import fm.anchor.android.databinding.UpdatePollLoadingDialogBinding
import anchor.extensions.observeNonNull
import extensions.resolveColorAttr
import extensions.themedContext
import fm.anchor.android.R
import di.appComponent
import javax.inject.Inject
import anchor.di.ViewModelFactory

/**
 * A base dialog class that should be used when an API request
 * needs to be performed and a request/confirm state is needed.
 *
 * Example: You request to delete a digital ID, here is why this is
 *  bad, or do you want to continue? This is the
 *  "confirm" state.
 *
 * If the user OK's and confirms they want to delete it, the API will
 * be called.
 *
 * This class is not sufficient for anything more than a button, more
 * complex interactions like re-loading or other operations
 * should be done with another class.
 *
 * Dismissal of the dialog only happens when the request is
 * successful-after the user presses the ok button.
 *
 * All you need to do to use this class:
 *
 * * Subclass it.
 * * Implement any relevant methods, at the very least, pass in strings for each operation conducted.
 */
abstract class SimpleRequestAlertDialog : AlertDialogFragment() {

    lateinit var request: suspend () -> NetworkResponse<*>

    @JvmField
    var onCancel: (() -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var dependencyInjector: AppComponent

    private var binding: UpdatePollLoadingDialogBinding? = null

    /**
     * Defines a simple state model for confirmation.
     *
     * @param title The title to use
     */
    class StateConfigs(
        val confirmation: ConfirmationStateConfig?,
        val loadingText: String,
        val title: String,
        val successText: String,
    ) {

    }

    class ConfirmationStateConfig(
        title: String,
        message: String,
        buttonLabel: String,
        val colorRes: Int? = null,
        val hasSecondaryButton: Boolean = false,
        val secondaryText: CharSequence? = null,
        val secondaryColorRes: Int? = null,
    ) {
        /**
         * The constructor takes Strings but exposes them as CharSequence, the type the dialog
         * setters receive.
         */
        val title: CharSequence = title
        val message: CharSequence = message
        val buttonLabel: CharSequence = buttonLabel
    }

    /**
     * Called once from onCreate, after injection. The returned lambda runs on every attempt,
     * including retries.
     */
    protected abstract fun getRequest(dependencyInjector: AppComponent): suspend () -> NetworkResponse<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dependencyInjector = requireContext().appComponent
        // Injection has to run before the view model is first read, because that lazy lookup needs
        // viewModelFactory. It also has to run before getRequest, which receives the same
        // appComponent.
        dependencyInjector.inject(this)
        request = getRequest(dependencyInjector)
    }

    /**
     * The binding is dropped here and nowhere else. It is final so subclasses cannot skip this.
     */
    final override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        val stateConfigs = getStateConfigs()
        // The request must be handed to the view model before executeRequest can run, here or in
        // retry.
        viewModel.request = request
        // With no confirmation config the request starts at once, so the dialog opens in the
        // loading state.
        if (stateConfigs.confirmation != null) {
            viewModel.viewState.value = SimpleRequestAlertDialogViewModel.ViewState.Confirmation
        } else {
            viewModel.executeRequest()
        }
        // The inflater is cloned with themedContext so the content view picks up the dialog's
        // theme attributes.
        binding = UpdatePollLoadingDialogBinding.inflate(
            LayoutInflater.from(requireContext()).cloneInContext(
                themedContext
            )
        )
        addContentView(binding!!.root)
        // The positive button always runs the request. In the confirmation state that press is the
        // user's confirmation; in the error state it is the retry.
        onPositiveClickListener = { retry() }
        onNegativeClickListener = { onSecondaryAction() }
        // Each state first clears the indicator, icon, title, message and both button labels, so
        // nothing left over from the previous state stays visible.
        viewModel.viewState.observeNonNull(this) { viewState: SimpleRequestAlertDialogViewModel.ViewState ->
            binding!!.loadingIndicator.visibility = View.GONE
            binding!!.successIcon.visibility = View.GONE
            setTitle(null)
            setMessageText(null, false)
            setPositiveButtonText(null)
            setNegativeButtonText(null)
            if (viewState == SimpleRequestAlertDialogViewModel.ViewState.Confirmation) {
                val confirmation = stateConfigs.confirmation
                setTitle(confirmation?.title)
                setMessageText(confirmation?.message, false)
                setPositiveButtonText(confirmation?.buttonLabel)
                // Without a colorRes in the config, the themed invertedBackgroundBase attribute is
                // used instead.
                val buttonColorRes =
                    confirmation?.colorRes ?: themedContext.resolveColorAttr(R.attr.invertedBackgroundBase)
                setPositiveButtonColor(ContextCompat.getColor(themedContext, buttonColorRes))
                if (confirmation != null && confirmation.hasSecondaryButton) {
                    setNegativeButtonText(confirmation.secondaryText)
                    setNegativeButtonTextColor(ContextCompat.getColor(
                        themedContext,
                        themedContext.resolveColorAttr(R.attr.baseTextNegative)
                    ))
                    // Without a secondaryColorRes in the config, the themed baseBackgroundBase
                    // attribute is used instead.
                    val secondaryButtonColorRes = confirmation.secondaryColorRes
                        ?: themedContext.resolveColorAttr(R.attr.baseBackgroundBase)
                    setNegativeButtonColor(ContextCompat.getColor(themedContext, secondaryButtonColorRes))
                    showNegativeButton()
                } else {
                    // The negative button stays hidden unless the config asks for a secondary
                    // button.
                    hideNegativeButton()
                }
            } else if (viewState == SimpleRequestAlertDialogViewModel.ViewState.Loading) {
                // The indicator is shown after showLoading, so an override of showLoading still
                // gets the spinner.
                showLoading(stateConfigs)
                binding!!.loadingIndicator.visibility = View.VISIBLE
            } else if (viewState is SimpleRequestAlertDialogViewModel.ViewState.Error) {
                showError(stateConfigs, viewState.response)
            } else if (viewState == SimpleRequestAlertDialogViewModel.ViewState.Success) {
                binding!!.successIcon.visibility = View.VISIBLE
                binding!!.text.visibility = View.VISIBLE
                binding!!.text.text = stateConfigs.successText
                // Leave the success state visible for a moment before closing; then the caller's
                // onCancel runs (what it does after the request succeeded)
                Handler(Looper.getMainLooper()).postDelayed(
                    { if (isAdded) dismissAllowingStateLoss(); onCancel?.invoke() }, 1000
                )
            } else if (viewState == SimpleRequestAlertDialogViewModel.ViewState.SecondaryButtonError) {
                showSecondaryError(stateConfigs)
            }
        }
    }

    /**
     * The code executed after the user taps
     * the secondary button.
     *
     * Since you won't always use the secondary button,
     * we leave this default empty.
     */
    protected open fun onSecondaryAction() = Unit

    protected abstract fun getStateConfigs(): StateConfigs

    /**
     * Run the API request again.
     */
    open fun retry() {
        viewModel.executeRequest()
    }

    /**
     * Show the error message for when the secondary button
     * is pressed. Optional to override.
     */
    protected open fun showSecondaryError(stateConfigs: StateConfigs) = Unit

    /**
     * Shows the error dialog.
     *
     * We always use a retry button when an error is encountered.
     */
    open fun showError(
        stateConfigs: StateConfigs,
        response: NetworkResponse<*>,
    ) {
        setTitle(stateConfigs.title)
        setMessage(R.string.please_check_your_internet_connection_and_try_again)
        setPositiveButtonText(R.string.retry)
        val context = themedContext
        setPositiveButtonColor(ContextCompat.getColor(context, context.resolveColorAttr(R.attr.baseEssentialNegative)))
        setMessage(R.string.please_check_your_internet_connection_and_try_again)
        // The loading text is hidden so only the error message shows.
        binding!!.text.visibility = View.GONE
    }

    open fun showLoading(stateConfigs: StateConfigs) {
        binding!!.text.visibility = View.VISIBLE
        binding!!.text.text = stateConfigs.loadingText
    }

    protected val viewModel: SimpleRequestAlertDialogViewModel by viewModels { viewModelFactory }
}
