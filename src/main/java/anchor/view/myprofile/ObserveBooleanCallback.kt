/*
 * Reloads the episodes on every emitted value; the Boolean itself is never read.
 */
package anchor.view.myprofile

class ObserveBooleanCallback(private val fragment: MyProfileFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.loadEpisodes()
    }
}
