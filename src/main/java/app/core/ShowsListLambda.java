/*
 * Fills a lazy list scope from a shows response. With the settings flag off and fewer than 10
 * shows, the whole screen is one item; otherwise a fixed sequence of header items, one row per
 * show and a footer is added. The callbacks and enabledState held here are only passed into the
 * item content lambdas, never called directly.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.identity.models.WrappedShowsResponse;

import java.util.List;

public final class ShowsListLambda extends Lambda implements Function1 {
    public final WrappedShowsResponse response;
    public final ShowsState state;
    public final Function1 primaryCallback;
    public final Function1 headerCallback;
    public final MutableState enabledState;
    public final Function1 refresh;
    public final Function1 itemCallback;
    public final Function1 footerCallback;

    public ShowsListLambda(WrappedShowsResponse response, ShowsState state, Function1 primaryCallback, Function1 headerCallback, MutableState enabledState, Function1 refresh, Function1 itemCallback, Function1 footerCallback) {
        super(1);
        this.response = response;
        this.state = state;
        this.primaryCallback = primaryCallback;
        this.headerCallback = headerCallback;
        this.enabledState = enabledState;
        this.refresh = refresh;
        this.itemCallback = itemCallback;
        this.footerCallback = footerCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope composeScope = (ComposeScope) obj;
        WrappedShowsResponse model = this.response;
        List shows = model.shows;
        ShowsState state = this.state;
        Function1 refresh = this.refresh;
        // Example: settings disabled with 3 shows gives the single item; 12 shows, or settings
        // enabled, gives the full list.
        if (!state.settings.isEnabled() && shows.size() < 10) {
            ComposeLambdaWrapper2 composeLambda = new ComposeLambdaWrapper2((Object) model, (Object) state, this.primaryCallback, (Object) refresh, 21);
            composeScope.item(null, null, new ComposableLambdaImpl(-322418958, true, composeLambda));
        } else {
            // Items appear in the order they are added: play item, fade spec item, header, the
            // "list_header" item, the show rows, then the footer.
            PlayLambda playLambda = new PlayLambda(2, state, this.primaryCallback);
            composeScope.item(null, null, new ComposableLambdaImpl(2059484649, true, playLambda));
            composeScope.item(null, null, TransitionDefaults.fadeInSpec);
            ShowHeaderLambda composeContent = new ShowHeaderLambda(2, this.headerCallback, this.enabledState);
            composeScope.item(null, null, new ComposableLambdaImpl(1530139937, true, composeContent));
            AnnotationBase.invokeWithOptionalArg(composeScope, "list_header", new ComposableLambdaImpl(-229219934, true, new ActionLambda(refresh, 29)), 2);
            ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-810364238, true, new ItemListLambda(shows, state, this.itemCallback));
            int size = shows.size();
            // One row per show: size gives the count, and shows plus itemCallback reach each row
            // through ItemListLambda.
            AnnotationBase.invokeWithOptionalBody(composeScope, size, new IndexedItemSelector(shows, 7), composableLambda2, 4);
            ComposeLambdaWrapper2 footerContent = new ComposeLambdaWrapper2(shows, model, state, this.footerCallback, 20);
            composeScope.item(null, null, new ComposableLambdaImpl(-1988579805, true, footerContent));
        }
        return Unit.INSTANCE;
    }
}
