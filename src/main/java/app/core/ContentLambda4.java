/*
 * Implements one Compose lambda class that serves many composables, each selected by an integer
 * variant. Every constructor writes its arguments into five generic slots, first through fifth,
 * plus number and variant. Constructors place their arguments in different slots, so each cast in
 * invoke must match the slot that the constructor for that variant filled. For most variants,
 * invoke re-calls a target composable with the slot values and flags derived from number. Variants
 * 11, 19 and 20 use number as data instead. Variant 19 is written out inline: it emits a
 * gradient-backed box containing a column with a header, a text and an accent bar.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.graphics.Color;

// Shared composable lambda; the variant picks which content is rendered with the captured values.
public final class ContentLambda4 extends Lambda implements Function2 {
    /**
     * Can be any of 0 through 22, each matched by a case. Any other value falls to the default
     * branch, which calls PodcastUiHelpers2.pollView.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For most variants this holds the stored call's changed flags. In variants 11, 19 and 20 it
     * is passed to the target as an ordinary argument.
     */
    public final int number;

    /**
     * Fills the slots in parameter order. The variant is taken from the last parameter, so the
     * same constructor can serve any case whose slots follow that layout.
     */
    public ContentLambda4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        super(2);
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the slots into locals once. Each case then reads them through these short names.
        Object obj3 = this.fourth;
        Object obj4 = this.first;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.fifth;
        Object obj6 = this.second;
        Object obj7 = this.third;
        int i = this.number;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        // Only case 19 reads this value, for its skip decision. The other cases take their flags
        // from number.
        int changed = ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                // Sets bit 1 of the stored flags before updateChangedFlags, the same pattern most
                // cases below use to force the restarted call.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                androidx.compose.animation.a.b((TransitionState) obj4, (Modifier) obj6, (Function1) obj7, (Function1) obj3, (ComposableLambda) obj5, composer, i3);
                return unit;
            case 1:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SelectionViews.selectionContent((ParcelableSelection) obj4, (ChartConfig) obj6, (String) obj3, (Function1) obj7, (Function2) obj5, composer, i4);
                return unit;
            case 2:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ActionViews.actionContent((Function0) obj4, (String) obj6, (String) obj7, (String) obj3, (Modifier) obj5, composer, i5);
                return unit;
            case 3:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers.ImageCard((ClipFileError) obj4, (NoteActions) obj6, (Function1) obj7, (Function1) obj3, (Modifier) obj5, composer, i6);
                return unit;
            case 4:
                int i7 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // obj3, the fourth slot, is passed as the second argument here. That matches the
                // constructor that stores its Function0 in fourth and its Modifier in second. Case
                // 5 uses the same layout.
                CommentsUtils.markAsReadSection((EpisodeInfo) obj4, (Function0) obj3, (Modifier) obj6, (PaddingValues) obj5, (Function1) obj7, composer, i7);
                return unit;
            case 5:
                int i8 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CommentsUtils.markAsReadComposable((CommentModel) obj4, (Function0) obj3, (Modifier) obj6, (PaddingValues) obj5, (Function1) obj7, composer, i8);
                return unit;
            case 6:
                int i9 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                TextFieldViews.labeledField((String) obj4, (String) obj6, (ImageSourceHolder) obj3, (Function1) obj7, (Modifier) obj5, composer, i9);
                return unit;
            case 7:
                int i10 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PlaybackViews.playbackContent((PlaybackState2) obj4, (ComposableLambda) obj5, (Function1) obj7, (CommentsActions) obj6, (Modifier) obj3, composer, i10);
                return unit;
            case 8:
                int i11 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Passes this.first without a cast, the same object as obj4, because styledItem
                // takes it as a plain Object.
                ComposableUtils.styledItem(this.first, (Modifier) obj6, (ContentStyle) obj7, (String) obj3, (ComposableLambda) obj5, composer, i11);
                return unit;
            case 9:
                int i12 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposableUtils.styledTransition((TransitionState) obj4, (Modifier) obj6, (ContentStyle) obj3, (Function1) obj7, (ComposableLambda) obj5, composer, i12);
                return unit;
            case 10:
                int i13 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                InputViews.inputField((Modifier) obj4, (String) obj6, (Function1) obj7, (Function0) obj3, (MutableState) obj5, composer, i13);
                return unit;
            case 11:
                // The flags word is built from the constant 1 alone, and this.number is passed to
                // actionBar as a value before the composer.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionBars.actionBar((Function0) obj4, (Function0) obj6, (Function0) obj7, (Modifier) obj3, (ToggleGroupState) obj5, this.number, composer, interleaveBits);
                return unit;
            case 12:
                int i14 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AudioUtils.audioRow((RowConfig) obj4, (Function1) obj7, (RowState) obj3, (CommentsActions) obj5, (Modifier) obj6, composer, i14);
                return unit;
            case 13:
                int i15 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeUtilsKt.labeledContent((String) obj4, (ComposableLambda) obj5, (Modifier) obj6, (Alignment) obj7, (Painter) obj3, composer, i15);
                return unit;
            case 14:
                int i16 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers10.styledSelection((ParcelableSelection) obj4, (Function0) obj6, (String) obj7, (GraphStyle) obj3, (Function2) obj5, composer, i16);
                return unit;
            case 15:
                int i17 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                GraphStyle standard = GraphStyle.Standard;
                UiHelpers2.contentScreen((ImmutableList) obj4, (Modifier) obj6, obj3, (Function1) obj7, (Function2) obj5, composer, i17);
                return unit;
            case 16:
                int i18 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AppHelpers.itemRow((MqaItem) obj4, (String) obj6, (Function1) obj7, (Function1) obj3, (Modifier) obj5, composer, i18);
                return unit;
            case 17:
                int i19 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                MathUtils.pollFormContent((PollForm) obj4, (ProfileSnapshotBuilder) obj6, (Function1) obj7, (Function0) obj3, (EventSummaryConfig) obj5, composer, i19);
                return unit;
            case 18:
                int i20 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SettingsViews.settingRow((SettingItem) obj4, (Function1) obj7, (MultiRoleHolder) obj6, (CommandHandler) obj3, (Modifier) obj5, composer, i20);
                return unit;
            case 19:
                // Content is emitted unless the low two bits of the incoming flags equal 2 and the
                // composer reports that it may skip. For example, with changed 2 and skipping true
                // the group is skipped, while with changed 0 the card is emitted again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier noModifier = Modifier.Companion;
                    // Builds the outer box's background from two colour stops at fractions 0 and
                    // 0.5, shaped by the corner of the theme's card shape.
                    Modifier a = app.core.ComposeBridge.background(noModifier, VariantHandler.ofPoints(new Pair[]{new Pair(Float.valueOf(0.0f), ComposeBridge.color(UiUtils2.shiftLeft32(3422552064L))), new Pair(Float.valueOf(0.5f), ComposeBridge.color(UiUtils2.colorFromInt(855638016)))}), ShapeDefaults.allCorners(AppTheme.shapes(composer).card.corner), 4);
                    // Box layout aligned to ComponentDispatcher.TOP_START, with min-constraint
                    // propagation off.
                    MeasurePolicy a2 = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
                    long hash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int i21 = (int) (hash ^ (hash >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier j = DrawingUtils.materialize(composer, a);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 b = ComposeUiNode.Companion.getConstructor();
                    // Opens the box node. It is created on first composition, when the composer is
                    // inserting, and reused otherwise. It stays open until the second endNode at
                    // the end of this case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(b);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // open node in this order. The hash is written only on insertion or when it
                    // differs from the remembered value.
                    TypeChecks.set(a2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 mathUtilsSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i21)) {
                        ComposeBridge.applyKeyHash(i21, composer, i21, mathUtilsSetter);
                    }
                    TypeChecks.set(j, composer, ComposeUiNode.Companion.getSetModifier());
                    // Accept the colour with or without a leading '#'.
                    String str = (String) this.first;
                    String str2 = StringsKt.startsWith(str, "#", false) ? str : null;
                    if (str2 == null) {
                        str2 = "#".concat(str);
                    }
                    // Android's Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse. With the prefix handling above, "FF0000" and "#FF0000" both
                    // reach it as "#FF0000".
                    long color = UiUtils2.colorFromInt(Color.parseColor(str2));
                    // The inner column's background uses three stops: a fixed colour at 0, then
                    // the parsed colour passed through ColorValue.opacity at 0.15 and 0.8, placed
                    // at fractions 0.33 and 0.66.
                    Modifier a3 = app.core.ComposeBridge.background(noModifier, VariantHandler.ofPoints(new Pair[]{new Pair(Float.valueOf(0.0f), ComposeBridge.color(UiUtils2.shiftLeft32(3422552064L))), new Pair(Float.valueOf(0.33f), ComposeBridge.color(ColorValue.opacity(0.15f, color))), new Pair(Float.valueOf(0.66f), ComposeBridge.color(ColorValue.opacity(0.8f, color)))}), ShapeDefaults.allCorners(AppTheme.shapes(composer).card.corner), 4);
                    // Column layout with top vertical arrangement. The composer's layout nodes
                    // below stack vertically inside the box.
                    MeasurePolicy a4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_ZERO, composer, 0);
                    long hash2 = composer.getCompoundKeyHash();
                    int i22 = (int) (hash2 ^ (hash2 >>> 32));
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier j2 = DrawingUtils.materialize(composer, a3);
                    // Opens a second node while the box node is still open, so the column becomes
                    // the box's child. It uses the same node constructor b.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(b);
                    } else {
                        composer.useNode();
                    }
                    TypeChecks.set(a4, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.set(localMap2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i22)) {
                        ComposeBridge.applyKeyHash(i22, composer, i22, mathUtilsSetter);
                    }
                    TypeChecks.set(j2, composer, ComposeUiNode.Companion.getSetModifier());
                    // The header gets number as a value together with the second, third and fourth
                    // slots. The third slot must hold a Boolean, as set by the variant 19
                    // constructor.
                    CardHeaders.header(this.number, (String) this.second, (Boolean) this.third, (String) obj3, composer, 0);
                    // Renders the fifth slot's string below the header.
                    UiHelpers7.text((String) obj5, 170, app.core.ComposeBridge.padding(noModifier, 0.0f, 36, 0.0f, 0.0f, 13), null, SharedInstances.spacingAdapter, null, null, true, composer, 12582912, 104);
                    // Draws the accent bar in the theme's accent colour, with a fixed height of
                    // 52.
                    ComposableUtils.accentBar(0, AppTheme.colors(composer).accent.color, composer, app.core.ComposeBridge.height(app.core.ComposeBridge.padding(noModifier, 0.0f, 26, 0.0f, 12, 5), 52));
                    // The two endNode calls close the column and then the box, in the reverse
                    // order of the startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                // Uses a fixed flags constant rather than number, because number is the first
                // value passed to itemsList.
                int i23 = RecomposeScopeImplKt.updateChangedFlags(199681);
                UiHelpers2.itemsList(this.number, i23, (ComposableLambda) obj5, (ComposableLambda) obj6, composer, (Function1) obj7, (Function1) obj3, (ImmutableList) obj4, Modifier.Companion);
                return unit;
            case 21:
                int i24 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers3.podcastItem((EpisodeItem) obj4, (Function1) obj7, (DelegatingHandler2) obj6, (CommandHandler) obj3, (Modifier) obj5, composer, i24);
                return unit;
            case 22:
                int i25 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeUpdater.dialog((String) obj4, (String) obj6, (String) obj7, (DialogState) obj3, (Modifier) obj5, composer, i25);
                return unit;
            default:
                int i26 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PodcastUiHelpers2.pollView((PollState) obj4, (Function1) obj7, (Function0) obj6, (Function1) obj3, (Modifier) obj5, composer, i26);
                return unit;
        }
    }

    /**
     * Stores obj3 in fourth and obj4 in fifth, with the callback in third. The casts in the cases
     * built this way read obj3 from the fourth slot accordingly.
     */
    public ContentLambda4(Object obj, Object obj2, Object obj3, Object obj4, Function1 function1, int i, int i2) {
        super(2);
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = function1;
        this.fifth = obj4;
        this.number = i;
    }

    /**
     * Layout used by variants 4 and 5: the action goes to fourth, the modifier to second, the
     * padding to fifth and the callback to third.
     */
    public ContentLambda4(Object obj, Function0 action, Modifier modifier, PaddingValues bounds, Function1 function1, int i, int i2) {
        super(2);
        this.variant = i2;
        this.first = obj;
        this.fourth = action;
        this.second = modifier;
        this.fifth = bounds;
        this.third = function1;
        this.number = i;
    }

    /**
     * Puts the callback in third and the modifier in fifth. This matches the cases that cast obj7
     * to Function1 and obj5 to Modifier.
     */
    public ContentLambda4(Object obj, Function1 function1, Object obj2, Object obj3, Modifier noModifier, int i, int i2) {
        super(2);
        this.variant = i2;
        this.first = obj;
        this.third = function1;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = noModifier;
        this.number = i;
    }

    /**
     * Always builds variant 19. Here number is header data, and first must be a colour string
     * accepted by the parsing step.
     */
    public ContentLambda4(String str, int i, String str2, Boolean bool, String str3, String str4) {
        super(2);
        this.variant = 19;
        this.first = str;
        this.number = i;
        this.second = str2;
        this.third = bool;
        this.fourth = str3;
        this.fifth = str4;
    }

    /**
     * Always builds variant 13. The content lambda goes to fifth and the painter to fourth,
     * matching labeledContent's casts.
     */
    public ContentLambda4(String str, ComposableLambda content, Modifier modifier, Alignment alignment, Painter painter, int i) {
        super(2);
        this.variant = 13;
        this.first = str;
        this.fifth = content;
        this.second = modifier;
        this.third = alignment;
        this.fourth = painter;
        this.number = i;
    }

    /**
     * Always builds variant 7. The modifier is stored in fourth, which playbackContent reads back
     * as (Modifier) obj3.
     */
    public ContentLambda4(PlaybackState2 state, ComposableLambda content, Function1 function1, CommentsActions actions, Modifier noModifier, int i) {
        super(2);
        this.variant = 7;
        this.first = state;
        this.fifth = content;
        this.third = function1;
        this.second = actions;
        this.fourth = noModifier;
        this.number = i;
    }

    /**
     * Always builds variant 12. The actions go to fifth and the modifier to second, as audioRow's
     * casts expect.
     */
    public ContentLambda4(RowConfig config, Function1 function1, RowState state, CommentsActions actions, Modifier modifier, int i) {
        super(2);
        this.variant = 12;
        this.first = config;
        this.third = function1;
        this.fourth = state;
        this.fifth = actions;
        this.second = modifier;
        this.number = i;
    }

    /**
     * Always builds variant 11. The stored number is i, which actionBar receives as a value.
     */
    public ContentLambda4(Function0 action, Function0 action2, Function0 action3, Modifier noModifier, ToggleGroupState state, int i, int i2) {
        super(2);
        this.variant = 11;
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.fourth = noModifier;
        this.fifth = state;
        this.number = i;
    }

    /**
     * Always builds variant 20. The second content lambda is stored in second, and number carries
     * i as data for itemsList.
     */
    public ContentLambda4(ImmutableList items, int i, Function1 function1, ComposableLambda content, Function1 function12, ComposableLambda content2, int i2) {
        super(2);
        this.variant = 20;
        this.first = items;
        this.number = i;
        this.third = function1;
        this.fifth = content;
        this.fourth = function12;
        this.second = content2;
    }

    /**
     * Always builds variant 15. The untyped obj is stored in fourth and handed to contentScreen
     * without a cast.
     */
    public ContentLambda4(ImmutableList items, Modifier modifier, Object obj, Function1 function1, Function2 lambda, int i) {
        super(2);
        this.variant = 15;
        GraphStyle standard = GraphStyle.Standard;
        this.first = items;
        this.second = modifier;
        this.fourth = obj;
        this.third = function1;
        this.fifth = lambda;
        this.number = i;
    }
}
