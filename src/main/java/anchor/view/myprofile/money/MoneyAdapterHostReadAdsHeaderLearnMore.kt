/*
 * Logs the learn-more tap, then asks the adapter's listener, if any, to show the host-read ad
 * tutorial.
 */
package anchor.view.myprofile.money

internal class MoneyAdapterHostReadAdsHeaderLearnMore(private val adapter: MoneyAdapter) : () -> Unit {
    override fun invoke() {
        adapter.sendProfileTabEvent("sponsorships_learn_more_button_tapped")
        adapter.listener?.showHostReadAdTutorial()
    }
}
