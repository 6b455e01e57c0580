package anchor.view.home.builder

/**
 * Refreshes the list when the episode was unpublished successfully.
 */
internal class DeleteAudioRefresh(
    private val adapter: EpisodeBuilderAdapter,
) : (Boolean) -> Unit {
    /**
     * Refreshes only on a true result; false leaves the list untouched.
     */
    override fun invoke(confirmed: Boolean) = if (confirmed) adapter.notifyDataSetChanged() else { }
}
