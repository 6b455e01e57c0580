/*
 * Handles Android loudness codec updates by returning each incoming bundle unchanged, after
 * casting the host's secondary field to ComponentDispatcher, which throws if that field holds
 * another type or is null.
 */
package app.core;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

   public LoudnessUpdateListener(PushActionHandler pushActionHandler2) {
        this.host = pushActionHandler2;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        ((ComponentDispatcher)host.secondary).getClass();
        return bundle;
    }
    public final PushActionHandler host;
}
