/*
 * Hosts a Compose-based poll view with a start, connect and stop lifecycle. start subscribes to
 * the event stream on the given scheduler, connect keeps a wrapped downstream consumer, and
 * content provides the data source and resource provider as composition locals to the poll
 * content. Poll actions call dismiss and then send a matching event to the host, which is the
 * Context cast to EventSink.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class ConnectionHost extends ComposeBaseView {

    public final CardActions cardActions;
    public final ContentState contentState;
    /**
     * Created in start and disposed in stop; it stays unset until start runs.
     */
    public CompositeDisposable disposable;
    public final Observable eventSource;
    public final ResourceProvider resourceProvider;
    public final Scheduler scheduler;
    /**
     * Set by connect, wrapping the consumer passed to it.
     */
    public DispatchingConsumer callback;
    public final PollDataSource dataSource;
    public final Locale locale;
    public final EventSink host;

    /**
     * Calls dismiss before sending, then maps the action's ordinal: 0 and 1 give interaction
     * events, 2 and 3 give poll result events with no extra data.
     */
    public final void onPollAction(PollAction pollAction) {
        PollEvent pollEvent;
        dismiss();
        int ordinal = pollAction.ordinal();
        if (ordinal == 0) {
            pollEvent = new InteractionEvent("Change Episode Selected");
        } else if (ordinal == 1) {
            pollEvent = new InteractionEvent("Cancel Selected");
        } else if (ordinal == 2) {
            pollEvent = new PollResultEvent("Poll Saved", null);
        } else if (ordinal == 3) {
            pollEvent = new PollResultEvent("Poll Deleted", null);
        } else {
            // Any ordinal past 3 throws NoWhenBranchMatchedException, so a new PollAction constant
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        this.host.send(pollEvent);
    }

    @Override
    public final void stop() {
        // Calling stop with no earlier start throws an uninitialized property exception instead of
        // returning quietly.
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
            throw null;
        }
    }

    public ConnectionHost(Context context, StorageDao3 storageDao3, PollDataSource dataSource, Locale locale, ViewDependency viewDependency, Observable eventSource, Scheduler scheduler, CardActions cardActions, ResourceProvider resourceProvider) {
        super(storageDao3, context);
        this.dataSource = dataSource;
        this.locale = locale;
        this.eventSource = eventSource;
        this.scheduler = scheduler;
        this.cardActions = cardActions;
        this.resourceProvider = resourceProvider;
        // The content state starts from an empty ContentModel.
        this.contentState = StateFactory.create(new ContentModel());
        // The context must implement EventSink, or construction fails with ClassCastException.
        this.host = (EventSink) context;
    }

    @Override
    public final void start() {
        // Each start puts a fresh CompositeDisposable in the field, so stop disposes only what the
        // latest start subscribed.
        CompositeDisposable disposable = new CompositeDisposable();
        this.disposable = disposable;
        // BUFFER keeps every event while downstream lags, and observeOn moves delivery to the
        // given scheduler before EventConsumer receives it.
        disposable.add(this.eventSource.toFlowable(BackpressureStrategy.BUFFER).observeOn(this.scheduler).subscribe(new EventConsumer(29, this)));
        this.cardActions.getClass();
    }

    @Override
    public final Connection connect(Consumer consumer) {
        // Each connect replaces the previous callback; the returned StateConnection is bound to
        // this host.
        this.callback = new DispatchingConsumer(consumer, 21);
        return new StateConnection(6, this);
    }

    @Override
    public final void content(int n, Composer composer) {
        composer.startRestartGroup(-459039425);
        // Content runs unless this is unchanged and the composer is skipping: with n 0 and this
        // unchanged, 2 | 0 masks to 2 and it skips; if this changed, 4 masks to 0, and n 1 gives
        // 3, both forcing a run.
        if ((((composer.changedInstance(this) ? 4 : 2) | n) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelpers9.multiSlotContent(new ProvidedValue[]{DataSourceLocal.LOCAL.provides(this.dataSource), ResourceProviderLocal.LOCAL.provides(this.resourceProvider)}, ComposableLambdas.composableLambda(-2107318145, new PollLambda(this), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // When the group can restart, it re-runs content with the same n.
            restartScope.updateScope(new PollLambda(this, n));
        }
    }
}
