/*
 * Mobius update step for the library model, where kind selects the behaviour. Kind 0 applies the
 * current item group's title as a filter, but only when the group is not pending and the title is
 * non-blank. In that case it returns an updated model plus a LibraryFilterEffect; otherwise it
 * returns no change. Any other kind copies the state and the model and returns the new model with
 * no effects.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import kotlin.NoWhenBranchMatchedException;

public final class ModelUpdater extends Lambda implements Function1 {
    public final int kind;
    public final LibraryModel model;

    public ModelUpdater(LibraryModel model, int kind) {
        super(1);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    LibraryState state = (LibraryState) o;
                    ItemGroup itemGroup = (ItemGroup) state.current().value;
                    String title = itemGroup.title;
                    boolean isFilterActive = ComponentDispatcher.isFilterActive(state);
                    Next next;
                    if (!itemGroup.pending && title != null && !StringExtensions.isBlank(title)) {
                        ContentFilter filter = state.filter;
                        // The filter status ordinal maps 0 to PUBLISHED and 1 to NEED_REVIEW. Any
                        // other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = filter.status.ordinal();
                        PublishState publishState = PublishState.PUBLISHED;
                        PublishState needReview = PublishState.NEED_REVIEW;
                        PublishState modelState;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            modelState = needReview;
                        } else {
                            modelState = publishState;
                        }
                        LibraryModel updated = ComponentDispatcher.withUpdatedFilter(model, true, modelState);
                        // The same ordinal is mapped again for the effect, reusing publishState as
                        // the result. This way the effect and the updated model always carry the
                        // same publish state.
                        int effectOrdinal = filter.status.ordinal();
                        if (effectOrdinal != 0) {
                            if (effectOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            publishState = needReview;
                        }
                        next = Next.next(updated, Effects.effects(new UiMarker[]{new LibraryFilterEffect(publishState, title, isFilterActive)}));
                    } else {
                        next = Next.noChange();
                    }
                    return next;
                }
            default:
                {
                    LibraryState state = (LibraryState) o;
                    // Any kind other than 0 copies the state, keeping its filter, and returns the
                    // copied model without effects.
                    LibraryState copiedState = LibraryState.copy(state, null, state.filter, 1);
                    return Next.next(LibraryModel.copy(model, null, null, copiedState, false, null, null, null, false, null, false, false,
                            33554415));
                }
        }
    }
}
