/*
 * Holds a list of interlude audios. It accepts a list of any Audio subtype and returns it cast to
 * List<Audio> without a check.
 */
package anchor.api;

import anchor.api.model.Audio;

import java.util.List;

public final class FillersAudioList {

	private List<? extends Audio> interludes;

	public final List<Audio> getInterludes() {
		return (List<Audio>)this.interludes;
	}

	public final void setInterludes(List<? extends Audio> value) {
		this.interludes = value;
	}
}
