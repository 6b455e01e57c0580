/*
 * Collects host-read ads states after Spotify authentication. Each Continue value replaces the
 * UI's hostReadAdsState, carrying a SpotifyAccountLinkSuccess dialog built from the account state
 * given at construction. Other states leave the UI unchanged.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.MonetizationDialogState
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class MoneyViewModelHandleSpotifyAuthForHostReadAds2(
    private val viewModel: MoneyViewModel,
    private val spotifyAccountState: SpotifyAccountState
) : FlowCollector<HostReadAdsState> {
    override suspend fun emit(value: HostReadAdsState) {
        when (value) {
            is HostReadAdsState.Continue -> {
                viewModel.mutableUiState.update {
                    // The emitted value replaces whatever hostReadAdsState the UI held, so earlier
                    // dialog state is overwritten.
                    it.copy(
                        hostReadAdsState = value.copy(
                            dialogState = MonetizationDialogState.SpotifyAccountLinkSuccess(
                                product = AdProduct.HostReadAds,
                                spotifyAccountState = spotifyAccountState as SpotifyAccountState.Success
                            )
                        )
                    )
                }
            }

            else -> {
                // no op
            }
        }
    }
}
