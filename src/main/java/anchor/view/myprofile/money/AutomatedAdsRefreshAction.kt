/*
 * Refresh actions for automated ads; ActivateAutomatedAds is the only subtype.
 */
package anchor.view.myprofile.money

sealed class AutomatedAdsRefreshAction {
    object ActivateAutomatedAds : AutomatedAdsRefreshAction()
}
