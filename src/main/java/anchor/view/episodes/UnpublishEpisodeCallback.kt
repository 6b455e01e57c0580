/*
 * Boolean callback that ignores its argument and does nothing.
 */
package anchor.view.episodes

internal object UnpublishEpisodeCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
