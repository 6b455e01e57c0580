/*
 * Fits a single stored Modifier into the two-argument Composer callback shape and picks one
 * composable to render by a selector fixed at construction. Every branch passes change flags built
 * from the constant 1 through the Compose runtime's updateChangedFlags. The targets cover loading
 * and skeleton placeholders, comment and blocked-word sections, spacers, a section header and
 * footer, a resource icon and label, and a divider. All of them take the same (Modifier, Composer,
 * int) arguments, so one class serves them all.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.mx9;

public final class ComposableAction extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * renders the same composable. Values 0 to 28 have their own case, and every other value,
     * negative ones included, reaches the default Divider branch.
     */
    public final int selector;
    /**
     * The only data forwarded to the target composable. Every branch passes it unchanged as the
     * first argument.
     */
    public final Modifier state;

    /**
     * Argument order is (modifier, flags, selector). Swapping the two ints would send the call to
     * a different composable.
     */
    public ComposableAction(Modifier state, int flags, int selector) {
        super(2);
        this.selector = selector;
        this.state = state;
    }

    /**
     * Returns Unit.INSTANCE on every path because Function2 needs an Object result. The rendering
     * itself happens as a side effect on the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        // Each resultN local is assigned Unit.INSTANCE in one branch and returned at once, and
        // none of them carries state between calls.
        Unit result;
        Unit result2;
        Unit result3;
        Unit result4;
        Unit result5;
        Unit result6;
        Unit result7;
        Unit result8;
        Unit result9;
        Unit result10;
        Unit result11;
        Unit result12;
        Unit result13;
        Unit result14;
        Unit result15;
        Unit result16;
        Unit result17;
        Unit result18;
        Unit result19;
        Unit result20;
        Unit result21;
        Unit result22;
        Unit result23;
        Unit result24;
        Unit result25;
        Unit result26;
        Unit result27;
        Unit result28;
        Unit result29;
        Unit result30;
        // Every branch has the same shape. It casts the first argument to Composer, reads the second as
        // a Number, calls the target with changed and returns Unit.INSTANCE. New selectors must keep this
        // shape.
        switch (this.selector) {
            case 0:
                // The Composer cast runs first, so a caller that passes anything else gets a
                // ClassCastException before any UI work starts.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed comes from the constant 1, not from the int read just above, so the
                // target sees the same flag input whatever the caller passed.
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 0 to 2 draw from UiHelpers: the loading state, then a single skeleton
                // row, then skeleton lines.
                UiHelpers.LoadingState(this.state, composer, changed);
                // Each case returns directly, so no branch falls through into the next. A new case
                // without a return would run two composables.
                result = Unit.INSTANCE;
                return result;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 1 and 28 both render a SkeletonRow, but from different helper classes,
                // and the selector alone decides which one.
                UiHelpers.SkeletonRow(this.state, composer2, changed);
                result2 = Unit.INSTANCE;
                return result2;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selector 2 differs from selector 1 only in its target: skeleton lines rather
                // than one row, with the same modifier and flags.
                UiHelpers.SkeletonLines(this.state, composer3, changed);
                result3 = Unit.INSTANCE;
                return result3;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 3 and 4 render the blocked-words header and the blocked-words section,
                // from two different helper classes.
                UiHelpers11.BlockedWordsHeader(this.state, composer4, changed);
                result4 = Unit.INSTANCE;
                return result4;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AtomicReferenceHelper.BlockedWordsSection(this.state, composer5, changed);
                result5 = Unit.INSTANCE;
                return result5;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiUtils2.renderLottieAnimation(this.state, composer6, changed);
                result6 = Unit.INSTANCE;
                return result6;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selector 6 forwards to mx9.S with the same three arguments as every other
                // branch.
                mx9.S(this.state, composer7, changed);
                result7 = Unit.INSTANCE;
                return result7;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelper.EmptyStateFooter(this.state, composer8, changed);
                result8 = Unit.INSTANCE;
                return result8;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 8, 12 and 17 all go to ComposableLambdas, for the blocked tag, the
                // user avatars and a full-width spacer.
                ComposableLambdas.showBlockedTag(this.state, composer9, changed);
                result9 = Unit.INSTANCE;
                return result9;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 9 and 20 both go to EarningsUiUtils, for a themed surface and a padded
                // background.
                EarningsUiUtils.ThemedSurface(this.state, composer10, changed);
                result10 = Unit.INSTANCE;
                return result10;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selector 10 renders a pin label through ComposableUtils.
                ComposableUtils.pinLabel(this.state, composer11, changed);
                result11 = Unit.INSTANCE;
                return result11;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 11 and 18 share CommentsUtils, for the thread title layout and the
                // blocked-words banner.
                CommentsUtils.threadTitleLayout(this.state, composer12, changed);
                result12 = Unit.INSTANCE;
                return result12;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableLambdas.showUserAvatars(this.state, composer13, changed);
                result13 = Unit.INSTANCE;
                return result13;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 13 and 14 pick the large and the small spacer from
                // CommentsComposables.
                CommentsComposables.LargeSpacer(this.state, composer14, changed);
                result14 = Unit.INSTANCE;
                return result14;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsComposables.SmallSpacer(this.state, composer15, changed);
                result15 = Unit.INSTANCE;
                return result15;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 15 and 16 render the header and the footer from SectionComposables.
                SectionComposables.Header(this.state, composer16, changed);
                result16 = Unit.INSTANCE;
                return result16;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionComposables.Footer(this.state, composer17, changed);
                result17 = Unit.INSTANCE;
                return result17;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableLambdas.showFullWidthSpacer(this.state, composer18, changed);
                result18 = Unit.INSTANCE;
                return result18;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsUtils.blockedWordsBanner(this.state, composer19, changed);
                result19 = Unit.INSTANCE;
                return result19;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selector 19 is the only branch that renders service content through
                // ContextServiceKt.
                ContextServiceKt.ServiceContent(this.state, composer20, changed);
                result20 = Unit.INSTANCE;
                return result20;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarningsUiUtils.PaddedBackground(this.state, composer21, changed);
                result21 = Unit.INSTANCE;
                return result21;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 21 and 22 render a resource icon and a resource label from
                // ResourcesKt, with the same modifier.
                ResourcesKt.ResourceIcon(this.state, composer22, changed);
                result22 = Unit.INSTANCE;
                return result22;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResourcesKt.ResourceLabel(this.state, composer23, changed);
                result23 = Unit.INSTANCE;
                return result23;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 23 to 25 all come from UiHelpers7: a loading indicator, then a
                // placeholder box, then a placeholder circle.
                UiHelpers7.LoadingIndicator(this.state, composer24, changed);
                result24 = Unit.INSTANCE;
                return result24;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers7.PlaceholderBox(this.state, composer25, changed);
                result25 = Unit.INSTANCE;
                return result25;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers7.PlaceholderCircle(this.state, composer26, changed);
                result26 = Unit.INSTANCE;
                return result26;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Selectors 26 to 28 come from UiHelpers10: skeleton blocks, a progress card and
                // that class's own SkeletonRow.
                UiHelpers10.SkeletonBlocks(this.state, composer27, changed);
                result27 = Unit.INSTANCE;
                return result27;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers10.ProgressCard(this.state, composer28, changed);
                result28 = Unit.INSTANCE;
                return result28;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers10.SkeletonRow(this.state, composer29, changed);
                result29 = Unit.INSTANCE;
                return result29;
            // Reached by selector 29 and by any value without a case, for example 30 or -1, so an
            // out-of-range selector renders a divider rather than failing.
            default:
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Divider gets the same modifier and flags as every other target, so the fallback
                // keeps the caller's layout modifier.
                UiUtils3.Divider(this.state, composer30, changed);
                result30 = Unit.INSTANCE;
                return result30;
        }
    }
}
