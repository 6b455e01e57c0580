/*
 * Sets the station's flag to hide the create-trailer prompt; with no station, nothing changes.
 */
package anchor.view.myprofile

class HideMakeTrailerCallback(private val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.getStation()?.doHideCreateTrailerPrompt = true
    }
}
