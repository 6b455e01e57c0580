/*
 * Declares the callbacks RecordButton holds; it calls startRecording after its permission check.
 */
package anchor.view.addsound

interface RecordButtonListener {
    fun handleClick(): Boolean
    fun startRecording()
    fun stopRecording()
}
