/*
 * Mobius update that sets the model's status from a status event: StatusChanged wraps its status
 * in KnownStatus, StatusReset sets UnknownStatus, and any other event throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class StateUpdate implements Update {
    public static final StateUpdate INSTANCE = new StateUpdate();

    @Override
    public final Next m(Object rawModel, Object rawEvent) {
        DownloadEvent model = (DownloadEvent) rawModel;
        StatusEvent event = (StatusEvent) rawEvent;
        if (event instanceof StatusChanged) {
            return Next.e(DownloadEvent.withStatus(model, new KnownStatus(((StatusChanged) event).status)));
        }
        if (event instanceof StatusReset) {
            return Next.e(DownloadEvent.withStatus(model, UnknownStatus.INSTANCE));
        }
        throw new NoWhenBranchMatchedException();
    }
}
