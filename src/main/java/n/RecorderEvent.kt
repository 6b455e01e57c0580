package n

/**
 * What a recording session reports to its manager and the screens (written from its callers:
 * AudioRecorderManager, AudioRecorderListener, RecordingView, RecordFragment). RecordingView's
 * exhaustive `when` names all six.
 */
sealed class RecorderEvent {

    /** A segment started recording. */
    object Started : RecorderEvent()

    /** The running segment stopped. */
    object Stopped : RecorderEvent()

    /** The take's segments are being joined into one file. */
    object Processing : RecorderEvent()

    /** A part of the take was encoded; [isLast] when it was the last one. */
    class EncodingPartComplete(val isLast: Boolean) : RecorderEvent()

    /**
     * Recording was canceled; reason 0 drops what was recorded. [duration] is what was recorded in
     * milliseconds, [showDialog] whether the screen shows the error dialog.
     */
    class Canceled(val reason: Int, val duration: Long = 0L, val showDialog: Boolean = false) : RecorderEvent() {
        /** The reason, under the ad record screen's name. */
        val code: Int get() = reason
    }

    /** Recording ended with an error [code] (0 drops the take) after [duration] milliseconds. */
    class Finished(val code: Int, val enhanced: Boolean, val duration: Long) : RecorderEvent()
}
