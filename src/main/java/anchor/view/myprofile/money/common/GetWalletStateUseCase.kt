/*
 * Contract for a suspending call that returns a flow of WalletState updates.
 */
package anchor.view.myprofile.money.common

import kotlinx.coroutines.flow.Flow

interface GetWalletStateUseCase {
    suspend operator fun invoke(): Flow<WalletState>
}
