/*
 * Shows a bottom sheet with a platform's logo and a title, plus a button that passes the click to
 * actor. platform and actor must be set before the view is created. Dependency injection runs in
 * onAttach, so analytics is ready before onViewCreated logs the modal. binding exists from
 * onCreateView until onDestroy, and the !! reads depend on that span.
 */
package anchor.view.distribution

import di.Injector
import anchor.api.ExternalPlatform
import anchor.view.dialogs.fragments.BaseDialogFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.CopyPlatformLinkBottomSheetBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics

class CopyPlatformLinkBottomSheetDialog : BaseDialogFragment() {

  lateinit var platform: ExternalPlatform
  lateinit var actor: DistributionInfoActor

  @Inject
  lateinit var analytics: Analytics

  private var binding: CopyPlatformLinkBottomSheetBinding? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    Injector.component(requireContext()).inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Returning a BottomSheetDialog makes this fragment appear as a bottom sheet, not as a centred
    // dialog.
    return BottomSheetDialog(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = CopyPlatformLinkBottomSheetBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Glide.with(view)
      .loadPlatformLogo(platform)
      .into(binding!!.header.logo)

    val platformName = platform.displayName

    binding!!.header.title.text = platformName
    // Spotify gets a fixed title; any other platform has its display name formatted into the title
    // string.
    binding!!.title.text = if (platform.platform == "spotify") {
      getString(R.string.youre_live_on_spotify)
    } else {
      getString(R.string.copy_platform_link_title, platformName)
    }

    binding!!.button.setOnClickListener {
      actor.onCopyPlatformLinkClicked(platform)
    }

    // This runs on every view creation, so a recreated view logs the modal again.
    analytics.track(
      "live_on_platform_modal", mapOf(
        "location" to actor.analyticsLocation,
        "platform" to platform.platform
      )
    )
  }

  companion object
}
