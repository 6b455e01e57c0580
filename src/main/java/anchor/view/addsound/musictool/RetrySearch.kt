/*
 * A function object that reruns the search with the view model's current searchQuery.
 */
package anchor.view.addsound.musictool

class RetrySearch(private val view: MusicToolView) : () -> Unit {
    override fun invoke() {
        view.musicToolViewModel.apply {
            onSearchInputChanged(searchQuery)
        }
    }
}
