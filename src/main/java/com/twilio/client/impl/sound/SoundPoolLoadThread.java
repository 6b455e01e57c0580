/*
 * Loads queued sounds on a worker thread: it takes requests one at a time from the queue SoundPool
 * fills, reads each raw resource as a WAV file, stores the sample bytes on the Sound and reports
 * success or failure to the listener. The thread ends once the queue is empty or it is
 * interrupted, and SoundPool.load starts a new one when the old one is no longer alive.
 */
package com.twilio.client.impl.sound;

import android.content.res.AssetFileDescriptor;

import com.twilio.client.impl.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Drains the loading queue and loads samples on its own thread.
 */
class SoundPoolLoadThread extends Thread {
    private static final Logger logger =
            Logger.getLogger(SoundPoolLoadThread.class);

    private final Queue<SoundPool.LoadRequest> loadQueue;
    private final SoundPool.Listener listener;

    SoundPoolLoadThread(final Queue<SoundPool.LoadRequest> loadQueue,
                        final SoundPool.Listener listener) {
        this.loadQueue = loadQueue;
        this.listener = listener;
    }

    @Override
    public void run() {
        AssetFileDescriptor afd = null;

        logger.d("load thread starting");
        while (!isInterrupted()) {
            SoundPool.LoadRequest request;

            synchronized (loadQueue) {
                request = loadQueue.poll();
            }
            // An empty queue ends the thread rather than waiting for more requests.
            if (request == null) {
                break;
            }
            InputStream is = null;
            try {
                afd = null;
                // A resource id of 0, which getIdentifier returns for an unknown name, leaves afd
                // null, so the request fails.
                if (request.resId != 0) {
                    afd = request.resources.openRawResourceFd(request.resId);
                }
                if (afd == null || afd.getLength() <= 0) {
                    throw new Exception(
                            "AssetFileDescriptor null or length <= 0");
                }
                is = afd.createInputStream();
                final WaveFile wf = new WaveFile(is);
                wf.validateHeaders();
                // Samples are stored before the state becomes READY, and play refuses a sound
                // whose samples are still null.
                request.sound.samples = wf.getData();
                request.sound.state = SoundPool.Sound.State.READY;
                if (listener != null) {
                    listener.onLoadComplete(request.sound.soundId);
                }
            } catch (final Exception ex) {
                logger.w("Failed to load sound with ID " + request.resId, ex);
                // Any exception, including a bad WAV header, marks the sound FAILED, so play
                // returns 0 for it.
                request.sound.state = SoundPool.Sound.State.FAILED;
                if (listener != null) {
                    listener.onLoadFailed(request.sound.soundId);
                }
            } finally {
                // Closing the stream from createInputStream also closes its descriptor, so afd is
                // closed directly only when no stream was opened.
                if (is != null) {
                    try {
                        is.close();
                    } catch (final IOException ignored) {

                    }
                } else if (afd != null) {
                    try {
                        afd.close();
                    } catch (final IOException ignored) {

                    }
                }
            }
        }
    }
}
