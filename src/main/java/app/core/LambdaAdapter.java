/*
 * Bundles two one-argument builders in a single lambda, choosing between them by kind. Kind 0
 * combines the parent's image loader, observable, handler, tracker and scheduler with the argument
 * to build an ItemLoader. Every other kind builds a CardModel from the parent's mediaInfo.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * 0 selects the ItemLoader branch; any other value selects the CardModel branch.
     */
    public final int kind;
    public final ParentState parent;

    public LambdaAdapter(ParentState parentState, int i) {
        super(1);
        this.kind = i;
        this.parent = parentState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a SelectionState2, or the cast fails.
                SelectionState2 selectionState = (SelectionState2) obj;
                ParentState parentState = this.parent;
                ImageLoader imageLoader = parentState.imageLoader;
                Observable observable = parentState.holder.observable;
                DelegatingHandler2 delegatingHandler2 = parentState.handler;
                AnalyticsTracker analyticsTracker = parentState.tracker;
                Scheduler scheduler = parentState.scheduler;
                return new ItemLoader(observable, scheduler, imageLoader, analyticsTracker, delegatingHandler2, selectionState);
            default:
                Bundle bundle = (Bundle) obj;
                MediaInfo mediaInfo = this.parent.mediaInfo;
                boolean z = mediaInfo.downloadable;
                // Fields come straight from mediaInfo, with both leading flags false, an empty
                // string and a trailing 0.
                return new CardModel(false, false, "", mediaInfo.name, mediaInfo.subtitle, mediaInfo.artist, mediaInfo.album, mediaInfo.imageUrl, mediaInfo.link, mediaInfo.explicit, z, 0);
        }
    }
}
