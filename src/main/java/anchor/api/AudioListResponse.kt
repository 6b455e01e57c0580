/*
 * Carries the audio, banner and user lists of an audio listing reply, each null when absent.
 */
package anchor.api

import anchor.api.model.Audio
import anchor.api.model.user.User

class AudioListResponse {

	var audios: List<Audio>? = null
	var banners: List<Banner>? = null
	var users: List<User>? = null

}
