/*
 * Loads the current user's wallet and sponsorships and exposes each one through its own
 * loading-state holder. Each refresh launches a coroutine in the view-model scope and marks its
 * holder as loading. It then waits for the repository and posts the data on success, or an error
 * state on failure. The two refreshes share no state.
 */
package anchor.view.myprofile.money.sponsorships

import anchor.api.model.sponsorships.Wallet
import anchor.api.model.Sponsorships
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SponsorshipsRepository

class SponsorshipsViewModel (val sponsorshipsRepo: SponsorshipsRepository) : AnchorViewModel() {

    val sponsorshipsState = LoadingStateLiveData<Sponsorships>()
    val walletState = LoadingStateLiveData<Wallet>()

    fun refreshWallet() {
        viewModelScope.launch {
            walletState.loading()

            // The wallet call is built here from the API for the signed-in user, then run through
            // the repository's execute, which yields a success or error response.
            val walletResponse = sponsorshipsRepo.execute(
                sponsorshipsRepo.api.getWallet(sponsorshipsRepo.session.currentUserId()))

            if (walletResponse is NetworkResponse.Success) {
                walletState.success(walletResponse.data)
            } else if (walletResponse is NetworkResponse.Error) {
                walletState.error()
            }
        }
    }

    fun refreshSponsorshipsState() {
        viewModelScope.launch {
            sponsorshipsState.loading()

            val sponsorshipsResponse = sponsorshipsRepo.getSponsorships()

            if (sponsorshipsResponse is NetworkResponse.Success) {
                sponsorshipsState.success(sponsorshipsResponse.data)
            } else if (sponsorshipsResponse is NetworkResponse.Error) {
                sponsorshipsState.error()
            }
        }
    }
}
