package upload

/**
 * A request body's upload progress (percent) handed to a progress callback of the form (progress,
 * isDone, requiresAudioFetching, isFail) as an update that is neither done nor failed (written
 * from its caller, the ad upload dialog).
 */
class ProgressCallback(
    private val callback: (Int, Boolean, Boolean, Boolean) -> Any?
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        callback(progress, false, false, false)
    }
}
