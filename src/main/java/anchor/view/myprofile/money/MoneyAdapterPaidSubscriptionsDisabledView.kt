/*
 * Click handler that opens a fixed external web form in a custom tab, using the adapter's context.
 */
package anchor.view.myprofile.money

import util.UrlLauncher

internal class MoneyAdapterPaidSubscriptionsDisabledView (
    private val moneyAdapter: MoneyAdapter
) : () -> Unit {
    override fun invoke() {
        UrlLauncher.openUrl(
            moneyAdapter.context,
            "https://survey.example/jfe/form/FORM_ID",
            useCustomTabs = true
        )
    }
}
