/*
 * Adapts the activity's savePodcastSetup to a no-argument callback that can be passed where a
 * function is expected.
 */
package anchor.view.episodes

class SavePodcastSetupHandler(
    private val activity: SetupPodcastActivity) : () -> Unit {

    override fun invoke() {
        activity.savePodcastSetup()
    }
}
