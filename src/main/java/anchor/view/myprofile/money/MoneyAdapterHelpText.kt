/*
 * Click handler that opens the monetizing help section in a custom tab, using the adapter's
 * context.
 */
package anchor.view.myprofile.money

import util.UrlLauncher

internal class MoneyAdapterHelpText(private val adapter: MoneyAdapter) : () -> Unit {
    override fun invoke() {
        UrlLauncher.openUrl(
            adapter.context,
            "https://help.example/hc/sections/360001911411-Monetizing-your-podcast",
            useCustomTabs = true
        )
    }
}
