/*
 * Loads the money screen: each wallet state becomes a flow of UI states, and every resulting state
 * is stored in the view model.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.common.WalletState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge

internal class GetMoneyUiState(private val viewModel: MoneyViewModel) {

    suspend operator fun invoke() {
        // The catch sits before flatMapMerge, so a wallet failure becomes a wallet state that goes
        // through the same transform. flatMapMerge keeps earlier inner flows running, so their
        // states can interleave with later ones.
        viewModel.walletStateUseCase()
            .catch { error: Throwable ->
                GetMoneyUiStateCatchHandler(
                    viewModel
                ).invoke(this, error)
            }
            .flatMapMerge { wallerState: WalletState ->
                return@flatMapMerge GetMoneyUiStateTransform(viewModel).invoke(wallerState)
            }
            .collect(GetMoneyUiStateCollector(viewModel))
    }

}
