/*
 * Two-argument Compose lambda that calls one of thirteen composable functions again, using
 * arguments stored when it was built, and picks the function by kind. Every constructor fills the
 * shared slots first, second, third, flag and count, and sets kind. invoke takes the Composer and
 * an int, casts each slot back to the type the chosen composable expects, and passes on the
 * updated changed flags. One slot holds different types for different kinds. A constructor's slot
 * layout must therefore match the casts in the case for its kind, or invoke throws
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.identity.models.WrappedShow;

@SuppressWarnings("ClassName")
public final class ComposableLambdaImpl2 extends Lambda implements Function2 {
    /**
     * Slot whose type depends on kind. It holds a CommentsViewState for kind 0, a Function0 for
     * kinds 4 and 5, a String for kinds 3, 8 and 10, and other state objects elsewhere.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * Changed-flag bits from the caller, ORed with 1 before updateChangedFlags in most kinds. For
     * kind 4 it is instead the first int argument passed to FullScreenContent.
     */
    public final int count;

    /**
     * Picks the branch in invoke. The values 0 to 11 each have their own case, and any other value
     * falls through to default.
     */
    public final int kind;

    /**
     * General constructor. The caller chooses kind and must put each value in the slot that the
     * matching case casts.
     */
    public ComposableLambdaImpl2(
        final int count,
        final int kind,
        final Object first,
        final Object second,
        final Object third,
        final boolean flag) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    /**
     * Kind 0: view state in first, actions in second, handler in third. invoke forwards them to
     * Commentaree.NonHostedFields in that order.
     */
    public ComposableLambdaImpl2(
        final CommentsViewState viewState,
        final CommentsActions commentsActions,
        final boolean bool$0,
        final Function1 commentsHandler,
        final int arg$2) {
        super(2);
        this.kind = 0;
        this.first = viewState;
        this.second = commentsActions;
        this.flag = bool$0;
        this.third = commentsHandler;
        this.count = arg$2;
    }

    /**
     * Kind 4: v is stored in count and later becomes FullScreenContent's first argument. The
     * listener goes to first and the modifier to second.
     */
    public ComposableLambdaImpl2(
        final int v,
        final boolean arg$0,
        final Function1 function,
        final Function0 listener,
        final Modifier modifier,
        final int defaults
    ) {
        super(2);
        this.kind = 4;
        this.count = v;
        this.flag = arg$0;
        this.third = function;
        this.first = listener;
        this.second = modifier;
    }

    /**
     * Kind is supplied by the caller. obj goes to first, the modifier to second and function1 to
     * third. This matches the layout that cases 1, 2, 9 and default read.
     */
    public ComposableLambdaImpl2(final Object obj, final boolean bool$0, final Function1 function1, final Modifier modifier, final int arg$4, final int kind) {
        super(2);
        this.kind = kind;
        this.first = obj;
        this.flag = bool$0;
        this.third = function1;
        this.second = modifier;
        this.count = arg$4;
    }

    /**
     * Kind 11: finish-button state in first, callback in third and modifier in second, for
     * PodcastUiHelpers.drawFinishButton.
     */
    public ComposableLambdaImpl2(final FinishButtonState viewState,
                                 final Function1 callback,
                                 final boolean bool$0,
                                 final Modifier modifier,
                                 final int count) {
        super(2);
        this.kind = 11;
        this.first = viewState;
        this.third = callback;
        this.flag = bool$0;
        this.second = modifier;
        this.count = count;
    }

    /**
     * Kind 6: moreCallback lands in first and finishCallback in third. Case 6 passes third before
     * first to bindContent, so finishCallback still comes first there.
     */
    public ComposableLambdaImpl2(final boolean flag,
                                 final Function1 finishCallback,
                                 final Function1 moreCallback,
                                 final Modifier modifier,
                                 final int count) {
        super(2);
        this.kind = 6;
        this.flag = flag;
        this.third = finishCallback;
        this.first = moreCallback;
        this.second = modifier;
        this.count = count;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // Sets bit 0 before updating the flags. For example, count 0x30 becomes 0x31, and
                // the result is passed as the changed parameter of the composable.
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                Commentaree.NonHostedFields(
                    (CommentsViewState) first,
                    (CommentsActions) second,
                    flag,
                    (Function1) third,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // Here second is the Modifier and third the callback. They are reordered so that
                // the modifier comes before the callback in UnblockDialogButton's parameter list.
                Modifier modifier = (Modifier) second;
                Function1 callback = (Function1) third;
                Commentaree.UnblockDialogButton(
                    (UnblockDialogState) first,
                    flag,
                    modifier,
                    callback,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                SharedHelpers.CommentFooter(
                    (CommentFooterState) first,
                    flag,
                    (Modifier) second,
                    (Function1) third,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // For kind 3, second holds a DividerStyle and third holds the Modifier. In kinds
                // 1, 2, 5, 6, 8, 9, 11 and default the Modifier sits in second instead.
                DividerStyle logger = (DividerStyle) second;
                FlowUtils.ComposeTextWithDivider(
                    (String) first,
                    flag,
                    logger,
                    (Modifier) third,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // Changed flags come from the constant 1 alone, because count is already used as
                // FullScreenContent's first argument.
                int modifier = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean b = flag;
                Function1 callback = (Function1) third;
                Function0 action = (Function0) first;
                Modifier modifier1 = (Modifier) second;
                FullScreenComposables.FullScreenContent(
                    count,
                    b,
                    callback,
                    action,
                    modifier1,
                    composer,
                    modifier
                );
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // third holds a ComposableLambda, which renderRow receives after the modifier.
                ComposableLambda leading = (ComposableLambda) third;
                RowComposables.renderRow(
                    (Function0) first,
                    flag,
                    (Modifier) second,
                    leading,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // third (finishCallback) is passed before first (moreCallback), in the order
                // bindContent takes them.
                ContentComposables.bindContent(
                    flag,
                    (Function1) third,
                    (Function1) first,
                    (Modifier) second,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // In kind 7, second is a Function0 and third the Modifier, the reverse of the
                // usual slot layout.
                MiscHelpers.MoreButtonContent(
                    (NoteData) first,
                    flag,
                    (Function0) second,
                    (Modifier) third,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // third holds a ComposableLambda, which renderEpisodeHeader receives after the
                // modifier.
                ComposableLambda progress = (ComposableLambda) third;
                UiUtils.renderEpisodeHeader(
                    (String) first,
                    flag,
                    (Modifier) second,
                    progress,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                UiComponents.PlatformCard(
                    (PlatformData) first,
                    flag,
                    (Function1) third,
                    (Modifier) second,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                String id = (String) first;
                boolean locked = flag;
                // MilestoneItem takes the changed flags first and the locked flag last. This order
                // differs from every other call here, and both strings come from first and second.
                UiComponents.MilestoneItem(
                    changed,
                    id,
                    (String) second,
                    composer,
                    (Modifier) third,
                    locked
                );
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // Same count | 1 rule as most kinds. Callback and modifier are read from third and
                // second.
                int modifier1 = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                PodcastUiHelpers.drawFinishButton(
                    (FinishButtonState) first,
                    (Function1) third,
                    flag,
                    (Modifier) second,
                    composer,
                    modifier1
                );
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 11 lands here, including negative values. first must then hold
            // a WrappedShow.
            default: {
                Composer composer = (Composer) o;
                ((Number) o2).intValue();
                int modifier = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                AppHelpers.showMicroSiteButton(
                    (WrappedShow) first,
                    flag,
                    (Function1) third,
                    (Modifier) second,
                    composer,
                    modifier
                );
                return Unit.INSTANCE;
            }
        }
    }
}
