/*
 * Stores a wallet that loaded successfully in the money adapter and refreshes it, while every
 * other state leaves the adapter unchanged.
 */
package anchor.view.myprofile

import anchor.api.model.sponsorships.Wallet
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData

class WalletLoadedHandler(private val fragment: MyProfileFragment) :
  (LoadingStateData<Wallet>) -> Unit {

  override fun invoke(value: LoadingStateData<Wallet>) {
    if (value.loadingState == LoadingState.SUCCESS) {
      fragment.moneyAdapter.apply {
        wallet = value.data
        refresh()
      }
    }
  }
}
