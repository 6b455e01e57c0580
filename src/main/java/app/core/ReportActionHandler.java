/*
 * Suspend lambda that handles one ReportAction from a report screen by branching on its type. Back
 * and screen actions go to the navigator. Token and policy actions open support pages through the
 * presenter's client config, with the presenter's context URI appended. Reactions actions send an
 * interaction event carrying the user name and reactions. invoke builds a fresh copy bound to the
 * action, runs it at once and returns Unit. Any other action type throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import app.core.ce3;
import kotlin.ResultKt;

public final class ReportActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportPresenter presenter;
    public final CommandHandler navigator;
    /**
     * The action being handled; create sets it before invokeSuspend reads it.
     */
    public Object event;

    public ReportActionHandler(ReportPresenter reportPresenter, CommandHandler handler, Continuation completion) {
        super(2, completion);
        this.presenter = reportPresenter;
        this.navigator = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any action is handled.
        ResultKt.throwOnFailure(result);
        ReportAction event = (ReportAction) this.event;
        ReportPresenter presenter = this.presenter;
        // Null check on the presenter before its fields are read.
        presenter.getClass();
        if (event instanceof BackAction) {
            Strings2.logEvent("Back Selected", this.navigator);
        } else if (event instanceof ScreenAction) {
            this.navigator.handle(new ScreenOpened(((ScreenAction) event).screen));
        } else {
            // Both link branches below append this context URI as the final query value.
            String uri = presenter.contextUri;
            ClientConfig config = presenter.clientConfig;
            if (event instanceof TokenKey3) {
                config.openUrl("https://support.example/report-content/plain/?uri=" + ((TokenKey3) event).token + "&platform=android&context_uri=" + uri);
            } else if (event instanceof PolicyAction) {
                config.openUrl("https://contentreporting.example/mobile/content-policy?uri=" + ((PolicyAction) event).uri + "&platform=android&context_uri=" + uri);
            } else if (event instanceof ReactionsAction) {
                ReactionsAction reactionsAction = (ReactionsAction) event;
                this.navigator.handle(new InteractionEvent(new ReactionsRequest(reactionsAction.userName, reactionsAction.reactions), "Reactions counter selected", false));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReportActionHandler reportActionHandler = (ReportActionHandler) create((ReportAction) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it finishes here and Unit is returned directly.
        reportActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance sharing presenter and navigator, so separate events
        // never share one event field.
        ReportActionHandler reportActionHandler = new ReportActionHandler(this.presenter, this.navigator, completion);
        reportActionHandler.event = value;
        return reportActionHandler;
    }
}
