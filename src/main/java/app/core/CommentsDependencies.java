/*
 * Immutable bundle of a comments repository, an RxJava scheduler and an action holder, all set
 * once through the constructor.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class CommentsDependencies {
    public final ActionHolder actionHolder;
    public final CommentsRepository repository;
    public final Scheduler scheduler;

    public CommentsDependencies(CommentsRepository commentsRepository, Scheduler scheduler, ActionHolder actionHolder) {
        this.repository = commentsRepository;
        this.scheduler = scheduler;
        this.actionHolder = actionHolder;
    }
}
