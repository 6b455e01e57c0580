/*
 * Marks the HostReadAdsState variants that describe ad setup steps.
 */
package anchor.view.myprofile.money.hostreadads

sealed interface HostReadAdSetupState
