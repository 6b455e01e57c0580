/*
 * Declares the analytics calls for the automated ads screens, with one method per screen or state
 * view and one per button click. None takes arguments, so the caller only chooses which fixed
 * event to report.
 */
package anchor.view.myprofile.money.automatedads.instrumentation

interface AutomatedAdsInstrumentation {
    fun sendActivateButtonClicked()
    fun sendActivateStateScreenView()
    fun sendActivatedStateScreenView()
    fun sendActivatingStateScreenView()
    fun sendApplicationUnderReviewModalScreenView()
    fun sendApplicationUnderReviewStateScreenView()
    fun sendApplyButtonClicked()
    fun sendApplyStateScreenView()
    fun sendCategoryExclusionModalScreenView()
    fun sendCategoryExclusionReducedEarningsContinueButtonClicked()
    fun sendCategoryExclusionReducedEarningsModalScreenView()
    fun sendCategoryExclusionSaveButtonClicked()
    fun sendCategoryExclusionsButtonClicked()
    fun sendDeactivateButtonClicked()
    fun sendMegaphoneMigrationErrorStateScreenView()
    fun sendViewEarningsButtonClicked()
}
