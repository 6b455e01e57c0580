/*
 * Calls the host's listener, cast to Function0, for each InteractEvent from an RxJava stream that
 * is a Status2, and ignores every other event. Both switch branches behave the same, so caseIndex
 * never changes the outcome.
 */
package app.core;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class ActionConsumer implements Consumer {
    public final int caseIndex;
    public final EpisodeCommentsEffectHandler host;

    public ActionConsumer(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = episodeCommentsEffectHandler;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A null event fails the instanceof test and is ignored; an emitted object that is
                // not an InteractEvent makes the cast throw ClassCastException.
                if (((InteractEvent) obj) instanceof Status2) {
                    ((Function0) this.host.listener).invoke();
                    return;
                }
                return;
            default:
                if (((InteractEvent) obj) instanceof Status2) {
                    ((Function0) this.host.listener).invoke();
                    return;
                }
                return;
        }
    }
}
