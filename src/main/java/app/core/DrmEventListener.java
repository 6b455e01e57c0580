/*
 * Forwards MediaDrm events to the player's Handler as messages whose what is the event code and
 * whose obj is the session id. The extra and data arguments are dropped.
 */
package app.core;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public MediaDrmHandler callbacks;
    public TaggedWrapper provider;

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int event, int i, byte[] bArr2) {
        MediaDrmHandler callbacks2 = this.callbacks;
        TaggedWrapper weakReference = this.provider;
        // These getClass() calls act as null checks: they throw NullPointerException if callbacks
        // or the handler is unset.
        callbacks2.getClass();
        PlayerHolder player = (PlayerHolder) weakReference.target;
        Handler handler = player.handler;
        handler.getClass();
        handler.obtainMessage(event, bArr).sendToTarget();
    }
}
