/*
 * Declares the operations an audio player exposes: choosing a raw resource, file or stream type;
 * tuning speed, volume and looping; preparing with a callback; transport control; position
 * queries; and release.
 */
package anchor.service.player;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Audio player interface.
 */
public interface AudioFilePlayer {
    /**
     * Readiness is signalled through the onPrepared callback, not a return value.
     */
    void prepare(Function0<Unit> onPrepared);
    void setAudioStream(int type);
    void setPlaybackSpeed(float speed);
    void setResourceId(Context context, int id);
    void setDataSource(String file);
    void setVolume(float left, float right);
    void setLooping(boolean looping);
    void setOnCompletionListener(Function0<Unit> listener);
    void setBufferingListener(Function1<? super Boolean, Unit> listener);
    boolean isPlaying();
    void start();
    void pause();
    void stop();
    void seekTo(int position);
    int getCurrentPosition();
    int getDuration();
    void release();
}
