/*
 * Forwards one part of the shared state to a TrackStateListener, choosing the callback by kind: 0
 * reports enabled, 1 reports the selection with its active flag, and any other value reports
 * visibility. state has no default and is read without a null check, so it must be set before
 * invoke is called.
 */
package app.core;

public final class TrackStateConsumer implements ResultHandler2 {
    public TrackState state;
    public final int kind;

    public TrackStateConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        TrackStateListener listener = (TrackStateListener) obj;
        switch (this.kind) {
            case 0:
                boolean enabled = this.state.enabled;
                listener.getClass();
                listener.onEnabledChanged(this.state.enabled);
                return;
            case 1:
                boolean selectionActive = this.state.selectionActive;
                listener.onSelectionChanged(this.state.selection, selectionActive);
                return;
            default:
                listener.onVisibilityChanged(this.state.visible);
                return;
        }
    }
}
