/*
 * Holds a player and publishes its position and playing flag as a PlaybackUiState through a
 * MutableStateFlow. The flow starts at position 0 with all flags false. updatePlaybackState reads
 * the current player and stores a fresh snapshot. shutdown detaches the listener, releases the
 * player and clears the field.
 */
package app.core;



public final class PlayerController2 implements ApiHolder5 {
    public final PlayerSettings config;
    /**
     * Set from outside. While it is null, updatePlaybackState does nothing.
     */
    public ToggleListener player;
    public final PlayerListenerAdapter playerListener;
    public final PlayerProvider scope;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlowCopy;

    public PlayerController2(PlayerProvider scope, PlayerSettings config) {
        this.scope = scope;
        this.config = config;
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PlaybackUiState(0L, false, false, false));
        // stateFlowCopy refers to the same flow object, not a copy.
        this.stateFlowCopy = this.stateFlow;
        this.playerListener = new PlayerListenerAdapter(0, this);
    }

    public final void updatePlaybackState(boolean z) {
        ToggleListener currentPlayer = this.player;
        if (currentPlayer != null) {
            // Retry until the new state is stored without a concurrent change in between.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow flow = this.stateFlow;
                Object value = flow.getValue();
                PlaybackUiState state = (PlaybackUiState) value;
                // Position and playing are read from the player again on every retry, so the
                // stored snapshot comes from the attempt that succeeds.
                long position = currentPlayer.position();
                // Playing requires state 3, playWhenReady and suppression reason 0 all at once. If
                // any one fails, the state reports not playing.
                boolean playing = currentPlayer.state() == 3 && currentPlayer.playWhenReady() && currentPlayer.suppressionReason() == 0;
                if (flow.i(value, PlaybackUiState.copy(state, position, playing, z, false, 50))) {
                    return;
                }
            }
        }
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
        ToggleListener currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.removeListener(this.playerListener);
            currentPlayer.release();
        }
        // Cleared after release, so later updatePlaybackState calls return without touching the
        // released player.
        this.player = null;
    }
}
