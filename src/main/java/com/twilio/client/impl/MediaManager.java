/*
 * Plays the three stock sounds through a single SoundPool, either at once with playSound or one
 * after another through a FIFO queue with queueSound. initialize must be called once before
 * getInstance; the constructor loads every sound, and the pool's load callbacks mark each one
 * available or not. Each request gets its own nonzero playback id. Items that are playing are kept
 * in soundsInFlight under that id, and queued items wait in playQueue until lastRunningQueuedItem
 * finishes. Completion arrives through onPlayComplete, cancel or a failed play, and handleComplete
 * then drops the item and starts the next queued one.
 */
package com.twilio.client.impl;

import android.content.Context;
import android.media.AudioManager;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.sound.SoundPool;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class MediaManager implements SoundPool.Listener {
    private static class PlaybackItem {
        final int playbackId;
        final int loop;
        final StockSound sound;
        final SoundPlaybackListener listener;
        /**
         * Not final because the stream id is known only after SoundPool.play returns; it starts as
         * INVALID_PLAYBACK_ID.
         */
        int streamId;

        PlaybackItem(int playbackId, int streamId, StockSound sound, int loopCount, SoundPlaybackListener listener) {
            this.playbackId = playbackId;
            this.streamId = streamId;
            this.sound = sound;
            this.loop = loopCount;
            this.listener = listener;
        }
    }

    public interface SoundPlaybackListener {
        void onCompletion();
    }

    public enum StockSound {
        DISCONNECT("disconnect"),
        INCOMING("incoming"),
        OUTGOING("outgoing");
        /**
         * Enum constants are shared by the whole process, so soundId and available describe the
         * most recent load into a pool.
         */
        private int soundId;
        private final String resName;
        private boolean available = false;

        StockSound(String resourceName) {
            resName = resourceName;
        }

        public String getResName() {
            return resName;
        }

        public int getSoundId() {
            return soundId;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setSoundId(int soundId) {
            this.soundId = soundId;
        }

        //Enums as sound identifiers
    }

    /**
     * <p>
     * Special playback id reserved to indicate invalid playback
     * </p>
     *
     * @category constants
     */
    public static final int INVALID_PLAYBACK_ID = 0;
    /**
     * The value 0 is never handed out as a playback id, and a stream id of 0 from soundPool.play
     * is treated as a failed play.
     */
    private static final Logger logger = Logger.getLogger(MediaManager.class);
    private static final int DEFAULT_MAX_STREAMS = 8;
    private static MediaManager sInstance;
    private final Context context;
    private final Queue<PlaybackItem> playQueue = new LinkedList<PlaybackItem>();
    private final Map<Integer, PlaybackItem> soundsInFlight = new HashMap<Integer, PlaybackItem>();
    /**
     * Incremented for each request. On int overflow the ids turn negative and climb back toward
     * zero, and 0 itself is skipped.
     */
    private int lastPlaybackId = 0;
    private SoundPool soundPool;
    /**
     * The queued item currently playing; null means the queue is idle, so the next queueSound
     * plays at once instead of waiting.
     */
    private PlaybackItem lastRunningQueuedItem;

    private MediaManager(Context appContext) {
        context = appContext;
        loadAssets();
    }

    /**
     * Destroy internal context
     */
    public static void destroy() {
        // Only the static reference is cleared; the SoundPool is freed by release or finalize.
        sInstance = null;
    }

    public static MediaManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("MediaManager has not been created yet");
        }
        return sInstance;
    }

    public static MediaManager initialize(Context appContext) {
        if (sInstance != null) {
            throw new IllegalStateException("MediaManager has already been initalized");
        }

        sInstance = new MediaManager(appContext);
        return sInstance;
    }

    /**
     * Cancelling stops the stream and completes the item without calling its listener. If it was
     * the running queued item, handleComplete also starts the next queued sound.
     */
    public synchronized void cancel(int playbackId) {
        // See if the id is in flight
        PlaybackItem item = soundsInFlight.get(playbackId);
        if (item != null) {
            // If it is, just stop the sound
            soundPool.stop(item.streamId);
            // Manually run the completion code path
            handleComplete(item);
        }
        // Remove it from the queue if it is in the queue
        for (PlaybackItem playbackItem : playQueue) {
            if (playbackItem.playbackId == playbackId) {
                // Breaking right after the removal stops the for-each loop before its iterator
                // sees the changed queue, which would throw ConcurrentModificationException.
                playQueue.remove(playbackItem);
                break;
            }
        }
    }

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Only the running queued item advances the queue. A completed playSound item is just removed
     * from soundsInFlight.
     */
    private void handleComplete(PlaybackItem item) {
        soundsInFlight.remove(item.playbackId);
        if (item == lastRunningQueuedItem) {
            lastRunningQueuedItem = playQueue.poll();
            if (lastRunningQueuedItem != null) {
                soundsInFlight.put(lastRunningQueuedItem.playbackId, lastRunningQueuedItem);
                // A next item whose sound is not loaded is completed at once only when it has a
                // listener; without one it still goes to soundPool.play.
                if (!lastRunningQueuedItem.sound.isAvailable() && lastRunningQueuedItem.listener != null) {
                    // The sound was never loaded, cancel it right away
                    lastRunningQueuedItem.listener.onCompletion();
                    // The recursion moves past each unplayable item in turn, ending when one plays
                    // or the queue is empty and lastRunningQueuedItem becomes null.
                    handleComplete(lastRunningQueuedItem);
                    return;
                }
                lastRunningQueuedItem.streamId = soundPool.play(lastRunningQueuedItem.sound.getSoundId(), lastRunningQueuedItem.loop);
                if (lastRunningQueuedItem.streamId == INVALID_PLAYBACK_ID) {
                    // Playing failed, so complete it at once and move on to the next item
                    if (lastRunningQueuedItem.listener != null) {
                        lastRunningQueuedItem.listener.onCompletion();
                    }
                    handleComplete(lastRunningQueuedItem);
                }
            }
        }
    }

    private void loadAssets() {
        soundPool = new SoundPool(DEFAULT_MAX_STREAMS, AudioManager.STREAM_NOTIFICATION, this);
        for (StockSound sound : StockSound.values()) {
            logger.d("loading sound " + sound);
            // Each sound's id is whatever load returns; the sound stays unavailable until
            // onLoadComplete reports that id.
            sound.setSoundId(soundPool.load(context, sound.getResName()));
        }
    }

    @Override
    public void onLoadComplete(int soundId) {
        for (StockSound sound : StockSound.values()) {
            if (sound.getSoundId() == soundId) {
                sound.setAvailable(true);
                break;
            }
        }
    }

    @Override
    public void onLoadFailed(int soundId) {
        for (StockSound sound : StockSound.values()) {
            if (sound.getSoundId() == soundId) {
                sound.setAvailable(false);
                break;
            }
        }
    }

    @Override
    public void onPlayComplete(int streamId) {
        logger.d("play complete for stream " + streamId);
        // Finds the in-flight item by stream id with a linear scan, because the map is keyed by
        // playback id.
        Set<Map.Entry<Integer, PlaybackItem>> inFlightSet = soundsInFlight.entrySet();
        for (Iterator<Map.Entry<Integer, PlaybackItem>> iter = inFlightSet.iterator(); iter.hasNext(); ) {
            PlaybackItem value = iter.next().getValue();
            if (value.streamId == streamId) {
                if (value.listener != null) {
                    value.listener.onCompletion();
                }
                handleComplete(value);
                // handleComplete changes soundsInFlight, so the loop must stop here and not move
                // the iterator again.
                break;
            }
        }
    }

    public synchronized int playSound(StockSound sound, int loopCount) {
        return playSound(sound, loopCount, null);
    }

    public synchronized int queueSound(StockSound sound, int loopCount) {
        return queueSound(sound, loopCount, null);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /*
     * Build on top of the SoundPool concept, but add a concept of a generated id for something currently playing
     */
    public synchronized int playSound(StockSound sound, int loopCount, SoundPlaybackListener listener) {
        // Example: with lastPlaybackId at -1, the increment gives 0, which is reserved, so the id
        // becomes 1.
        int playId = ++lastPlaybackId;
        if (playId == INVALID_PLAYBACK_ID) {
            playId = ++lastPlaybackId;
        }
        PlaybackItem item = new PlaybackItem(playId, INVALID_PLAYBACK_ID, sound, loopCount, listener);
        // The item is registered before play so that handleComplete can remove it by id if the
        // play fails.
        soundsInFlight.put(playId, item);
        item.streamId = soundPool.play(sound.getSoundId(), loopCount);
        // If we encountered an error playing the sound, report it as if the sound finished playing
        if (item.streamId == INVALID_PLAYBACK_ID) {
            if (listener != null) {
                listener.onCompletion();
            }
            // In that case the listener has already run before playSound returns, so the caller
            // gets an id that is already finished.
            handleComplete(item);
        }
        return playId;
    }

    public synchronized int queueSound(StockSound sound, int loopCount, SoundPlaybackListener listener) {
        int playId = ++lastPlaybackId;
        if (playId == INVALID_PLAYBACK_ID) {
            playId = ++lastPlaybackId;
        }
        PlaybackItem item = new PlaybackItem(playId, INVALID_PLAYBACK_ID, sound, loopCount, listener);
        // The new item becomes the running one and is tracked in flight, just like an item that
        // handleComplete takes from the queue.
        if (lastRunningQueuedItem == null) {
            lastRunningQueuedItem = item;
            soundsInFlight.put(lastRunningQueuedItem.playbackId, lastRunningQueuedItem);
            item.streamId = soundPool.play(lastRunningQueuedItem.sound.getSoundId(), lastRunningQueuedItem.loop);
            logger.d("playing sound " + sound + " as id " + playId);

            // If we encountered an error playing the sound,
            // we should return the error to the caller, as if the sound finished playing
            if (item.streamId == INVALID_PLAYBACK_ID) {
                // The item's stream id is 0 here, so the scan matches an in-flight item with
                // stream id 0. That notifies the listener and advances the queue through
                // handleComplete.
                onPlayComplete(item.streamId);
            }
        } else {
            playQueue.offer(item);
            logger.d("queued sound " + sound + " as id " + playId);
        }
        return playId;
    }
}
