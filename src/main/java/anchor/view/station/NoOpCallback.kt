/*
 * Shared callback that does nothing, for callers needing a non-null () -> Unit.
 */
package anchor.view.station

object NoOpCallback : (() -> Unit) {
    override fun invoke() {
    }
}
