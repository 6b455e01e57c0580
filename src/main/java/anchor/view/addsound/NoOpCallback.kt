/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package anchor.view.addsound

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
