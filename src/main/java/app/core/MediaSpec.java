/*
 * Holds one media item's id, source, start information, timing, renderer and placement in final
 * fields. It gives value equality and a toBuilder method for deriving modified copies.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaSpec {
    /**
     * Assigned 0 in the static block.
     */
    public static final int ZERO;
    public final String mediaId;
    public final StartInfo startInfo;
    public final StartInfo endInfo;
    public final TimingInfo timing;
    public final RendererInfo renderer;
    public final SourceInfo source;
    public final UnitKey placement;

    static {
        LastIdCursorMapper lastIdCursorMapper = new LastIdCursorMapper();
        MetadataEntry metadataEntry = MetadataDefaults.EMPTY;
        EmptyValues emptyValues = EmptyValues.EMPTY;
        List list = Collections.EMPTY_LIST;
        EmptyValues emptyValues2 = EmptyValues.EMPTY;
        ItemKey itemKey = new ItemKey();
        UnitKey unitKey = UnitKey.INSTANCE;
        lastIdCursorMapper.newSource();
        itemKey.build();
        ZERO = 0;
        RendererInfo renderer = RendererInfo.EMPTY;
        Strings2.toKeys(0, 1, 2, 3, 4);
        Defaults3.toKey(5);
    }

    public MediaSpec(String str, SourceInfo source, StartInfo startInfo, TimingInfo timing, RendererInfo renderer, UnitKey placement) {
        this.mediaId = str;
        this.startInfo = startInfo;
        // endInfo is the same object as startInfo.
        this.endInfo = startInfo;
        this.timing = timing;
        this.renderer = renderer;
        this.source = source;
        this.placement = placement;
    }

    /**
     * Starts the builder from default values and then overwrites them from this spec, so anything
     * this spec lacks stays at its default.
     */
    public final MediaSpecBuilder toBuilder() {
        MediaSpecBuilder builder = new MediaSpecBuilder();
        builder.sourceBuilder = new LastIdCursorMapper();
        builder.processing = new ProcessingHelper();
        builder.entries = Collections.EMPTY_LIST;
        builder.extras = EmptyValues.EMPTY;
        builder.timing = new ItemKey();
        builder.placement = UnitKey.INSTANCE;
        // The default time is -9223372036854775807, which is one above Long.MIN_VALUE.
        builder.time = -9223372036854775807L;
        SourceInfo source = this.source;
        LastIdCursorMapper lastIdCursorMapper = new LastIdCursorMapper(0);
        // Only the source's lastId carries over into the new source builder.
        lastIdCursorMapper.lastId = source.lastId;
        builder.sourceBuilder = lastIdCursorMapper;
        builder.mediaId = this.mediaId;
        builder.renderer = this.renderer;
        builder.timing = this.timing.toBuilder();
        builder.placement = this.placement;
        StartInfo startInfo = this.startInfo;
        // With no startInfo, the type, id, entries, extras and time keep the defaults set above.
        // The processing helper is always a new one, never copied from this spec.
        if (startInfo != null) {
            builder.type = startInfo.type;
            builder.id = startInfo.id;
            builder.entries = startInfo.entries;
            builder.extras = startInfo.extras;
            builder.processing = new ProcessingHelper();
            builder.time = startInfo.time;
        }
        return builder;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaSpec) {
                MediaSpec mediaSpec = (MediaSpec) obj;
                // mediaId, startInfo, renderer and placement may be null here, but source and
                // timing must not be. endInfo needs no separate check because it is the same
                // object as startInfo.
                if (Objects.equals(this.mediaId, mediaSpec.mediaId) && this.source.equals(mediaSpec.source) && Objects.equals(this.startInfo, mediaSpec.startInfo) && this.timing.equals(mediaSpec.timing) && Objects.equals(this.renderer, mediaSpec.renderer) && Objects.equals(this.placement, mediaSpec.placement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with factor 31 in the order mediaId, startInfo, timing, source,
        // renderer; placement is left out, and equal objects still get equal hashes. A null
        // startInfo counts as 0, while mediaId, timing, source and renderer must be non-null.
        int hashCode = this.mediaId.hashCode() * 31;
        StartInfo startInfo = this.startInfo;
        int hashCode2 = (hashCode + (startInfo != null ? startInfo.hashCode() : 0)) * 31;
        int hashCode3 = (this.timing.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.source.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.renderer.hashCode() + hashCode4) * 31;
        this.placement.getClass();
        return hashCode5;
    }
}
