/*
 * Compose content lambda for a screen that wraps its layout in a composable held in $navigator. It
 * captures theme, painter, page position, scroll and list state, header, four modifiers, banner,
 * dispatcher, two flags, callbacks, resources and config. On each composition it passes them
 * unchanged into a new ContentLayoutLambda. That lambda is memoized under a fixed key and handed
 * to $navigator, which decides where the layout is placed.
 */
package app.core;

import androidx.compose.ui.graphics.vector.VectorPainter;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContentLambda4 implements Function2 {
    public final ComposableLambdaImpl $navigator;
    public final ThemeConfig $theme;
    public final VectorPainter $pageState;
    public final int $pageIndex;
    public final int $pageCount;
    public final ScrollStateHolder $scrollState;
    public final KeyRequest $listState;
    public final HeaderModel $header;
    public final Modifier $primaryAction;
    public final Modifier $secondaryAction;
    public final Modifier $tertiaryAction;
    public final Modifier $footerAction;
    public final TaskQueue3 $banner;
    public final Repository $dispatcher;
    public final boolean $isExpanded;
    public final boolean $isEnabled;
    public final ActionHandler $callbacks;
    public final ResourceProvider $resources;
    public final Marker $config;

    /**
     * Parameter names differ from field names. Each parameter goes into the field in the same
     * position, so function0 becomes $navigator, modifier2 to modifier24 become the four action
     * modifiers, and cachedDateProvider becomes $config.
     */
    public ScreenContentLambda4(ComposableLambdaImpl function0, ThemeConfig themePreset, VectorPainter painter, int i, int i2, ScrollStateHolder nestedScrollState, KeyRequest listController, HeaderModel header, Modifier modifier2, Modifier modifier22, Modifier modifier23, Modifier modifier24, TaskQueue3 dragLayers, Repository transactionDispatcher, boolean z, boolean z2, ActionHandler provider, ResourceProvider textStyleOverrides, Marker cachedDateProvider) {
        this.$navigator = function0;
        this.$theme = themePreset;
        this.$pageState = painter;
        this.$pageIndex = i;
        this.$pageCount = i2;
        this.$scrollState = nestedScrollState;
        this.$listState = listController;
        this.$header = header;
        this.$primaryAction = modifier2;
        this.$secondaryAction = modifier22;
        this.$tertiaryAction = modifier23;
        this.$footerAction = modifier24;
        this.$banner = dragLayers;
        this.$dispatcher = transactionDispatcher;
        this.$isExpanded = z;
        this.$isEnabled = z2;
        this.$callbacks = provider;
        this.$resources = textStyleOverrides;
        this.$config = cachedDateProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed int decide whether this call may skip. When it skips,
        // skipToGroupEnd keeps the content emitted last time and the navigator is not invoked.
        if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
            // The fixed key gives this content lambda a stable identity in
            // ComposableLambdas.rememberMemoized, and changing the key changes that identity. All
            // eighteen captured values are forwarded in constructor order.
            ComposableLambdaImpl content = ComposableLambdas.rememberMemoized(-44346382, new ContentLayoutLambda(this.$theme, this.$pageState, this.$pageIndex, this.$pageCount, this.$scrollState, this.$listState, this.$header, this.$primaryAction, this.$secondaryAction, this.$tertiaryAction, this.$footerAction, this.$banner, this.$dispatcher, this.$isExpanded, this.$isEnabled, this.$callbacks, this.$resources, this.$config), composer);
            Integer numValueOf = 6;
            this.$navigator.invoke(content, composer, numValueOf);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
