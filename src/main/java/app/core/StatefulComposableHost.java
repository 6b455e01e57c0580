/*
 * Compose-based view that also acts as a Mobius connectable. Its state starts as an empty
 * CommentsViewState in a MutableStateFlow. Content is rendered with analytics and theme provided
 * as composition locals. Between start and stop, the events Observable is relayed to a
 * TaggedEventConsumer. connect stores a wrapper around the output consumer and returns an
 * EffectConnection bound to this host.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StatefulComposableHost extends ComposeBaseView {
    public final CommandHandler repository;
    public final NavigationHandler navigator;
    public final Observable events;
    public final ImageLoader analytics;
    public final ChapterSectionContent config;
    public final InsetsManager theme;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public Function1 consumerRef;
    public CompositeDisposable disposables;

    public StatefulComposableHost(
            Context context,
            SelectionState2 featureToggles,
            CommandHandler repository,
            NavigationHandler navigator,
            Observable events,
            EventSource eventSource,
            ImageLoader analytics,
            ChapterSectionContent commentsView,
            InsetsManager theme) {
        super(featureToggles, context);

        this.repository = repository;
        this.navigator = navigator;
        this.events = events;
        this.analytics = analytics;
        this.config = commentsView;
        this.theme = theme;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new CommentsViewState(
                        "", null, null, null, false, null, null, null,
                        0, null, null, false, null, 0, 32766));
    }

    @Override
    public final void start() {
        // Each start creates a new CompositeDisposable, so a start after stop subscribes afresh.
        // BUFFER backpressure queues events when the consumer falls behind instead of dropping
        // them.
        disposables = new CompositeDisposable();
        CompositeDisposable compositeDisposable = disposables;
        compositeDisposable.add(
                events.toFlowable(BackpressureStrategy.BUFFER)
                        .subscribe(
                                new TaggedEventConsumer(
                                        10,
                                        this)));
    }

    @Override
    public final void stop() {
        CompositeDisposable compositeDisposable = disposables;
        // Calling stop before any start finds disposables null and throws through
        // throwUninitializedPropertyAccessException.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposable");
        throw null;
    }

    @Override
    public final void Content(int i, Composer composer) {
        int i2;
        composer.startGroup(1769530983);
        if (composer.changed(this)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // changed yields 4 if this host changed and 2 otherwise, and rendering is skipped only
        // when the combined low bits equal 2 and the composer is skipping. For example, i = 0 with
        // an unchanged host gives (2|0)&3 = 2, so the group is skipped.
        if (((i2 | i) & 3) != 2 || !composer.getSkipping()) {
            ProvidedEntry[] entries = {AnalyticsLocals.LOCAL.create(analytics), ThemeUtils.LocalShimmer.create(theme)};
            UiHelpers9.multiSlotContent(entries,
                    ComposableLambdas.lambda(52476711, new ContentBlock(this, 1, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope s = composer.endGroup();
        if (s != null) {
            // When a recompose scope exists, its listener becomes a ContentBlock holding this host
            // and the incoming flags.
            s.listener = new ContentBlock(this, i);
        }
    }

    @Override
    public final Connection connect(Consumer output) {
        // Each connect replaces any earlier consumerRef with one wrapping the new output consumer.
        this.consumerRef = new Function1(output, 13);
        return new EffectConnection(21, this);
    }

}
