/*
 * A no-op callback: both the flag and the list it receives are ignored.
 */
package anchor.view.myprofile

object HideMakeTrailerListCallback : (Boolean, List<*>) -> Unit {
    override fun invoke(
        dontShowAgain: Boolean,
        confirmedListOfNonTrailers: List<*>
    ) = Unit
}
