/*
 * Reports automated ads screen views and button clicks through the injected Analytics. Clicks go
 * through trackEvent and screen or state views through trackScreen. Each call has a fixed event
 * name and the same two properties: the location key set to the money value, and the component key
 * set to the automated ads product's apiName. No method keeps state, so the calls may come in any
 * order.
 */
package anchor.view.myprofile.money.automatedads.instrumentation

import anchor.view.myprofile.money.common.AdProduct

import javax.inject.Inject

import anchor.util.analytics.Analytics

/**
 * Analytics is the only dependency. Every method builds a fresh two-entry property map on each
 * call.
 */
class AutomatedAdsInstrumentationImpl @Inject constructor(
    private val analytics: Analytics
): AutomatedAdsInstrumentation {

    /**
     * The event name ends in cta_clicked, while the matching view in sendActivateStateScreenView
     * ends in cta_viewed; together they cover the activate call to action.
     */
    override fun sendActivateButtonClicked() {
        analytics.trackEvent(
            "automated_ads_activate_cta_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendActivateStateScreenView() {
        analytics.trackScreen(
            "automated_ads_activate_cta_viewed",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * Page states such as activated, activating, under review and migration error are reported
     * with trackScreen, not as events.
     */
    override fun sendActivatedStateScreenView() {
        analytics.trackScreen(
            "automated_ads_activated_ctas_state",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendActivatingStateScreenView() {
        analytics.trackScreen(
            "automated_ads_activating_state",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * This is the only name here without the automated_ads prefix; only the component property
     * ties it to this product.
     */
    override fun sendApplicationUnderReviewModalScreenView() {
        analytics.trackScreen(
            "application_under_review_modal",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendApplicationUnderReviewStateScreenView() {
        analytics.trackScreen(
            "automated_ads_application_under_review_state",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendApplyButtonClicked() {
        analytics.trackEvent(
            "automated_ads_apply_cta_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendApplyStateScreenView() {
        analytics.trackScreen(
            "automated_ads_apply_cta_viewed",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendCategoryExclusionModalScreenView() {
        analytics.trackScreen(
            "automated_ads_exclude_categories_modal",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * The reduced earnings modal is reported twice: its view through trackScreen and its continue
     * click through trackEvent.
     */
    override fun sendCategoryExclusionReducedEarningsContinueButtonClicked() {
        analytics.trackEvent(
            "automated_ads_reduced_earnings_continue_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendCategoryExclusionReducedEarningsModalScreenView() {
        analytics.trackScreen(
            "automated_ads_reduced_earnings_modal",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * This is the save click inside the exclusion modal, distinct from
     * sendCategoryExclusionsButtonClicked, which reports the click that opens it.
     */
    override fun sendCategoryExclusionSaveButtonClicked() {
        analytics.trackEvent(
            "automated_ads_exclude_categories_save_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendCategoryExclusionsButtonClicked() {
        analytics.trackEvent(
            "automated_ads_exclude_categories_cta_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * The deactivate click has no matching screen view method in this class.
     */
    override fun sendDeactivateButtonClicked() {
        analytics.trackEvent(
            "automated_ads_deactivate_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    override fun sendMegaphoneMigrationErrorStateScreenView() {
        analytics.trackScreen(
            "automated_ads_megaphone_migration_error_state",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * Like the other click methods, this sends only the shared location and component properties,
     * with no earnings data.
     */
    override fun sendViewEarningsButtonClicked() {
        analytics.trackEvent(
            "automated_ads_view_earnings_clicked",
            mapOf(
                LEGACY_LOCATION_KEY to LEGACY_LOCATION,
                COMPONENT_KEY to AdProduct.AutomatedAds.apiName
            )
        )
    }

    /**
     * These keys and values are shared by every method. Changing any of them changes the
     * properties of all sixteen reported events at once.
     */
    private companion object {
        const val LEGACY_LOCATION_KEY = "location"
        const val LEGACY_LOCATION = "money"
        const val COMPONENT_KEY = "component"
    }
}
