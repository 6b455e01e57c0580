/*
 * Contract for a media session: info, state and token getters, Bundle serialization and playback
 * controls.
 */
package app.core;

import android.os.Bundle;

public interface MediaSession {
    MediaInfo getInfo();

    MediaState getState();

    PageRequest getToken();

    boolean isPlaying();

    void pause();

    void reset();

    void resume();

    Bundle serialize();

    void start();

    void stop();
}
