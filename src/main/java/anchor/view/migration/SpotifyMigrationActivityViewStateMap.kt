/*
 * Builds the activity-level ActivityViewState from the full ViewState by copying nine fields that
 * describe the whole flow, such as page state, loading, error and close flags.
 */
package anchor.view.migration

import androidx.arch.core.util.Function
import anchor.view.migration.SpotifyMigrationViewModel.ActivityViewState
import anchor.view.migration.SpotifyMigrationViewModel.ViewState

// Mappings for Activity
class SpotifyMigrationActivityViewStateMap<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(`in`: I): O = (`in` as ViewState).run {
        ActivityViewState(
            migrationPageState = migrationPageState,
            doesRequireEmailVerification = doesRequireEmailVerification,
            isPayoutsLinked = isPayoutsLinked,
            shouldShowNotRightNowButton = shouldShowNotRightNowButton,
            navigationButtonIsEnabled = navigationButtonIsEnabled,
            closeMigrationFlow = closeMigrationFlow,
            shouldRefreshData = shouldRefreshData,
            showMigrationError = showMigrationError,
            isLoading = isLoading,
        )
    } as O
}
