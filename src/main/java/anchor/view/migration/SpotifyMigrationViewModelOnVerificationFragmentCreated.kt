/*
 * Fills the verification screen's email and show details from the session; each field becomes null
 * when the user or station is absent.
 */
package anchor.view.migration

suspend fun SpotifyMigrationViewModel.onVerificationFragmentCreatedState() {
    _viewState.value = _viewState.value.copy(
        userEmail = session.getUser()?.emailAddress,
        showTitle = session.getStation()?.name,
        showAuthorName = session.getStation()?.authorName,
        showImageUrl = session.getStation()?.imageUrl,
    )
}
