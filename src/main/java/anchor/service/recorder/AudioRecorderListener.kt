package anchor.service.recorder

import java.nio.ByteBuffer

import n.RecorderEvent

/**
 * Recorder Listener
 *
 * This interface models an audio recorder listener.
 */
interface AudioRecorderListener {

    /**
     * This method should be triggered when a new byte buffer is available to be processed.
     *
     * @param data New byte buffer.
     */
    fun onNewRecordingSample(data: ByteBuffer)

    /**
     * This method should be triggered when no audio was detected
     */
    fun onNoAudioDetected()

    /**
     * This method should be triggered when the recorder changes states.
     *
     * @param event Event that triggered the state change.
     */
    fun onRecordingStateEvent(event: RecorderEvent)
}
