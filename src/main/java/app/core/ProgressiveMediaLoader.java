/*
 * Loads a progressive media stream from a URI in a retrying loop that runs until the extractor
 * returns a result other than 0 or 1, or the load is cancelled. Each pass opens the counting data
 * source at the saved offset and parses stream metadata from the response headers. When the
 * metadata has an interval, the source is wrapped in a MetadataStreamSource. The pass then
 * prepares the extractor through the tracker and reads while a shared gate allows it. Every time
 * more than checkIntervalBytes have been read, the gate is closed and the host is asked to
 * continue. After each pass the restart offset is saved and the source is closed.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressiveMediaLoader implements LoadTask {
    public final CountingStreamSource dataSource;
    /**
     * Its lastId holds the byte offset at which the next pass opens the source. The same object is
     * also passed to each extractor read.
     */
    public final LastIdCursorMapper loadCondition;
    public final CommentActionTracker extractorHolder;

    public final MediaPeriodHost listener;
    public final MediaPeriodHost listenerCopy;
    public final Uri uri;
    /**
     * Gate checked before every extractor read: while its b flag is false, the loading thread
     * waits on this object's monitor.
     */
    public final b53 transferListener;

    public b8e seeker;
    public DataSpec dataSpec;
    public volatile boolean canceled;
    /**
     * True until the first pass seeks the extractor; later passes skip the seek.
     */
    public boolean seekRequested;
    public boolean loadingFinished;
    public long bytesLoaded;

    public ProgressiveMediaLoader(
            MediaPeriodHost listener,
            Uri uri,
            StreamSource upstreamDataSourceFactory,
            CommentActionTracker commentActionTracker,
            MediaPeriodHost listenerCopy,
            b53 conditionVariable) {
        this.listener = listener;
        this.uri = uri;
        this.dataSource = new CountingStreamSource(upstreamDataSourceFactory);
        this.extractorHolder = commentActionTracker;
        this.listenerCopy = listenerCopy;
        this.transferListener = conditionVariable;
        this.loadCondition = new LastIdCursorMapper(0);
        this.seekRequested = true;
        StateHolder.idCounter.getAndIncrement();
        // The initial spec starts at offset zero and is rebuilt at the start of every pass.
        this.dataSpec = buildDataSpec(0L);
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        // A result of 1 is reset to 0 in the finally block, so a new pass starts. Any other
        // non-zero result, or cancellation, ends the load.
        while (result == 0 && !canceled) {
            try {
                long position = this.loadCondition.lastId;
                dataSpec = buildDataSpec(position);
                long length = dataSource.open(dataSpec);
                // Cancellation can happen while open is running. Returning here still runs the
                // finally block, which closes the source.
                if (this.canceled) {
                    return;
                }

                // A length of -1 means the length is unknown. Otherwise the start offset is added
                // to get the absolute end, for example position 4000 plus length 6000 gives 10000,
                // and a HostTask is posted to the host's handler.
                if (length != -1) {
                    length += position;
                    MediaPeriodHost host = this.listener;
                    Handler handler = host.handler;
                    HostTask task = new HostTask(0);
                    task.host = host;
                    handler.post(task);
                }
                this.listener.metadata = StreamMetadata.parse(this.dataSource.upstream.getResponseHeaders());

                StreamSource source;
                StreamMetadata metadata = this.listener.metadata;
                int interval;
                // Only metadata with an interval other than -1 wraps the source and prepares an
                // extra track with the metadata format. Otherwise the counting source is read
                // directly.
                if (metadata != null && (interval = metadata.metadataInterval) != -1) {
                    source = new MetadataStreamSource(dataSource, interval, this);
                    this.listener.getClass();
                    this.seeker = this.listener.prepareTrack(new TrackId(0, true));
                    this.seeker.c(MediaPeriodHost.metadataFormat);
                } else {
                    source = dataSource;
                }

                CommentActionTracker commentActionTracker = extractorHolder;
                commentActionTracker.prepareExtractor(source, uri, dataSource.upstream.getResponseHeaders(),
                        position, length, this.listenerCopy);
                // With metadata present, a ConfigurableExtractor found under the extractor gets
                // metadataEnabled set to true.
                if (this.listener.metadata != null) {
                    StreamExtractor extractor = (StreamExtractor) commentActionTracker.extractor;
                    if (extractor != null) {
                        StreamExtractor underlying = extractor.getUnderlying();
                        if (underlying instanceof ConfigurableExtractor) {
                            ((ConfigurableExtractor) underlying).metadataEnabled = true;
                        }
                    }
                }
                // Only the first pass seeks the extractor, using the start position and
                // bytesLoaded.
                if (seekRequested) {
                    long bytesLoaded = this.bytesLoaded;
                    StreamExtractor extractor = (StreamExtractor) commentActionTracker.extractor;
                    extractor.getClass();
                    extractor.seek(position, bytesLoaded);
                    seekRequested = false;
                }
                while (result == 0 && !canceled) {
                    // Block until loading is allowed to continue.
                    try {
                        b53 condition = transferListener;
                        synchronized (condition) {
                            // The wait repeats until b is true, so a wakeup that comes before the
                            // gate opens just waits again.
                            while (!condition.b) {
                                condition.a.getClass();
                                condition.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Interruption while waiting is rethrown as InterruptedIOException. It
                        // leaves load after the finally block has closed the source.
                        throw new InterruptedIOException();
                    }
                    StreamExtractor extractor = (StreamExtractor) commentActionTracker.extractor;
                    extractor.getClass();
                    InputCursor input = (InputCursor) commentActionTracker.input;
                    input.getClass();
                    result = extractor.read(input, loadCondition);

                    long position3 = commentActionTracker.getLastPosition();
                    // When the extractor is more than checkIntervalBytes past the last checkpoint,
                    // the gate is closed and the host is asked to continue, and that position
                    // becomes the new checkpoint. For example, with a checkpoint of 0, an interval
                    // of 1000 and a last position of 1200, reading pauses here and the checkpoint
                    // moves to 1200.
                    if (position3 > this.listener.checkIntervalBytes + position) {
                        b53 condition = transferListener;
                        synchronized (condition) {
                            condition.b = false;
                        }
                        this.listener.handler.post(this.listener.continueLoadingTask);
                        position = position3;
                    }
                }
            } finally {
                // For any result other than 1, the extractor's last position, when it is known,
                // becomes the offset the next pass reopens at.
                if (result == 1) {
                    result = 0;
                } else if (extractorHolder.getLastPosition() != -1) {
                    loadCondition.lastId = extractorHolder.getLastPosition();
                }

                // The source is closed on every exit from a pass, including exceptions and
                // cancellation.
                AudioUtils.closeQuietly(dataSource);
            }
        }
    }

    @Override
    public final void cancelLoad() {
        // The field is volatile so the loading thread sees this flag at its checks after open and
        // in both loops.
        this.canceled = true;
    }

    public final DataSpec buildDataSpec(long position) {
        Map emptyHeaders = Collections.EMPTY_MAP;
        listener.getClass();
        Map headers = MediaPeriodHost.defaultHeaders;
        Uri uri = this.uri;
        Assertions.checkNotNull(uri, "The uri must be set.");
        // The spec reads from the given offset with an open length of -1 and uses the host's
        // default headers.
        return new DataSpec(uri, 1, null, headers, position, -1L, null, 6, null);
    }
}
