/*
 * Composable content lambda whose body is chosen by contentType; every body renders part of one
 * NoteData. Types 0 to 3 each delegate to a single composable: a header with subtitle, a surface
 * for the content, the label, or a profile header. Any other type builds a row node directly,
 * holding an optional icon and then the label. Each branch first tests the change flags, and when
 * nothing changed and the composer is skipping, it skips to the group end instead of emitting.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda6 extends Lambda implements Function3 {
    public final int contentType;
    public final NoteData $state;

    public ComposeContentLambda6(NoteData noteData, int i) {
        super(3);
        this.contentType = i;
        this.$state = noteData;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        NoteData noteData = this.$state;
        switch (this.contentType) {
            case 0:
                ItemScope scope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int $dirty = ((Number) p2).intValue();
                // If the low flag bits say nothing about scope, the composer is asked whether
                // scope changed, and 4 (changed) or 2 (unchanged) is recorded.
                if ((6 & $dirty) == 0) {
                    $dirty |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping happens only when the masked flags equal 18 and the composer reports it
                // may skip; any other case composes the header.
                if ((($dirty & 19) != 18) || !composer.getSkipping()) {
                    // Only the scope bits (mask 14) are passed on as the callee's flags.
                    UiHelpers8.headerWithSubtitle(scope, noteData, null, composer, $dirty & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScope $this$item = (ComposeScope) p0;
                Composer composer2 = (Composer) p1;
                // These branches never inspect their scope, so the raw flags are tested with mask
                // 17 and no changed() lookup.
                if ((((Number) p2).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    HashFunctionBase.SurfaceContainer(noteData.content, null, true, composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScope $this$animateItem = (ComposeScope) p0;
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) != 16 || !composer3.getSkipping()) {
                    ButtonComponent.render(0, noteData.label, composer3, null);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScope $this$animateItem2 = (ComposeScope) p0;
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) != 16 || !composer4.getSkipping()) {
                    HashFunctionBase.ProfileHeader(noteData, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope it = (ComposeScope) p0;
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 17) != 16 || !composer5.getSkipping()) {
                    ProcessorHub hub = Spacing.START;
                    SpacedArrangement arrangement = app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer5).small.value);
                    VerticalAlignment alignment = AlignmentDefaults.CENTER_VERTICALLY;
                    ModifierCompanion materializedModifier = ModifierCompanion.INSTANCE;
                    // Row layout whose items are spaced by the theme's small dimension and
                    // centered vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer5, 48);
                    long keyHash = composer5.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XORing its halves;
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int helper = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier it2 = DrawingUtils.materializeModifier(composer5, materializedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 composable = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node that the endNode call at the end of this branch
                    // closes; everything in between configures or fills that node.
                    composer5.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer5.getInserting()) {
                        composer5.createNode(composable);
                    } else {
                        composer5.useNode();
                    }
                    // Measure policy, composition locals and modifier are written to the node only
                    // when they differ from the stored values.
                    TypeChecks.setIfChanged(measurePolicy, composer5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(localMap, composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composable4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is reapplied only while inserting or when the remembered value
                    // differs from the current hash.
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), (Object) Integer.valueOf(helper))) {
                        ComposeBridge.applyKeyHash(helper, composer5, helper, composable4);
                    }
                    TypeChecks.setIfChanged(it2, composer5, ComposeUiNode.Companion.getSetModifier());
                    // The icon depends on showIcon, so it sits in its own replace group; it can
                    // then appear or vanish between compositions without disturbing the label
                    // after it.
                    composer5.startReplaceGroup(-2144656653);
                    if (noteData.showIcon) {
                        IconSpec style = IconSpec.DEFAULT;
                        NoContentDescription noColor = NoContentDescription.NONE;
                        ColorScheme colorScheme = AppTheme.colors(composer5).scheme;
                        // Icon size comes from the theme's medium dimension, and it is tinted with
                        // the scheme's accent color.
                        Modifier materializedModifier2 = app.core.ComposeBridge.size(materializedModifier, AppTheme.dimensions(composer5).medium.value);
                        int $changed2 = IconSpec.FLAGS | 0x30030;
                        ButtonComponent.icon(style, noColor, materializedModifier2, colorScheme.accent, 0L, true, composer5, $changed2, 16);
                    }
                    composer5.endReplaceGroup();
                    ButtonComponent.render(0, noteData.label, composer5, null);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
