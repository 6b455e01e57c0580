/*
 * Builds a player and renderers for media playback. createPlayer turns the configured decoders
 * into an array and, when the list is not empty, installs a decoder factory over them; both paths
 * apply preferExtensions. buildRenderers appends one SinkRenderer to the output list, configured
 * with fixed timeout, buffer and feature values plus the caller's handler and listener.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RenderersFactory extends RendererFactoryBase {
    public final List decoders;
    public final boolean preferExtensions;

    public RenderersFactory(Context context, List list, boolean z) {
        super(context);
        this.decoders = list;
        this.preferExtensions = z;
    }

    @Override
    public final PlaybackController createPlayer(Context context) {
        Collection extra = (Collection) CollectionUtils.orEmpty(null);
        List list = this.decoders;
        Decoder[] decoderArray = (Decoder[]) CollectionsKt.plus((Iterable) list, extra).toArray(new Decoder[0]);
        boolean isEmpty = ((Collection) list).isEmpty();
        boolean preferExtensions = this.preferExtensions;
        // An empty decoder list leaves decoderFactory unset, so only the extension preference is
        // applied.
        if (!isEmpty) {
            PlayerBuilder playerBuilder = new PlayerBuilder(context);
            playerBuilder.decoderFactory = new CommentActionTracker(decoderArray);
            playerBuilder.preferExtensionDecoders = preferExtensions;
            return playerBuilder.build();
        }
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        playerBuilder.preferExtensionDecoders = preferExtensions;
        return playerBuilder.build();
    }

    @Override
    public final void buildRenderers(Context context, int i, FeedState uiState, boolean z, Handler eventHandler, RendererListener eventListener, ArrayList output) {
        FeedState defaultExperience = FeedState.KIND_25;
        ResourceBundle resourceBundle = new ResourceBundle(context);
        resourceBundle.featureState = defaultExperience;
        resourceBundle.timeoutMs = 5000L;
        resourceBundle.enabled = false;
        resourceBundle.handler = eventHandler;
        resourceBundle.listener = eventListener;
        resourceBundle.bufferSize = 50;
        // Adds to the caller's list instead of returning renderers, so any renderers already in it
        // stay ahead of this one.
        output.add(new SinkRenderer(resourceBundle));
    }
}
