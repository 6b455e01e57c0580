/*
 * Declares a source whose get call hands out a stream processor.
 */
package anchor.util.voiceairbrush

interface IStreamProcessorProvider {
    fun get(): IAudioModelStreamProcessor
}
