/*
 * Runs one of twelve composable bodies, or updates a progress value, chosen by kind and applied to
 * the single captured target. Kinds 0, 1, 2, 5, 7 and 9 call the target's own content method with
 * updateChangedFlags(1). Kinds 3, 4, 6, 8, 10 and 11 emit UI themselves, read sizes, colors and
 * type from AppTheme, and skip when the composer allows it. The default branch treats both
 * arguments as longs and writes a rounded ratio into a ParcelableFloatState. invoke always returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;
import app.core.hv0;
import app.core.iyd;
import app.core.pfb;
import app.core.vya;

public final class ContentLambda19 extends Lambda implements Function2 {

    /**
     * Cast to a different type in each branch, so it must match the kind chosen at construction or
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Takes kind from the second argument along with the target; the first int is not kept.
     */
    public ContentLambda19(int i, int i2, Object obj) {
        super(2);
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base Modifier that the padding, size and width chains below start from.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (this.kind) {
            case 0:
                Composer composer3 = (Composer) obj;
                ((vya) obj4).a(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                break;
            case 1:
                Composer composer4 = (Composer) obj;
                ((SectionContent) obj4).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                break;
            case 2:
                Composer composer5 = (Composer) obj;
                ((pfb) obj4).a(RecomposeScopeImplKt.updateChangedFlags(1), composer5);
                break;
            case 3:
                Composer composer6 = (Composer) obj;
                // When the low two bits of the second argument equal 2 and composer6.getSkipping() returns
                // true, nothing is emitted and composer6.skipToGroupEnd() is called instead. Cases 4, 6, 8, 10
                // and 11 use the same test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ReactionDelegate reactionDelegate = (ReactionDelegate) obj4;
                    // Padding with the theme's small spacing is applied before fillMaxSize, so the
                    // rendered item fills the space left inside that padding.
                    Modifier c = androidx.compose.foundation.layout.SizeKt.fillMaxSize(app.core.ComposeBridge.padding(modifier, AppTheme.dimens(composer6).spacing.small), 1.0f);
                    ComposeBlocks.render(c, reactionDelegate.item, 0.0f, 0, 0, composer6, 0, 28);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Kind 4 draws the shared share icon, styled by the captured IconSpec.
                    ShareAndroidIcon shareAndroidIcon3 = ShareAndroidIcon.icon;
                    ButtonComponent.Icon(shareAndroidIcon3, (IconSpec) obj4, null, 0, 0, false, composer7, ShareAndroidIcon.$stable, 60);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer8 = (Composer) obj;
                ((AnnotationsFactory) obj4).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer8);
                break;
            case 6:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // The indicator is emitted only while the status is a LoadingStatus; otherwise
                    // this branch renders nothing.
                    if (((LoadableState) obj4).status instanceof LoadingStatus) {
                        // Size comes from the theme's medium size, color from the primary content
                        // color, and stroke width from the right field of the theme's strokes
                        // rect.
                        Modifier n7 = app.core.ComposeBridge.size(modifier, AppTheme.dimens(composer9).sizes.medium);
                        FloatRect floatRect = AppTheme.dimens(composer9).strokes;
                        ComposeBlocks.render(n7, AppTheme.colors(composer9).content.primary, floatRect.right, 0, 1, composer9, 0, 8);
                    }
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer10 = (Composer) obj;
                ((ComposeFrameView) obj4).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer10);
                break;
            case 8:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    Modifier modifier23 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    iyd painter = AppTheme.typography(composer11).button;
                    String n4;
                    // The full-width button label shows either the manage-settings text or the
                    // next text, depending on showManageSettings; each choice passes its own key.
                    if (((StayInformedState) obj4).showManageSettings) {
                        n4 = Strings2.groupedString(composer11, -1983732969, R.string.stay_in_the_know_manage_settings_button, composer11, false);
                    } else {
                        n4 = Strings2.groupedString(composer11, -1983629708, R.string.next, composer11, false);
                    }
                    ButtonComponent.Label(n4, modifier23, painter, 0, new IndexKey3(3), 0, false, null, 0, null, composer11, 0, 0, 2024);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer14 = (Composer) obj;
                ((AnalyticsSubscriptionView) obj4).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer14);
                break;
            case 10:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Kind 10 builds a Row layout node by hand, with children spaced by the
                    // theme's large spacing and aligned by BIAS_CENTER.
                    hv0 alignment = ComponentDispatcher.BIAS_CENTER;
                    ProcessorHub processorHub = RowSpacing.DEFAULT;
                    MeasurePolicy a = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer15).spacing.large), alignment, composer15, 0);
                    long l = composer15.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves. For example, 4294967298 (high 1, low 2) gives 3.
                    int y = (int) (l ^ l >>> 32);
                    CompositionLocalMap m = composer15.getCurrentCompositionLocalMap();
                    Modifier Y = ComposedModifierKt.materializeModifier(composer15, modifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 gVar = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused. endNode further down must close what this opens.
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(gVar);
                    } else {
                        composer15.useNode();
                    }
                    TypeChecks.setIfChanged(a, composer15, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(m, composer15, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 gVar2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from y.
                    if (composer15.getInserting() || !Intrinsics.areEqual(composer15.rememberedValue(), Integer.valueOf(y))) {
                        ComposeBridge.applyKeyHash(y, composer15, y, gVar2);
                    }
                    TypeChecks.setIfChanged(Y, composer15, ComposeUiNode.Companion.getSetModifier());
                    // Paired with composer15.endReplaceGroup() below. The conditional StatusText sits
                    // between the two calls, so keep them together around it.
                    composer15.startReplaceGroup(1523529938);
                    // The status text appears before the accept label only while acceptState holds
                    // ACCEPT_LOADING.
                    if (((AcceptState) ((TermsState) obj4).acceptState.getValue()) == AcceptState.ACCEPT_LOADING) {
                        CommentsComposables.StatusText(null, 3, 0, 0, composer15, 48, 13);
                    }
                    composer15.endReplaceGroup();
                    String stringResource = ComposeUtils.getStringResource(R.string.terms_of_service_accept, composer15);
                    Composer composer16 = composer15;
                    ButtonComponent.Label(stringResource, null, null, 0, new IndexKey3(3), 0, false, null, 0, null, composer15, 0, 0, 2030);
                    // Closes the node begun by startReusableNode; the status text and label above
                    // are emitted inside it.
                    composer16.endNode();
                    break;
                }
            case 11:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    ClipHolder holder = (ClipHolder) obj4;
                    // A null holder is handled like a clip whose mode is 0.
                    ClipsEvent clip = holder != null ? holder.clip : null;
                    // The replace group wraps only the label choice and is closed before the label
                    // is drawn.
                    composer17.startReplaceGroup(1503037138);
                    int n6;
                    // Mode 0 maps to -1; any other mode is looked up in ClipModeIndex.VALUES by
                    // its ordinal.
                    if ((clip != null ? clip.mode : 0) == 0) {
                        n6 = -1;
                    } else {
                        n6 = ClipModeIndex.VALUES[Strings2.ordinalOf(clip.mode)];
                    }
                    String n5;
                    // Index 1 chooses new_clip and 2 chooses view_clip. Every other index,
                    // including -1, chooses edit_clip.
                    if (n6 == 1) {
                        n5 = Strings2.groupedString(composer17, 1309681464, R.string.new_clip, composer17, false);
                    } else if (n6 != 2) {
                        n5 = Strings2.groupedString(composer17, 1309685337, R.string.edit_clip, composer17, false);
                    } else {
                        n5 = Strings2.groupedString(composer17, 1309683673, R.string.view_clip, composer17, false);
                    }
                    composer17.endReplaceGroup();
                    iyd painter2 = AppTheme.typography(composer17).button;
                    ButtonComponent.Label(n5, null, painter2, 0, null, 0, false, null, 0, null, composer17, 0, 0, 2042);
                    break;
                }
            default:
                // In this branch the two arguments are numbers, not a Composer.
                long longValue = ((Number) obj).longValue();
                long longValue2 = ((Number) obj2).longValue();
                // The update runs only when the second value is positive and not below the first,
                // keeping the divisor non-zero and the ratio at most 1. For 1234 and 5000, the
                // ratio 0.2468 scales to 246.8, rounds to 247 and is stored as 0.247.
                if (longValue2 > 0 && longValue <= longValue2) {
                    ValueFlowFactory valueFlowFactory = VideoPreviewComposables.LocalPlaybackModeDefault;
                    // progress fraction rounded to three decimals
                    ((ParcelableFloatState) obj4).updateValue((int) (float) Math.rint((float) longValue / longValue2 * 1000) / 1000.0f);
                }
                break;
        }
        return unit;
    }

    /**
     * Constructor that takes kind directly as its first argument.
     */
    public ContentLambda19(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }
}
