/*
 * Declares one no-argument setup call, init, for an audio model.
 */
package anchor.util.voiceairbrush

interface IAudioModelInitializer {
    fun init()
}
