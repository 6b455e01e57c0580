/*
 * Holds a message for a playback target and posts it once to the owning handler. Setters such as
 * setPayload work only before send, which marks the sender as sent. If the playback side is
 * released or its thread is dead, the message is dropped and wakeup(false) is called so waiting
 * threads are released.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.Looper;

public final class MessageSender {
    public int messageKind;
    public boolean payload;
    public final MessageTarget handler;
    public Looper looper;
    public long callback;
    public boolean messageType;
    public boolean delivered;
    public Object timeline;
    public final int message;
    public final ClockSource clock;
    public final MessageCallback target;

    public MessageSender(MessageTarget handler, MessageCallback target, ClockSource clock, int message, Looper looper) {
        super();
        this.handler = handler;
        this.target = target;
        this.clock = clock;
        this.looper = looper;
        this.message = message;
        // A sentinel value: while callback holds it, send requires payload to be true.
        this.callback = -9223372036854775807L;
        this.payload = true;
    }

    public final void send() {
        Assertions.checkState(this.messageType ^ true);
        if(this.callback == -9223372036854775807L) {
            Assertions.checkArgument(this.payload);
        }

        this.messageType = true;
        Sheet sheet = (Sheet)this.handler;
        if(!sheet.released && (sheet.playbackThread.getThread().isAlive())) {
            // Message code 14 carries this sender as its object.
            sheet.handler.obtainMessage(14, this).send();
            return;
        }

        SharedHelpers.logVerbose("Ignoring messages sent after release.");
        this.wakeup(false);
    }

    public final void setPayload(Object payload) {
        Assertions.checkState(this.messageType ^ true);
        this.timeline = payload;
    }

    /**
     * Wakes every thread waiting on this sender's monitor; the argument is not read.
     */
    public final synchronized void wakeup(boolean processed) {
        this.notifyAll();
    }
}
