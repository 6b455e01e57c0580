/*
 * Relays AudioTrack stream events to the PlaybackController held in the shared StateHolder. Each
 * callback first checks that the reporting track equals the controller's current audioTrack, so
 * events from any other track are ignored. Data requests and teardown refresh the session's sheet
 * refresher, but only when a listener is set and callbacks are enabled. Presentation end only sets
 * a flag on the controller.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioCallback extends AudioTrack.StreamEventCallback {
    public final StateHolder layer;

    public AudioCallback(StateHolder stateHolder) {
        this.layer = stateHolder;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // layer.state must hold a PlaybackController; any other type makes this cast throw
        // ClassCastException.
        if (audioTrack.equals(((PlaybackController) this.layer.state).audioTrack)) {
            PlaybackController playbackController = (PlaybackController) this.layer.state;
            DelegatingHandler delegatingHandler = playbackController.listener;
            if (delegatingHandler != null && playbackController.callbacksEnabled) {
                SheetRefresher sheetRefresher = ((SessionHolder) delegatingHandler.target).sheetRefresher;
                if (sheetRefresher != null) {
                    sheetRefresher.refresh();
                }
            }
        }
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        // Only the flag is recorded here; no listener is notified.
        if (audioTrack.equals(((PlaybackController) this.layer.state).audioTrack)) {
            ((PlaybackController) this.layer.state).presentationEnded = true;
        }
    }

    public final void onTearDown(AudioTrack audioTrack) {
        if (audioTrack.equals(((PlaybackController) this.layer.state).audioTrack)) {
            PlaybackController playbackController = (PlaybackController) this.layer.state;
            DelegatingHandler delegatingHandler = playbackController.listener;
            if (delegatingHandler != null && playbackController.callbacksEnabled) {
                SheetRefresher sheetRefresher = ((SessionHolder) delegatingHandler.target).sheetRefresher;
                if (sheetRefresher != null) {
                    sheetRefresher.refresh();
                }
            }
        }
    }
}
