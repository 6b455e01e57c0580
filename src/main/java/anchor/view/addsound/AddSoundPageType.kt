/*
 * The three page kinds; their ordinal order sets CreationTabAdapter's tab view types.
 */
package anchor.view.addsound

enum class AddSoundPageType {
    RECORDING_VIEW,
    AUDIO_CLIPS_LIST,
    MUSIC_TOOL
}
