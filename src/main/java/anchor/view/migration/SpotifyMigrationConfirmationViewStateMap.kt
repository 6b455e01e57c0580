/*
 * Narrows the full ViewState to a ConfirmationViewState that holds only the showSpotifyLogin flag.
 * It uses the same ViewState-in, unchecked-O-out casting as the other mappers.
 */
package anchor.view.migration

import androidx.arch.core.util.Function
import anchor.view.migration.SpotifyMigrationViewModel.ConfirmationViewState
import anchor.view.migration.SpotifyMigrationViewModel.ViewState

class SpotifyMigrationConfirmationViewStateMap<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(`in`: I): O = (`in` as ViewState).run {
        ConfirmationViewState(
            showSpotifyLogin = showSpotifyLogin,
        )
    } as O
}
