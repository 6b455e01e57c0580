/*
 * Holds audio categories grouped by use, plus a flat audio list and the user's own tracks.
 * mergeAudios must run after these are filled, to attach the Custom tracks and resolve each
 * track's audio.
 */
package anchor.api

import anchor.api.model.Audio

class AudioGroupList {
	var backgroundTracks: List<AudioCategory>? = null
	var interludes: List<AudioCategory>? = null
	var podcastTrailerBackgroundTracks: List<AudioCategory>? = null
	var soundEffects: List<AudioCategory>? = null
	var audios: List<Audio>? = null
	var userContent: MutableList<Track>? = null

	// Appends the user's own tracks as a "Custom" category, then links every track to its audio by id
	fun mergeAudios() {
		if (userContent?.isNotEmpty() == true) {
			// A single shared Custom category with id -1 is appended to each group that exists.
			// Null groups stay null, and the podcast trailer group never gets it.
			val userMusic = AudioCategory("Custom", -1, (userContent as MutableList<Track>?) ?: ArrayList())
			if (interludes != null) {
				interludes = interludes!! + listOf(userMusic)
			}
			if (backgroundTracks != null) {
				backgroundTracks = backgroundTracks!! + listOf(userMusic)
			}
			if (soundEffects != null) {
				soundEffects = soundEffects!! + listOf(userMusic)
			}
		}
		interludes?.forEach {
			// The first audio with a matching id wins. With no match, or no audios list, the
			// track's audio is set to null, replacing any earlier value.
			it.tracks.forEach { track -> track.audio = audios?.firstOrNull { it.audioId == track.audioId } }
		}
		backgroundTracks?.forEach {
			it.tracks.forEach { track -> track.audio = audios?.firstOrNull { it.audioId == track.audioId } }
		}
		soundEffects?.forEach {
			it.tracks.forEach { track -> track.audio = audios?.firstOrNull { it.audioId == track.audioId } }
		}
		podcastTrailerBackgroundTracks?.forEach {
			it.tracks.forEach { track -> track.audio = audios?.firstOrNull { it.audioId == track.audioId } }
		}
	}
}
