/*
 * Reads camera-motion samples from the source stream and hands each decoded three-float sample to
 * a listener, together with its stream-relative time. Only the application/x-camera-motion MIME
 * type is accepted. render reads ahead up to 100 ms past the playback position. It skips samples
 * that fall before the start position and skips all samples while no listener is set. The listener
 * is installed through handleMessage with message type 8, and is told to reset when the renderer
 * is disabled or its position is reset.
 */
package app.core;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends SessionImpl
{
    public final InputBuffer decoderInputBuffer;
    public final ByteParser scratchParser;
    /**
     * Time of the last sample read. A reset sets it to Long.MIN_VALUE so the next render reads
     * again from the new position.
     */
    public long lastTimeUs;
    public MotionListener listener;

    public CameraMotionRenderer() {
        super(6);
        decoderInputBuffer = new InputBuffer(1);
        scratchParser = new ByteParser();
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final int supportsFormat(Format2 format) {
        // Any other MIME type reports all-zero flags.
        return "application/x-camera-motion".equals(format.mimeType) ? UiHelpers5.combineFlags(4, 0, 0, 0) : UiHelpers5.combineFlags(0, 0, 0, 0);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        MotionListener listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        lastTimeUs = Long.MIN_VALUE;
        MotionListener listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads until the source ends or the last sample lies 100000 us past positionUs. For
        // example, at positionUs 2000000 it stops once a sample at 2100000 or later has been read.
        while (!isSourceFinished() && lastTimeUs < 100000L + positionUs) {
            final InputBuffer decoderInputBuffer = this.decoderInputBuffer;
            decoderInputBuffer.clear();
            final MiscHelper formatHolder = this.formatHolder;
            formatHolder.reset();
            // A read result other than -4, or a buffer carrying flag 4, ends this render call.
            if (readSource(formatHolder, decoderInputBuffer, 0) != -4 || decoderInputBuffer.hasFlag(4)) {
                return;
            }
            final long lastTimeUs = decoderInputBuffer.timeUs;
            this.lastTimeUs = lastTimeUs;
            final boolean beforeStart = lastTimeUs < startPositionUs;
            // lastTimeUs has already advanced for the skipped sample, so the loop still moves
            // forward.
            if (listener == null || beforeStart) {
                continue;
            }
            decoderInputBuffer.flip();
            final ByteBuffer data = decoderInputBuffer.data;
            final String text = Defaults3.DEFAULT_TEXT;
            float[] cameraMotionData;
            // Only a 16-byte payload is parsed; any other size is dropped without notifying the
            // listener.
            if (data.remaining() != 16) {
                cameraMotionData = null;
            }
            else {
                // Skips the 4-byte header and reads three floats.
                final byte[] array = data.array();
                final int limit = data.limit();
                final ByteParser scratchParser = this.scratchParser;
                scratchParser.reset(array, limit);
                scratchParser.setPosition(data.arrayOffset() + 4);
                cameraMotionData = new float[3];
                for (int i = 0; i < 3; ++i) {
                    // Each int is byte-reversed before its bits are turned into a float.
                    cameraMotionData[i] = Float.intBitsToFloat(Integer.reverseBytes(scratchParser.readInt()));
                }
            }
            if (cameraMotionData != null) {
                // Subtracting the stream offset makes the sample time relative to the stream.
                listener.onMotion(this.lastTimeUs - streamOffsetUs, cameraMotionData);
            }
        }
    }

    @Override
    public final void handleMessage(final int n, final Object o) {
        if (n == 8) {
            this.listener = (MotionListener)o;
        }
    }
}
