package anchor.util

import android.content.Context
import util.UrlLauncher

/**
 * Opens the web pages where a podcaster manages sponsorships and listener support (written from
 * the profile screen's calls).
 */
object SponsorshipLauncher {
    private const val MONEY_DASHBOARD_URL = "https://podcasters.example/pod/dashboard/money"

    /** Listener support is switched on from the money dashboard. */
    fun launchListenerSupport(context: Context) = UrlLauncher.openUrl(context, MONEY_DASHBOARD_URL)

    /** The dashboard that lists the podcast's supporters. */
    fun openDashboard(context: Context) = UrlLauncher.openUrl(context, MONEY_DASHBOARD_URL)
}
