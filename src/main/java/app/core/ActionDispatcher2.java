/*
 * Turns a chosen comment moderation action into a message for a callback, using the details of one
 * item held in a Source22. The constant kind picks one of three mappings. Kind 0 builds event
 * objects, kind 1 builds intent objects, and any other kind forwards the action itself inside a
 * ModerationRequest. Each call invokes the callback at most once and always returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher2 extends Lambda implements Function1 {
    /**
     * Set once at construction: the two-argument constructor sets it to 0, and the three-argument
     * constructor stores whatever the caller passes.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * Every value copied into the outgoing object is read from here when invoke runs, not when the
     * dispatcher is constructed.
     */
    public final Source22 report;

    /**
     * Fixes kind to 0, so an instance built this way always produces the event objects.
     */
    public ActionDispatcher2(Source22 source22, Function1 callback) {
        super(1);
        this.kind = 0;
        this.report = source22;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // The argument must be a LayoutSpec, and anything else throws ClassCastException;
                // its owner is compared by reference against each action constant in turn.
                LayoutSpec li = (LayoutSpec) object;
                if (li.owner == CommentModerationAction.REPORT) {
                    String str = this.report.itemUri;
                    int nVar = this.report.sectionIndex;
                    int nVar2 = this.report.position;
                    // ReportEvent takes the position first and the uri last; for example, an item
                    // at position 3 in section 1 becomes ReportEvent(3, itemId, 1, itemUri).
                    this.callback.invoke(new ReportEvent(
                            nVar2,
                            this.report.itemId,
                            nVar,
                            str));
                } else if (li.owner == CommentModerationAction.DELETE) {
                    // Delete carries the full item and author context, including the canBlock and
                    // isOwn flags, but neither flag gates it.
                    this.callback.invoke(new DeleteEvent(
                            this.report.itemId,
                            this.report.itemUri,
                            this.report.authorId,
                            this.report.canBlock,
                            this.report.isOwn,
                            this.report.position,
                            this.report.sectionIndex));
                } else if (li.owner == CommentModerationAction.BLOCK) {
                    // Block is sent only when the author can be blocked; otherwise this branch
                    // invokes nothing and the call still returns Unit.
                    if (this.report.canBlock) {
                        this.callback.invoke(new BlockEvent(
                                this.report.itemId,
                                this.report.itemUri,
                                this.report.authorId,
                                this.report.authorName,
                                this.report.position,
                                this.report.sectionIndex));
                    }
                } else if (li.owner == CommentModerationAction.PIN) {
                    // Pin maps to NamedTaggedKey and unpin maps to PlaybackKey, both with the same
                    // argument order as ReportEvent.
                    this.callback.invoke(new NamedTaggedKey(
                            this.report.position,
                            this.report.itemId,
                            this.report.sectionIndex,
                            this.report.itemUri));
                } else if (li.owner == CommentModerationAction.UNBLOCK) {
                    if (this.report.canBlock) {
                        // Unblock carries only the author's id and name, and like block it is
                        // skipped when canBlock is false.
                        this.callback.invoke(new PairKey(this.report.authorId, this.report.authorName));
                    }
                } else if (li.owner == CommentModerationAction.UNPIN) {
                    this.callback.invoke(new PlaybackKey(
                            this.report.position,
                            this.report.itemId,
                            this.report.sectionIndex,
                            this.report.itemUri));
                }
                // Actions that match no branch reach this point without invoking the callback.
                return Unit.INSTANCE;
            case 1:
                LayoutSpec li2 = (LayoutSpec) object;
                if (li2.owner == CommentModerationAction.REPORT) {
                    this.callback.invoke(new ReportIntent(
                            this.report.position,
                            this.report.itemId,
                            this.report.sectionIndex,
                            this.report.itemUri));
                } else if (li2.owner == CommentModerationAction.DELETE) {
                    this.callback.invoke(new DeleteIntent(
                            this.report.itemId,
                            this.report.itemUri,
                            this.report.authorId,
                            this.report.canBlock,
                            this.report.isOwn,
                            this.report.position,
                            this.report.sectionIndex));
                } else if (li2.owner == CommentModerationAction.BLOCK) {
                    if (this.report.canBlock) {
                        this.callback.invoke(new BlockIntent(
                                this.report.itemId,
                                this.report.itemUri,
                                this.report.authorId,
                                this.report.authorName,
                                this.report.position,
                                this.report.sectionIndex));
                    }
                } else if (li2.owner == CommentModerationAction.PIN) {
                    // Pin and unpin share one intent type; the boolean is true for pin and false
                    // for unpin.
                    this.callback.invoke(new PinIntent(
                            this.report.position,
                            true,
                            this.report.itemId,
                            this.report.sectionIndex,
                            this.report.itemUri));
                } else if (li2.owner == CommentModerationAction.UNPIN) {
                    this.callback.invoke(new PinIntent(
                            this.report.position,
                            false,
                            this.report.itemId,
                            this.report.sectionIndex,
                            this.report.itemUri));
                }
                // This kind has no UNBLOCK branch, so UNBLOCK, like any other unmatched action,
                // returns here without a callback.
                return Unit.INSTANCE;
            default:
                LayoutSpec li3 = (LayoutSpec) object;
                // Forwards the raw action with the uri, author details, flags and section index;
                // the position and itemId are not included.
                this.callback.invoke(new ModerationRequest(
                        li3.owner,
                        this.report.itemUri,
                        this.report.authorId,
                        this.report.authorName,
                        this.report.canBlock,
                        this.report.isOwn,
                        this.report.sectionIndex));
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose the mapping; the arguments come in a different order from the other
     * constructor, callback first and kind last.
     */
    public ActionDispatcher2(Function1 callback, Source22 report, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.report = report;
    }
}
