/*
 * Builds the Mobius loop for the show summary. It wraps the presenter's loader in
 * ShowSummaryActions, routes four effect classes to handlers on those actions, and returns the
 * loop wrapped with a logger.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.rx3.RxMobius;

import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SummaryEffects extends Lambda implements Function1 {
    public final ShowSummaryFactory presenter;

    public SummaryEffects(ShowSummaryFactory presenter) {
        this.presenter = presenter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming object is cast but not otherwise used; an object of another type throws
        // ClassCastException.
        SelectionState2 componentModel = (SelectionState2) obj;
        final SummaryLoader loader = this.presenter.loader;

        ShowSummaryActions actions = new ShowSummaryActions(loader);
        RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.subtypeEffectHandler();
        // Each effect class gets its own SummaryEffectHandler, told apart by the index.
        builder.e(NamedKey5.class, new SummaryEffectHandler(actions, 1));
        builder.e(RefreshKey.class, new SummaryEffectHandler(actions, 0));
        builder.e(SessionKey.class, new SummaryEffectHandler(actions, 2));
        builder.e(StringKey18.class, new SummaryEffectHandler(actions, 3));
        final ObservableTransformer effectHandler = builder.build();
        return ComposerChangeCheck.withLogger("ShowSummary-mobius", RxMobius.loop(new ShowSummaryUpdate(), effectHandler));
    }
}
