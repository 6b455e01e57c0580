/*
 * Plays sounds on its own thread through one streaming AudioTrack at 44.1 kHz, 16-bit stereo,
 * sharing the streams map with SoundPool and locking on that map. The run loop sleeps while the
 * map is empty, fills one buffer per pass from the first playing stream, advances the others, and
 * writes the buffer, starting playback after the first write. Periodic notifications, one per
 * buffer of frames, remove streams whose last frame has played, stop an idle track and report
 * completions.
 */
package com.twilio.client.impl.sound;

import android.media.AudioFormat;
import android.media.AudioTrack;

import com.twilio.client.impl.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Receives mixing requests and manages the AudioTrack.
 */
class SoundPoolPlayThread extends Thread implements
        AudioTrack.OnPlaybackPositionUpdateListener {
    private static final Logger logger =
            Logger.getLogger(SoundPoolPlayThread.class);
    /**
     * A frame is 2 channels × 2 bytes = 4 bytes; byte counts are divided by this to get frame
     * positions.
     */
    private static final int PLAY_BUF_CHANNELS = 2; // stereo
    private static final int PLAY_BUF_BYTESPERSAMP = 2; // 16-bit
    private static final int PLAY_BUF_SAMPRATE = 44100; // Hz
    private static final short SILENCE = 0;

    private final int maxStreams;
    private final int streamType;
    private final Map<Integer, SoundPool.Stream> streams;
    private final SoundPool.Listener listener;

    private AudioTrack audioTrack;
    /**
     * Cleared when onPeriodicNotification stops the track, so run calls play again on its next
     * write.
     */
    private boolean playing;

    SoundPoolPlayThread(final int maxStreams, final int streamType,
                        final Map<Integer, SoundPool.Stream> streams,
                        final SoundPool.Listener listener) {
        this.maxStreams = maxStreams;
        this.streamType = streamType;
        this.streams = streams;
        this.listener = listener;
    }

    @Override
    protected void finalize() throws Throwable {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    @Override
    public void onMarkerReached(final AudioTrack track) {
        // unused
    }

    @Override
    public void onPeriodicNotification(final AudioTrack track) {
        logger.v("got periodic notification, playback head at " +
                audioTrack.getPlaybackHeadPosition());

        // The size read here, outside the lock, only sets a starting capacity.
        final List<Integer> completeIds =
                new ArrayList<Integer>(streams.size());
        int activeStreams = 0;
        // Read once so every finished stream is compared against the same head position.
        final int headPosition = audioTrack.getPlaybackHeadPosition();

        synchronized (streams) {
            // walk through streams to find finished ones
            for (final Map.Entry<Integer, SoundPool.Stream> entry : streams
                    .entrySet()) {
                final SoundPool.Stream stream = entry.getValue();

                switch (stream.state) {
                    case FINISHED:
                        // A finished stream counts as active until the head reaches the frame
                        // where its last pass ends, so the track is not stopped early. Example: an
                        // 8820-byte sound is 2205 frames; starting its last pass with the head at
                        // 1000 gives 3205.
                        if (stream.finishedPosition <= headPosition) {
                            completeIds.add(stream.streamId);
                        } else {
                            ++activeStreams;
                        }
                        break;
                    case PLAYING:
                        ++activeStreams;
                        break;
                    case PAUSED:
                    default:
                        break; // ignore completely
                }
            }
            // Removed after the walk, since removing during iteration of the entry set would throw
            // ConcurrentModificationException.
            for (final int streamId : completeIds) {
                streams.remove(streamId);
            }
            // if there's nothing playing, stop the audiotrack for battery
            // savings. if we don't do this, the track will keep playing
            // silence.
            if (activeStreams == 0) {
                audioTrack.stop();
                playing = false;
            }
        }
        // Called after the lock is released, so listener code runs without holding the streams
        // lock.
        if (listener != null) {
            for (final int streamId : completeIds) {
                listener.onPlayComplete(streamId);
            }
        }
    }

    @Override
    public void run() {
        logger.d("play thread starting");
        final int minBufSize =
                AudioTrack.getMinBufferSize(PLAY_BUF_SAMPRATE,
                        AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT);
        // On a size error the thread returns without a track; since it is then not alive,
        // SoundPool.play starts a new thread on its next call.
        if (minBufSize == AudioTrack.ERROR || minBufSize == AudioTrack
                .ERROR_BAD_VALUE) {
            logger.e("Failed to find AudioTrack buffer size; sounds disabled");
            return;
        }
        audioTrack =
                new AudioTrack(streamType, PLAY_BUF_SAMPRATE,
                        AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, minBufSize,
                        AudioTrack.MODE_STREAM);
        final byte[] buf = new byte[minBufSize];

        while (!isInterrupted()) {
            int samplesWritten = 0;
            int streamsProcessed = 0;
            synchronized (streams) {
                // Woken by notifyAll in SoundPool.play; an interrupt while waiting is set again on
                // this thread so the check below ends the loop.
                if (streams.size() == 0) {
                    try {
                        streams.wait(); // wait until there is something to play
                    } catch (final InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
                if (isInterrupted()) {
                    break;
                }
                for (final SoundPool.Stream stream : streams.values()) {
                    if (stream.state != SoundPool.Stream.State.PLAYING ||
                            stream.sound == null ||
                            stream.sound.samples == null) {
                        continue;
                    }
                    // remaining and samplesWritten count bytes, not frames; one pass takes at most
                    // minBufSize of them.
                    final int remaining =
                            stream.sound.samples.length - stream.curSample;
                    samplesWritten =
                            remaining > minBufSize ? minBufSize : remaining;
                    logger.v("mixing " + samplesWritten + " bytes");
                    // Set once, when the final pass starts at byte 0 with loopsLeft 0. With loops
                    // 1, the first pass ends by dropping loopsLeft to 0 and rewinding, so the mark
                    // is set as the second pass begins; with -1 it is never set.
                    if (stream.curSample == 0 && stream.loopsLeft == 0 &&
                            stream.finishedPosition == -1) {
                        stream.finishedPosition =
                                audioTrack.getPlaybackHeadPosition() +
                                        stream.sound.samples.length /
                                                (PLAY_BUF_CHANNELS *
                                                        PLAY_BUF_BYTESPERSAMP);
                        logger.v("set finished position to " + stream
                                .finishedPosition);
                    }

                    // Only the first playing stream is copied into buf; later ones just advance
                    // curSample. Bytes past its data are zeroed, so 1000 remaining bytes in a
                    // 4096-byte buffer leave 3096 bytes of silence.
                    if (streamsProcessed == 0) {
                        // first stream; initialize buffer
                        System.arraycopy(stream.sound.samples, stream.curSample,
                                buf, 0, samplesWritten);
                        for (int i = samplesWritten; i < minBufSize; ++i) {
                            buf[i] = SILENCE;
                        }
                    }
                    logger.v("mixing " + samplesWritten +
                            " samples from stream " + stream.streamId);
                    stream.curSample += samplesWritten;
                    // -1 repeats forever; otherwise each completed pass lowers loopsLeft by one,
                    // and the stream finishes once it drops below 0.
                    if (stream.curSample == stream.sound.samples.length) {
                        // this stream is done
                        if (stream.loopsLeft == -1 || --stream.loopsLeft >= 0) {
                            // reset line indicator to 0 for looping
                            stream.curSample = 0;
                        } else {
                            // The stream stays in the map until onPeriodicNotification sees the
                            // head pass its finishedPosition.
                            stream.state = SoundPool.Stream.State.FINISHED;
                        }
                    }
                    ++streamsProcessed;
                }
            }
            if (streamsProcessed > 0) {
                samplesWritten = audioTrack.write(buf, 0, minBufSize);
                logger.v("wrote " + samplesWritten + " bytes to audiotrack");
                // Playback starts only after data has been written; the notification period is one
                // buffer in frames, minBufSize / 4.
                if (!playing) {
                    // AudioTrack is not playing; check its state
                    if (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                        logger.d("starting playback");
                        audioTrack.setPlaybackPositionUpdateListener(this);
                        audioTrack.setPositionNotificationPeriod(minBufSize /
                                (PLAY_BUF_CHANNELS * PLAY_BUF_BYTESPERSAMP));
                        audioTrack.play();
                        playing = true;
                    } else {
                        // playing stays false, so the state is checked again after the next write.
                        logger.w("AudioTrack state is UNINITIALIZED. Unable " +
                                "to play track");
                    }
                }
            }
        }
        // Reached when release in SoundPool interrupts this thread, which it then waits on for up
        // to 3 seconds.
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
        logger.d("play thread exiting");
    }
}
