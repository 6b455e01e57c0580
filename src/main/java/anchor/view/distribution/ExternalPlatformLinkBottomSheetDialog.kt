/*
 * Shows a bottom sheet where the user pastes a link for one external platform, and hands the save
 * to ExternalPlatformLinkViewModel. The caller must set platform before the view is created,
 * because the header, title and input hint are filled from it and onViewCreated passes it on to
 * the view model. A tap on save sends the typed text to the view model. The view model's saveState
 * then drives the save button's label and progress indicator. Its one-off events either open the
 * help link or close the sheet.
 */
package anchor.view.distribution

import anchor.api.ExternalPlatform
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.view.distribution.ExternalPlatformLinkViewModel.Event
import anchor.view.distribution.ExternalPlatformLinkViewModel.SaveState
import anchor.widget.utils.ClickableSpanBuilder
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import di.Injector
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton
import fm.anchor.android.databinding.ExternalPlatformLinkBottomSheetBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.extensions.observeNonNull

class ExternalPlatformLinkBottomSheetDialog : BaseDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ExternalPlatformLinkViewModel by viewModels { viewModelFactory }

    private var binding: ExternalPlatformLinkBottomSheetBinding? = null

    private var saveButton: EncoreProgressIndicatorButton? = null

    /**
     * Must be assigned before onCreateView runs, since both the view setup and the view model read
     * it; reading an unset lateinit throws.
     */
    lateinit var platform: ExternalPlatform

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injector runs in onCreate, before the viewModels delegate first uses the lateinit
        // factory.
        Injector.component(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExternalPlatformLinkBottomSheetBinding.inflate(inflater, container, false).apply {
            Glide.with(root).loadPlatformLogo(platform).into(header.image)
            val displayName = platform.displayName
            header.title.text = displayName
            title.text = getString(R.string.external_link_paste_link_title, displayName)
            editText.hint = platform.hintUrl ?: "https://"
            // Without LinkMovementMethod, taps on the clickable span in details would not reach
            // its click listener.
            details.movementMethod = LinkMovementMethod.getInstance()
            details.text = ClickableSpanBuilder(requireContext(), R.string.for_help_submitting_your_podcast_click_here, "platform_portal").apply {
                underlineText = true

                // The click only posts an event carrying the default help URL; handleEvent,
                // observing events, is what starts the browser intent.
                clickListener = {
                    viewModel.events.value = Event.OpenExternalLink()
                }
            }.build()

            // The binding's button is kept in a fragment field so onSaveStateChange can update it;
            // that method does nothing while the field is null.
            this@ExternalPlatformLinkBottomSheetDialog.saveButton = saveButton.apply {
                setOnClickListener {
                    viewModel.onSaveButtonClicked(editText.text.toString())
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model reads platform when building the save request, so it must be set here
        // before the save button can be tapped.
        viewModel.platform = platform
        viewModel.saveState.observeNonNull(this, ::onSaveStateChange)

        viewModel.events.observe(this) { handleEvent(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.OpenExternalLink -> {
                val intent = Intent(Intent.ACTION_VIEW, event.url.toUri())
                startActivity(intent)
            }
            is Event.Dismiss -> dismiss()
        }
    }

    /**
     * LOADING only turns the progress indicator on and keeps the current label, so a retry in
     * progress still shows the retry text; SAVE and ERROR set their label and turn the indicator
     * off.
     */
    private fun onSaveStateChange(state: SaveState) {
        saveButton?.apply {
            when (state) {
                SaveState.SAVE -> {
                    setText(getString(R.string.save))
                    setShowProgressIndicator(false)
                }
                SaveState.LOADING -> setShowProgressIndicator(true)
                SaveState.ERROR -> {
                    setText(getString(R.string.retry))
                    setShowProgressIndicator(false)
                }
            }
        }
    }

    companion object
}
