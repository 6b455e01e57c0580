package com.twilio.client.impl.sound;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;

import com.twilio.client.impl.logging.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * SoundPool is a re-implementation of Android's {@link android.media.SoundPool}
 * on top of {@link android.media.AudioTrack}.
 * <p>
 * This implementation follows the API of Android's SoundPool. Its usage is
 * therefore similar. The following differences exist between the two
 * implementations:
 * <ul>
 * <li>Loading a sound only works for resources, not software-generated ones
 * <li>M4A samples are not supported, only raw sampled values
 * <li>Only one playing stream is heard at a time; other playing streams
 * advance without being mixed in
 * <li>There is no rate support. Sounds are always played at their native rate.
 * </ul>
 */
public class SoundPool {

    /**
     * The load thread fills samples and then sets state to READY or FAILED. play() refuses a sound
     * with no samples or in the FAILED state.
     */
    static class Sound {
        final int soundId;
        State state;
        byte[] samples;

        Sound(final int soundId) {
            state = State.UNLOADED;
            this.soundId = soundId;
        }

        static enum State {
            UNLOADED, READY, FAILED
        }
    }

    static class LoadRequest {
        final Sound sound;
        final Resources resources;
        final int resId;

        LoadRequest(final Sound sound,
                    final Resources resources, final int resId) {
            this.sound = sound;
            this.resources = resources;
            this.resId = resId;
        }
    }

    /**
     * curSample is a byte offset into sound.samples. A loopsLeft of -1 repeats forever.
     * finishedPosition is the AudioTrack frame at which the final pass ends; it stays -1 until
     * that pass starts.
     */
    static class Stream {
        final int streamId;
        final Sound sound;
        int curSample;
        int loopsLeft;
        State state;
        int finishedPosition;

        static enum State {
            PLAYING, PAUSED, FINISHED
        }

        Stream(final int streamId, final Sound sound, final int loops) {
            this.state = State.PLAYING;
            this.streamId = streamId;
            this.sound = sound;
            this.loopsLeft = loops;
            this.finishedPosition = -1;  // not set
        }
    }

    public interface Listener {
        /**
         * Called when an individual stream finishes playing
         *
         * @param streamId id of stream that finished
         */
        void onPlayComplete(int streamId);

        /**
         * Called when a load operation completes
         *
         * @param soundId ID that was returned by load()
         */
        void onLoadComplete(int soundId);

        /**
         * Called when a load operation fails
         *
         * @param soundId ID that was returned by load()
         */
        void onLoadFailed(int soundId);
    }

    private static final Logger logger = Logger.getLogger(SoundPool.class);
    /**
     * 0 means "no id": play() returns it on failure, and both sound and stream ids skip it.
     */
    public static final int INVALID_STREAM_ID = 0;

    private final int maxStreams;
    private final int streamType;
    private final Listener listener;
    /**
     * sounds, streams and loadQueue each lock on their own monitor. streams is shared with the
     * play thread and is also its wait/notify object.
     */
    private final Map<Integer, Sound> sounds = new HashMap<Integer, Sound>();
    private final Map<Integer, Stream> streams =
            new HashMap<Integer, Stream>();
    private final Queue<LoadRequest> loadQueue =
            new LinkedList<LoadRequest>();
    private Thread loadThread;
    private Thread playThread;
    private AudioTrack audioTrack;
    /**
     * Both counters are guarded by this.
     */
    private int lastStreamId;
    private int lastSoundId;

    public SoundPool(final int maxStreams, final int streamType,
                     final Listener listener) {
        this.maxStreams = maxStreams;
        this.streamType = streamType;
        this.listener = listener;
    }

    private int loadByResId(final Resources resources, final int resId) {
        int soundId;
        LoadRequest loadRequest;
        Sound sound;

        // Ids are unique across threads. Past Integer.MAX_VALUE the counter runs through negative
        // values up to 0, which is skipped.
        synchronized (this) {
            soundId = ++lastSoundId;
            if (soundId == INVALID_STREAM_ID) {
                // wrapped to 0; advance again since 0 is invalid
                soundId = ++lastSoundId;
            }
        }
        sound = new Sound(soundId);
        loadRequest = new LoadRequest(sound, resources, resId);
        // The sound goes into the map before its request is queued. A listener calling play() from
        // onLoadComplete therefore always finds it.
        synchronized (sounds) {
            sounds.put(soundId, sound);
        }
        synchronized (loadQueue) {
            loadQueue.offer(loadRequest);
        }
        return soundId;
    }

    @Override
    protected void finalize() throws Throwable {
        release();
    }

    /**
     * Loads a sound from a resource. Only RAW samples are supported; M4A
     * samples are not supported. In the interest of following the Android API
     * as closely as possible, this method just calls the load() methods that
     * accept a resource ID (one that begins with R.raw). Other resources types
     * will fail.
     *
     * @param context  context used to resolve the resource
     * @param resource a string representing a raw resource (e.g. R.raw.resname)
     * @return ID of the sound to be loaded
     */
    public int load(final Context context, final String resource) {
        final Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name. The load thread then marks the sound FAILED
        // and calls onLoadFailed.
        final int resId = resources.getIdentifier(resource, "raw",
                context.getPackageName());

        return load(context, resId);
    }

    /**
     * Pause a playing sound.
     *
     * @param streamId ID that was returned from a call to play() or resume()
     */
    public void pause(final int streamId) {
        Stream stream;
        synchronized (streams) {
            stream = streams.get(streamId);
        }
        // Unknown or already stopped ids are ignored.
        if (stream != null) {
            stream.state = Stream.State.PAUSED;
        }
    }

    /**
     * Plays a previously loaded sound.
     *
     * @param soundId  ID of sound returned from call to load()
     * @param loops    number of times to loop (-1 = infinite)
     * @return ID of the playing stream
     */
    public int play(final int soundId, final int loops) {
        logger.v("play called");

        Sound sound;
        int streamId;
        Stream stream;

        synchronized (sounds) {
            sound = sounds.get(soundId);
        }
        // A sound that is still loading has null samples, so play() returns 0 at once instead of
        // waiting.
        if (sound == null || sound.samples == null ||
                sound.state == Sound.State.FAILED) {
            return 0;
        }
        synchronized (this) {
            // TODO: Need to check that streamId is not already in the streams map (currently playing)
            streamId = ++lastStreamId;
            if (streamId == INVALID_STREAM_ID) {
                // wrapped to 0; advance again since 0 is invalid
                streamId = ++lastStreamId;
            }
        }
        stream = new Stream(streamId, sound, loops);
        synchronized (streams) {
            streams.put(streamId, stream);
        }
        // Starts a play thread if none has started or the last one exited, for example after it
        // failed to get a buffer size.
        synchronized (this) {
            if (streamId != INVALID_STREAM_ID &&
                    (playThread == null || !playThread.isAlive())) {
                playThread = new SoundPoolPlayThread(maxStreams, streamType,
                        streams, listener);
                playThread.start();
            }
        }
        // Wakes the play thread if it is waiting on an empty stream map.
        synchronized (streams) {
            streams.notifyAll();
        }
        return streamId;
    }

    /**
     * Stops and deallocates all SoundPool resources.
     */
    public void release() {
        // Each thread gets an interrupt and up to 3 s to finish. The reference is dropped either
        // way.
        if (playThread != null && playThread.isAlive()) {
            playThread.interrupt();
            try {
                playThread.join(3000);  // wait up to 3 seconds for thread
                // to end
            } catch (InterruptedException ignored) {
            }
            playThread = null;
        }
        if (loadThread != null && loadThread.isAlive()) {
            loadThread.interrupt();
            try {
                loadThread.join(3000);  // wait up to 3 seconds for thread
                // to end
            } catch (InterruptedException ignored) {
            }
            loadThread = null;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
        // Discards pending loads and streams; ids handed out earlier then make play() return 0.
        synchronized (streams) {
            streams.clear();
        }
        synchronized (sounds) {
            sounds.clear();
        }
        synchronized (loadQueue) {
            loadQueue.clear();
        }
    }

    /**
     * Resumes a paused sound.
     *
     * @param streamId ID that was returned from a call to play() or pause()
     */
    public void resume(final int streamId) {
        Stream stream;
        synchronized (streams) {
            stream = streams.get(streamId);
        }
        if (stream != null) {
            stream.state = Stream.State.PLAYING;
        }
    }

    /**
     * Stops a playing sound.
     *
     * @param streamId ID that was returned from a call to play() or pause()
     */
    public void stop(final int streamId) {
        // The stream stops contributing from the next buffer on. No onPlayComplete is sent for it,
        // because only FINISHED entries still in the map are reported.
        synchronized (streams) {
            streams.remove(streamId);
        }
    }

    /**
     * Unloads a previously-loaded sound.
     *
     * @param soundId returned from {@code load}
     */
    public void unload(final int soundId) {
        // Removing the pending request keeps the load thread from decoding it. A load already
        // taken off the queue still completes and calls the listener.
        synchronized (loadQueue) {
            for (final LoadRequest request : loadQueue) {
                if (request.sound.soundId == soundId) {
                    // The break must follow the remove; continuing the for-each after a structural
                    // change would throw ConcurrentModificationException.
                    loadQueue.remove(request);
                    break;
                }
            }
        }

        synchronized (sounds) {
            sounds.remove(soundId);
        }
    }

    /**
     * Loads a sound from a resource (*must* be in the R.raw namespace). Asset
     * files are not supported. Only WAV samples are supported.
     *
     * @param context context object
     * @param resId   ID of raw resource (i.e. R.raw.resname)
     * @return ID of the loading sound
     */
    public int load(final Context context, final int resId) {
        final int soundId = loadByResId(context.getResources(), resId);

        // The load thread exits once the queue is empty, so a later load starts a new one.
        synchronized (this) {
            if (soundId != INVALID_STREAM_ID &&
                    (loadThread == null || !loadThread.isAlive())) {
                loadThread = new SoundPoolLoadThread(loadQueue, listener);
                loadThread.start();
            }
        }
        return soundId;
    }
}
