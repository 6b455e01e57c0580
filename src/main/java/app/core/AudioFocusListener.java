/*
 * Turns Android audio focus changes into player commands and focus-state codes on the shared
 * AudioFocusController.
 */
package app.core;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusController controller;

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        AudioFocusController focusController = this.controller;
        // In AudioManager, -3 is a transient loss that may duck, -2 a transient loss, -1 a
        // permanent loss and 1 a gain.
        if (!(focusChange == -3 || focusChange == -2)) {
            if (!(focusChange == -1)) {
                if (focusChange == 1) {
                    focusController.setFocusState(2);
                    focusController.runPlayerCommand(1);
                    return;
                }
                // Other codes only log a warning; the state is left unchanged.
                LayerRestorer.warn(focusChange, "Unknown focus change type: ");
                return;
            }
            // On a permanent loss focus is abandoned rather than waited for, then the state is set
            // to 1.
            focusController.runPlayerCommand(-1);
            focusController.abandonFocus();
            focusController.setFocusState(1);
            return;
        }
        // A transient loss that allows ducking only pauses when the content type is 1.
        if (focusChange != -2) {
            PlayerConfig playerConfig = focusController.attributes;
            if (playerConfig == null || playerConfig.contentType != 1) {
                focusController.setFocusState(4);
                return;
            }
        }
        // Reached for a plain transient loss, or for a duck-allowed loss when the content type is
        // 1: the player gets command 0 and the state becomes 3.
        focusController.runPlayerCommand(0);
        focusController.setFocusState(3);
    }
}
