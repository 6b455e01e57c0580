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

    /** Recording was canceled; reason 0 drops what was recorded. */
    class Canceled(val reason: Int) : RecorderEvent()

    /** Recording ended with an error [code] (0 drops the take) after [duration] milliseconds. */
    class Finished(val code: Int, val enhanced: Boolean, val duration: Long) : RecorderEvent()
}
