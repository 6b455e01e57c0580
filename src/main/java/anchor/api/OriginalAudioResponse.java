/*
 * Pairs an original audio id with a list of audios. The list may hold any Audio subtype, and its
 * getter casts it to List<Audio> without a check.
 */
package anchor.api;

import anchor.api.model.Audio;

import java.util.List;

public final class OriginalAudioResponse {

	private List<? extends Audio> audios;
	private Integer originalAudioId;

	public final List<Audio> getAudios() {
		return (List<Audio>)this.audios;
	}

	public final Integer getOriginalAudioId() {
		return this.originalAudioId;
	}

	public final void setAudios(List<? extends Audio> value) {
		this.audios = value;
	}

	public final void setOriginalAudioId(Integer value) {
		this.originalAudioId = value;
	}
}
