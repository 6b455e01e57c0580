/*
 * Wraps a TrackChooser together with a fixed TrackGroupInfo. Selection calls pass straight through
 * to the delegate. getTrackGroup returns the wrapper's own group, and getFormat and
 * getSelectedFormat turn the delegate's format indexes into entries of that group's formats array.
 * Two wrappers are equal only when both their delegates and their groups are equal, and hashCode
 * combines the same two values.
 */
package app.core;

import java.util.List;

public final class TrackSelectionWrapper implements TrackChooser {
    public final TrackChooser delegate;
    public final TrackGroupInfo group;

    public TrackSelectionWrapper(TrackChooser delegate, TrackGroupInfo group) {
        this.delegate = delegate;
        this.group = group;
    }

    @Override
    public final TrackGroupInfo getTrackGroup() {
        return this.group;
    }

    @Override
    public final boolean isBlacklisted(long timeMs, LoadingChunk chunk, List list) {
        return this.delegate.isBlacklisted(timeMs, chunk, list);
    }

    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedUs, List list, ChunkCursor[] sources) {
        this.delegate.updateSelectedTrack(positionUs, bufferedUs, list, sources);
    }

    @Override
    public final void setPlaybackEnabled(boolean enabled) {
        this.delegate.setPlaybackEnabled(enabled);
    }

    @Override
    public final boolean equals(Object o) {
        // isSameTrack covers identity or equal delegates; the group must also be equal, so equal
        // delegates over different groups count as different.
        if (isSameTrack(o) && (o instanceof TrackSelectionWrapper)) {
            TrackSelectionWrapper other = (TrackSelectionWrapper) o;
            return this.group.equals(other.group);
        }
        return false;
    }

    @Override
    public final Format2 getFormat(int index) {
        int formatIndex = this.delegate.getFormatIndex(index);
        // The delegate's index is used directly in group.formats, so it must be within that
        // array's bounds.
        return this.group.formats[formatIndex];
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final int getFormatIndex(int index) {
        return this.delegate.getFormatIndex(index);
    }

    @Override
    public final int hashCode() {
        // The hash is the delegate's hash times 31 plus the group's hash; delegate 2 and group 5
        // give 67.
        return this.group.hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final int evaluateChunks(long positionUs, List list) {
        return this.delegate.evaluateChunks(positionUs, list);
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final int getSelectedFormatIndex() {
        return this.delegate.getSelectedFormatIndex();
    }

    @Override
    public final Format2 getSelectedFormat() {
        int selected = this.delegate.getSelectedFormatIndex();
        // The delegate chooses the index, and this wrapper's group supplies the Format2.
        return this.group.formats[selected];
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        this.delegate.setPlaybackSpeed(speed);
    }

    @Override
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public final int getTrackPriority(int index) {
        return this.delegate.getTrackPriority(index);
    }

    /**
     * Returns true for the same reference or another wrapper with an equal delegate; the group is
     * not checked here.
     */
    public final boolean isSameTrack(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackSelectionWrapper)) {
            return false;
        }
        TrackSelectionWrapper other = (TrackSelectionWrapper) o;
        return this.delegate.equals(other.delegate);
    }
}
