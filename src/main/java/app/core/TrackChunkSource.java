/*
 * Prepares per-segment extractors for one track and builds media requests for its segments. The
 * constructor takes the track at trackIndex from the manifest's first period, keeps its segment
 * list and gives each segment an extractor chosen by MIME type, with outputSet's flag and decoder
 * factory shaping the choice. buildRequest turns a segment reference into a DataSpec.
 * findMatchingSegment maps the track selector's current format back to one of these segments.
 */
package app.core;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackChunkSource {
    public BehindLiveWindowException behindLiveWindowError;
    public final PollEffects bufferPool;
    public final TrackSelector chunkFactory;
    public final CommentActionTracker dataSource;
    public final TransferSource eventListener;
    public final long durationUs;
    public int index;
    public boolean loaded;
    public final BaseWriter outputSet;
    public final List segments;
    public final int trackIndex;
    public final ManifestInfo trackGroups;

    public TrackChunkSource(PollEffects bufferPool, BaseWriter trackOutputProvider, CommentActionTracker dataSource, ManifestInfo trackGroup, int trackIndex, TrackSelector chunkFactory, TransferSource eventListener, TransferObserver adErrorListener) {
        this.bufferPool = bufferPool;
        this.outputSet = trackOutputProvider;
        this.dataSource = dataSource;
        this.trackGroups = trackGroup;
        this.trackIndex = trackIndex;
        this.chunkFactory = chunkFactory;
        this.eventListener = eventListener;
        this.durationUs = 1;
        // Only period 0 is read, so the manifest needs at least one period, and that period needs
        // a track at trackIndex.
        TrackInfo track = (TrackInfo) ((PeriodInfo) trackGroup.periods.get(0)).tracks.get(trackIndex);
        List list = track.segments;
        this.segments = list;
        for (SegmentTrack segment : (List<SegmentTrack>) list) {
            BaseWriter outputs = this.outputSet;
            Format2 format = segment.format;
            List emptyList = Collections.EMPTY_LIST;
            String mimeType = format.mimeType;
            boolean isText = MimeCheck.isText(mimeType);
            SubtitleDecoderFactory subtitleDecoderFactory = (SubtitleDecoderFactory) outputs.payload;
            // Text segments get an extractor only when outputs.flag is set; otherwise their
            // extractor is null.
            if (isText) {
                BundledExtractor textExtractor = null;
                if (outputs.flag) {
                    textExtractor = new BundledExtractor(new TextExtractor(subtitleDecoderFactory.createSubtitleDecoder(format), format), track.type, format);
                }
                segment.extractor = textExtractor;
            } else if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
                int i = 3;
                if (outputs.flag) {
                    i = 1;
                }
                segment.extractor = new BundledExtractor(new ContainerExtractor(subtitleDecoderFactory, i), track.type, format);
            } else if (Objects.equals(mimeType, "image/jpeg")) {
                segment.extractor = new BundledExtractor(new StillImageExtractor(1), track.type, format);
            } else if (Objects.equals(mimeType, "image/png")) {
                segment.extractor = new BundledExtractor(new StillImageExtractor(1, (byte) 0), track.type, format);
            } else {
                // Every remaining type goes to the fragment extractor, with 0 when outputs.flag is
                // set and 32 otherwise.
                segment.extractor = new BundledExtractor(new FragmentExtractor(subtitleDecoderFactory, outputs.flag ? 0 : 32, emptyList), track.type, format);
            }
        }
        if (adErrorListener != null) {
            // Optional: a null listener is simply not registered.
            this.eventListener.addListener(adErrorListener);
        }
    }

    public static DataSpec buildRequest(SegmentTrack segment, String baseUrl, UriRange segmentInfo, long clientTimestamp) {
        // The segment reference is resolved against baseUrl before parsing, so relative references
        // work.
        Uri uri = Uri.parse(KeyedBase.resolveUrl(baseUrl, segmentInfo.reference));
        String pathWithQuery = getPathWithQuery(uri);
        List list = (List) segment.lazyParams.getValue();
        Map map = Collections.EMPTY_MAP;
        // The request starts at offset 0 and covers segmentInfo.length bytes, with no body, empty
        // headers and no key. The RequestTag carries the segment's lazily built parameters, the
        // path with query and the client timestamp.
        return new DataSpec(uri, 1, null, map, 0L, segmentInfo.length, null, 0, new RequestTag(list, pathWithQuery, clientTimestamp));
    }

    public static String getPathWithQuery(Uri fullUrl) {
        String path = fullUrl.getPath();
        if (fullUrl.getQuery() != null) {
            path = StringBuilders.concatBuilder(path, "?").append(fullUrl.getQuery()).toString();
        }
        return path != null ? path : "";
    }

    public final SegmentTrack findMatchingSegment() {
        Format2 selectedFormat = this.chunkFactory.getSelectedFormat();
        for (SegmentTrack segment : (List<SegmentTrack>) this.segments) {
            // attachCues may adjust the segment's format. The selected format's flags are zeroed,
            // so a difference in flags alone does not prevent a match.
            Format2 target = this.outputSet.attachCues(segment.format);
            FormatBuilder builder = selectedFormat.buildUpon();
            builder.flags = 0;
            if (target.equals(new Format2(builder))) {
                return segment;
            }
        }
        // Reached when no segment's format equals the selected one.
        return null;
    }
}
