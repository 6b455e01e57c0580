/*
 * Shows an information screen in the migration flow. Each time the screen resumes it logs an
 * analytics event. Once the view exists, it builds the subtitle from a string resource in which
 * the "contact_support" part becomes a bold, tappable span that opens the help site.
 */
package anchor.view.migration.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import anchor.view.BaseFragment
import anchor.widget.utils.ClickableSpanBuilder
import anchor.util.analytics.Analytics
import util.UrlLauncher
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.FragmentMigrationInformationBinding
import fm.anchor.android.R

class SpotifyMigrationInformationFragment : BaseFragment(R.layout.fragment_migration_information) {
    private val binding by viewBinding(FragmentMigrationInformationBinding::bind)
    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so this event counts visits, not screen
        // creations.
        Analytics.track("mobile_sim_migration_about", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.migrationInformationSubtitle.run {
            // Without LinkMovementMethod the clickable span still renders but never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = ClickableSpanBuilder(requireContext(), R.string.migration_flow_information_subtitle, "contact_support")
                .apply {
                    extraSpans.add(StyleSpan(Typeface.BOLD))
                    clickListener = { UrlLauncher.launch(requireContext(), "https://help.spotifyforpodcasters.com", true) }
                }
                .build()
        }
    }
}
