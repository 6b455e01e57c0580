/*
 * Groups a media source, a playback component and a metadata component into one immutable value.
 */
package app.core;

public final class ComponentSet {
    public final androidx.media3.exoplayer.source.BaseMediaSource first;
    public final PlaybackComponent second;
    public final MetadataComponent third;

    public ComponentSet(androidx.media3.exoplayer.source.BaseMediaSource deviceTypeDataSource, PlaybackComponent playbackComponent, MetadataComponent metadataComponent) {
        this.first = deviceTypeDataSource;
        this.second = playbackComponent;
        this.third = metadataComponent;
    }
}
