package anchor.view.myprofile.money.listenersupport

import kotlinx.coroutines.flow.Flow

/**
 * Provides the Listener Support state as a flow
 */
interface GetListenerSupportStateUseCase {
    /**
     * Callers collect the returned flow to follow each Listener Support state.
     */
    suspend operator fun invoke(): Flow<ListenerSupportState>
}
