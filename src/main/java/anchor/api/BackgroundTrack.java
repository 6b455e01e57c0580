/*
 * Realm object for a background track: a name, a URL, four color strings and an Audio tied to the
 * track. asAudio refreshes that Audio from the current URL on every call and returns the same
 * instance each time.
 */
package anchor.api;

import anchor.api.model.Audio;

import io.realm.RealmObject;

public class BackgroundTrack extends RealmObject {
    private String colorForButtons;
    private String colorForGradient1;
    private String colorForGradient2;
    private String colorForSwitch;
    private String name;
    private String url;
    private Audio audio;

    /**
     * The Audio is created once per track and then reused. asAudio changes this object rather than
     * making a new one, so references returned earlier also see later updates.
     */
    public BackgroundTrack() {
        super();
        this.audio = new Audio();
    }

    public final String getColorForButtons() {
        return this.colorForButtons;
    }

    public final void setColorForButtons(String colorForButtons) {
        this.colorForButtons = colorForButtons;
    }

    public final String getColorForGradient1() {
        return this.colorForGradient1;
    }

    public final void setColorForGradient1(String colorForGradient1) {
        this.colorForGradient1 = colorForGradient1;
    }

    public final String getColorForGradient2() {
        return this.colorForGradient2;
    }

    public final void setColorForGradient2(String colorForGradient2) {
        this.colorForGradient2 = colorForGradient2;
    }

    public final String getColorForSwitch() {
        return this.colorForSwitch;
    }

    public final void setColorForSwitch(String colorForSwitch) {
        this.colorForSwitch = colorForSwitch;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    // The track's URL hash serves as the audio id.
    public final Audio asAudio() {
        Audio audio = this.audio;
        // With a null URL the id is null. Otherwise the id is the URL's String.hashCode, so it
        // depends only on the URL text, and two tracks with the same URL get the same id.
        audio.setAudioId(this.getUrl() != null ? this.getUrl().hashCode() : null);
        this.audio.setAudioUrl(this.getUrl());
        this.audio.setAudioType("backgroundtrack");
        return this.audio;
    }
}
