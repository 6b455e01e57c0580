/*
 * Cancels the background work named by an upload-cancel effect. When the effect carries a UUID,
 * the handler gets the WorkManagerCompat for the uploader's context and schedules a cancel-by-id
 * task on the serial executor. A null UUID only logs a warning. The handler always returns Unit
 * and never sends anything on the channel.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import java.util.UUID;

/**
 * Handles cancel upload effects by cancelling the background work with the effect's UUID.
 */
public final class UploadCancelEffectHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    public final ActionEffectHandler scope;

    public UploadCancelEffectHandler(ActionEffectHandler scope) {
        this.scope = scope;
    }

    @Override
    public final Object a(Object value, SendChannel context, InterceptedContinuation continuation) {
        UploadCancelEvent event = (UploadCancelEvent) value;
        ActionEffectHandler scope = this.scope;
        UUID uuid = event.uuid;

        if (uuid != null) {
            // The work manager is looked up through the uploader provided by scope.audioDevice,
            // using the context from that uploader's config.
            WorkManagerCompat workManager = WorkManagerCompat.getInstance(((EpisodeUploader) ((ServiceProvider) scope.audioDevice).get()).workManager.config.context);
            // Cancellation runs asynchronously under the "CancelWorkById" label, so the log line
            // below records that it was scheduled, not that it finished.
            WorkTaskLauncher.runOnExecutor(workManager.taskExecutor.mainThread, "CancelWorkById", (SerialExecutor) workManager.config.serialExecutor, new CancelWorkRunnable(18, workManager, uuid));

            LogTreeRegistry.defaultEntry.info("HostedEpisodeOptionsEffectHandler: Cancelling upload with UUID: " + uuid);
        } else {
            LogTreeRegistry.defaultEntry.warn("HostedEpisodeOptionsEffectHandler: Cannot cancel upload - UUID is null");
        }

        return Unit.INSTANCE;
    }
}
