/*
 * Bottom-sheet dialog fragment telling the user a platform listing is still pending. It shows the
 * platform's logo and display name in a header and a body text with a clickable support link, and
 * it records an analytics event. The caller must assign platform before the view is built.
 * Analytics is injected in onAttach, which runs before onCreateView reads it.
 */
package anchor.view.distribution

import anchor.api.ExternalPlatform
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.utils.ClickableSpanBuilder
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import anchor.util.analytics.Analytics
import common.FontCatalog
import util.UrlLauncher
import fm.anchor.android.R
import fm.anchor.android.databinding.SpotifyPendingBottomSheetDialogBinding
import di.appComponent
import javax.inject.Inject

class SpotifyPendingBottomSheetDialog : BaseDialogFragment() {

  @Inject lateinit var analytics: Analytics

  /**
   * Reading it before assignment throws UninitializedPropertyAccessException, so it must be set
   * before onCreateView.
   */
  lateinit var platform: ExternalPlatform

  override fun onAttach(context: Context) {
    super.onAttach(context)
    appComponent(requireContext()).inject(this)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = SpotifyPendingBottomSheetDialogBinding.inflate(inflater, container, false)

    Glide
        .with(binding.root)
        .loadPlatformLogo(platform)
        .into(binding.spotifyPendingBottomSheetHeader.cellImage)

    platform.displayName.let { binding.spotifyPendingBottomSheetHeader.cellLabel.text = it }

    binding.spotifyPendingBottomSheetDetails.run {
      // Without LinkMovementMethod the clickable span in this text would not receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      text =
          ClickableSpanBuilder(requireContext(), R.string.spotify_pending_body, "contact_support")
              .apply {
                extraSpans.add(StyleSpan(FontCatalog.MEDIUM.style))
                underlineText = true
                // Tapping the span opens HELP_URL through UrlLauncher with the fragment's context.
                clickListener = {
                  UrlLauncher.launchWebOrMail(requireContext(), HELP_URL)
                }
              }
              .build()
    }

    // track
    analytics.trackEvent(
        "pending_platform_modal",
        mapOf(
            "location" to "podcast_availability",
            "platform" to "spotify"))

    return binding.root
  }

  /**
   * Returning a BottomSheetDialog makes the view from onCreateView display as a bottom sheet.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext())

  override fun onDestroy() {
    super.onDestroy()
  }

  companion object {
    private const val HELP_URL = "https://help.hosting-app.example/hc/articles/12584441279131"
  }
}
