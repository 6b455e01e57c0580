/*
 * Consumer whose kind selects one fixed handler: logging a creation failure, rethrowing, reporting
 * a throwable through fmb, logging an experiment flag, or logging an ApiResult. Apart from the
 * kind, the shared static instances hold no state, so one instance of each can be reused by any
 * subscriber.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The static instances cover kinds 0 to 4. The handler constructor makes kind 5, which logs a
 * ApiResult.
 */
public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer LOG_CREATION_FAILURE;
    public static final ErrorConsumer LOG_EXPERIMENT;
    public static final ErrorConsumer PROPAGATE;
    public static final ErrorConsumer REPORT_AND_CLEAR;
    public static final ErrorConsumer REPORT_FAILURE;
    public final int kind;

    static {
        LOG_CREATION_FAILURE = new ErrorConsumer(0);
        PROPAGATE = new ErrorConsumer(1);
        REPORT_AND_CLEAR = new ErrorConsumer(2);
        LOG_EXPERIMENT = new ErrorConsumer(3);
        REPORT_FAILURE = new ErrorConsumer(4);
    }

    public ErrorConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LogTreeRegistry.defaultEntry.d("EPISODE CREATION FAILURE", (Throwable) obj);
                return;
            case 1:

                // Exceptions.propagate always throws: it rethrows RuntimeExceptions and Errors as
                // they are and wraps other throwables in a RuntimeException.
                Exceptions.propagate((Throwable) obj);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                Object[] args = {th};
                k2e.a.D();
                th.getMessage();
                // Passes the throwable, packed in a one-element array, to fmb.G after calling
                // k2e.a.D.
                fmb.G(args);
                return;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CrashlyticsLogTree crashlyticsLogTree = LogTreeRegistry.defaultEntry;
                // The tag is set on the shared default log tree before the message is logged, so
                // the boolean line is written under AuthResolver.
                crashlyticsLogTree.setTag("AuthResolver");
                crashlyticsLogTree.b("showID Experiment: " + booleanValue);
                return;
            case 4:
                Object[] failureArgs = {(Throwable) obj};
                k2e.a.D();
                // Works like kind 2, but sends the throwable to fmb.x.
                fmb.x(failureArgs);
                return;
            default:
                // Every kind from 5 upward casts the item to ApiResult.
                CommentsEffectHandler.logErrorResult((ApiResult) obj);
                return;
        }
    }

    public ErrorConsumer(CommentsEffectHandler handler) {
        // The handler argument is not stored, because kind 5 routes every item to the static
        // CommentsEffectHandler.logErrorResult.
        this.kind = 5;
    }
}
