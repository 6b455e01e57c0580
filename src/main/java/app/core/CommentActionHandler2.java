/*
 * Turns a chosen comment action into an event for a callback. invoke receives a LayoutSpec,
 * compares its screen with CommentAction.DELETE and EDIT, and passes the callback a new event
 * built from item.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentActionHandler2 extends Lambda implements Function1 {

    public final Function1 callback;
    public final ParcelableSlot item;
    public final int kind;

    public CommentActionHandler2(Function1 function1, ParcelableSlot item, int kind) {
        super(1);
        this.item = item;
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object result) {
        // kind 0 sends DeleteEvent or ResourceKey10, and any other kind sends DeleteRequest or
        // CacheKey5. A screen that matches neither action calls nothing, and Unit is returned
        // either way.
        switch (this.kind) {
            case 0: {
                LayoutSpec comment_action = (LayoutSpec)result;
                if (comment_action.screen == CommentAction.DELETE) {
                    this.callback.invoke(new DeleteEvent(this.item));
                }
                else if (comment_action.screen == CommentAction.EDIT) {
                    // The edit event carries item.index, the id under size and that entry's author
                    // id.
                    this.callback.invoke(new ResourceKey10(this.item.index, this.item.size.id, this.item.size.author.id));
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutSpec comment_action = (LayoutSpec)result;
                if (comment_action.screen == CommentAction.DELETE) {
                    this.callback.invoke(new DeleteRequest(this.item));
                }
                else if (comment_action.screen == CommentAction.EDIT) {
                    this.callback.invoke(new CacheKey5(this.item.index, this.item.size.id, this.item.size.author.id));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
