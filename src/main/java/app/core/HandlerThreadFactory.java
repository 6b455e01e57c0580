/*
 * Supplies new Android HandlerThreads whose names join count to one of two fixed prefixes, with
 * kind 0 choosing the first prefix and any other kind the second. get does not change count, so
 * each name depends on the value a caller last set.
 */
package app.core;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Provider3 {
    public int count;
    public final int kind;

    public HandlerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HandlerThread(StringUtil.concat(this.count, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(StringUtil.concat(this.count, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
