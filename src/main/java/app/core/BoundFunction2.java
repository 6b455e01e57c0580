/*
 * Wraps a call to one of 29 composable functions as a two-argument function taking a Composer and
 * a changed value. The constructor stores three captured arguments, a flags value and a caseIndex.
 * invoke then uses caseIndex to pick the target and casts the stored slots to that target's
 * parameter types. The three constructors fill the slots differently, so each caseIndex depends on
 * the constructor having placed each value where its branch reads it. The changed argument passed
 * to invoke is unboxed but not used; the stored flags are used instead.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BoundFunction2 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Always cast to the first parameter type of the chosen target, so its runtime type must match
     * that branch.
     */
    public final  Object receiver;
    /**
     * Second stored slot, read as data in invoke; depending on the case it is cast to a callback,
     * a Modifier, a String, a CommentMeta or another type.
     */
    public final Object ShowActionData;
    /**
     * Third stored slot, read as modifier2 in invoke; usually a Modifier, but some cases cast it
     * to a function or lambda type.
     */
    public final  Object action;
    /**
     * Changed bits captured at construction and reused on every invocation instead of the value
     * passed to invoke.
     */
    public final int flags;

    /**
     * The second parameter is stored in ShowActionData and the third in action, so in invoke they
     * arrive as data and modifier2 respectively; super(2) declares an arity of two.
     */
    public BoundFunction2(Object receiver,  Object action,  Object action2, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.ShowActionData = action;
        this.action = action2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;

        Object data = this.ShowActionData;
        Object action = this.receiver;
        Object modifier2 = this.action;
        int i = this.flags;
        int caseIndex = this.caseIndex;

        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();

        // Argument order varies between branches: cases 11, 19, 23 and 24 pass modifier2 before
        // data, and case 17 passes the flags first and the composer third.
        switch (caseIndex) {
            case 0: {
                // Setting the lowest bit before updateChangedFlags is repeated in every branch;
                // for example, stored flags of 6 become 7 before normalisation.
                int composite = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                ComposableLambdas.showCommentsPanel((PaddingValues) action, (Function0) data,
                        (Modifier) modifier2, composer, composite);
                return unit;
            }
            case 1: {
                int composite = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                UiComposables.ComposeSubjectCard((SubjectInfo) action, (Function1) data,
                        (Modifier) modifier2, composer, composite);
                return unit;
            }
            case 2: {
                int composite = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                SharedHelpers.ChartLegend((ChartLegendData) action, (Function1) data,
                        (Function1) modifier2, composer, composite);
                return unit;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposableUtils.helpActionRow((HelpActionData) action, (Function1) data,
                        (Modifier) modifier2, composer, updatedFlags);
                return unit;
            }
            case 4: {
                int changedComposite = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                UiComposables.ComposeAnalyticsHeader((ReportInput) action, (Function1) data,
                        (Modifier) modifier2, composer, changedComposite);
                return unit;
            }
            case 5: {
                int changedFinal = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                ComposeHelper.CommentHeader((CommentHeaderData) action, (Function1) data,
                        (Modifier) modifier2, composer, changedFinal);
                return unit;
            }
            case 6: {
                int newRecomposeCount = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AtomicReferenceHelper.ShowActionRow((ActionState) action, (Function0) data,
                        (Modifier) modifier2, composer, newRecomposeCount);
                return unit;
            }
            case 7: {
                int modifierMask = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AtomicReferenceHelper.EmailVerificationField((ActionState) action, (Function1) data,
                        (Modifier) modifier2,composer, modifierMask);
                return unit;
            }
            case 8: {
                int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // In this case and in cases 9, 15, 21 and 22, the ShowActionData slot holds a
                // Modifier rather than a callback.
                StateComposables.renderStateField((TextValue) action, (Modifier) data,
                        (Function4)modifier2, composer, recomposeFlags);

                return unit;
            }
            case 9: {
                int recomposeFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeHelper.ProfileAvatarRow((AvatarInfo) action, (Modifier) data,
                        (AccountScreenComposables) modifier2, composer, recomposeFlag);
                return unit;
            }
            case 10: {
                int recompositionFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiUtils2.renderRefreshSection((RefreshState) action, (Function1) data,
                        (Modifier) modifier2, composer, recompositionFlag);

                return unit;
            }
            case 11: {
                int recompositionFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Here the third slot is passed as the Modifier and the second slot as the
                // callback, the reverse of most branches.
                AnimatorUtils.renderAnimatorConfig((AnimatorConfig) action, (Modifier) modifier2,
                        (Function1) data, composer, recompositionFlag);
                return unit;
            }
            case 12: {
                int composerFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Both stored slots hold Function0 callbacks here.
                ContextServiceKt.showClipFileError((ClipFileError) action, (Function0) data,
                        (Function0) modifier2, composer, composerFlag);
                return unit;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Cases 13 and 14 share the same argument types and differ only in the helper they
                // call.
                AppHelpers2.commentMetaRow((CommentData) action, (CommentMeta) data,
                        (Modifier) modifier2, composer, flags);
                return unit;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AppHelpers2.commentMetaContent((CommentData) action, (CommentMeta) data,
                        (Modifier) modifier2, composer, flags);
                return unit;
            }
            case 15: {
                int recompositionKey = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiComposables.ComposeTextField((TextFieldState) action, (Modifier) data,
                        (Function1) modifier2, composer, recompositionKey);
                return unit;
            }

            case 16: {
                int flagMask = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiComposables.ComposeTextFieldValue((TextFieldState) action, (TextValue) data,
                        (Modifier) modifier2, composer, flagMask);

                return unit;
            }
            case 17: {
                int recompositionCount = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                NakedStyle NAKED = NakedStyle.NAKED;
                CommentData comment = (CommentData) action;
                Modifier modifier = (Modifier) modifier2;

                // showCommentItem takes the flags first and the composer third, unlike every other
                // target.
                ContextServiceKt.showCommentItem(recompositionCount, comment, composer, (Function1) data, modifier);

                return unit;
            }
            case 18: {
                int commentFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                FlowUtils.CommentAuthorRow((CommentData) action, (CommentAuthor) data,
                        (Modifier) modifier2, composer, commentFlag);
                return unit;
            }
            case 19: {
                int aggregateState = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                Function0 onSignInClick = (Function0) data;
                CommentsUtils.showThread((ThreadState) action, (Modifier) modifier2,
                        onSignInClick, composer, aggregateState);
                return unit;
            }
            case 20: {
                int changedFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The second slot must hold a String in this branch.
                UiHelpers11.renderSourceLabel((Source22) action, (String) data,
                        (Function1) modifier2, composer, changedFlag);
                return unit;
            }
            case 21: {
                int paramFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                UiHelpers.renderLoadState((LoadState3) action, (Modifier) data,
                        (Function1)modifier2, composer, paramFlag);

                return unit;
            }
            case 22: {
                int maskedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                Function2 icon = (Function2) modifier2;

                ComposeHelpers2.ComposeIconButton((IconSpec) action, (Modifier) data,
                        icon, composer, maskedFlags);

                return unit;
            }
            case 23: {
                int modifierFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeHelper.ShowCommentsReportSheet((Headers2) action, (Modifier) modifier2,
                        (Function0) data, composer, modifierFlag);
                return unit;
            }
            case 24: {
                int changedValue = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                EpisodeUiKt.CommentsBody((PlaybackState2) action, (Modifier) modifier2,
                        (Function1) data, composer, changedValue);
                return unit;
            }
            case 25: {
                int composerKey = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SharedHelpers2.renderQueue((QueueState) action, (Function1) data,
                        (ComposableLambda) modifier2, composer, composerKey);
                return unit;
            }
            case 26: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposableSupport.renderValueWrapper((ValueWrapper7) action, (Function0) data,
                        (Function1) modifier2, composer, changedBits);
                return unit;
            }
            case 27: {
                int cacheFlag = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                SharedHelpers2.renderTags((Id3Tag) action, (Function1) data,
                        (Modifier) modifier2, composer, cacheFlag);

                return unit;
            }
            case 28: {
                int modifierKey = RecomposeScopeImplKt.updateChangedFlags(i | 1);

                SharedHelpers2.renderLayout((LayoutSpec) action, (Function1) data,
                     (Modifier) modifier2, composer, modifierKey);

                return unit;
            }
            // Catches every caseIndex other than 0 to 28, including negative values.
            default: {
                int compositionHash = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers9.StateContent((StateModel) action, (Function0) data,
                        (Modifier) modifier2, composer, compositionHash);
                return unit;
            }
        }
    }

    /**
     * Unlike the first constructor, the Modifier goes into action and the content into
     * ShowActionData, so in invoke the Modifier is read as modifier2 and the content as data.
     */
    public BoundFunction2(Object receiver, Modifier modifier, ThreeArgFunction content, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.action = modifier;
        this.ShowActionData = content;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex at 17 and places the comment, callback and modifier in the slots that the
     * case 17 casts expect.
     */
    public BoundFunction2(CommentData comment, Modifier modifier, Function1 function1, int i) {
        super(2);
        this.caseIndex = 17;
        NakedStyle style = NakedStyle.NAKED;

        this.receiver = comment;
        this.action = modifier;
        this.ShowActionData = function1;
        this.flags = i;
    }


}
