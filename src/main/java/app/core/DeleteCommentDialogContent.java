/*
 * Two-argument composable body that renders one of three pieces of UI, chosen by the constructor
 * used. Mode 0 lays out the delete-comment confirmation with an optional checked section and a
 * modal, mode 1 draws a selectable field card, and mode 2 forwards its stored arguments to an
 * inline icon label. The fields are shared slots whose meaning depends on the mode, so each branch
 * casts them back to the types its constructor stored. invoke receives the composer and the
 * changed flags. Modes 0 and 1 skip their work when nothing changed and skipping is allowed, and
 * every call returns Unit.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class DeleteCommentDialogContent extends Lambda implements Function2 {
    /**
     * In mode 1 this slot holds the MutableState; in mode 2 it holds the IconSpec.
     */
    public final Object checkedState;
    /**
     * In mode 1 this slot holds the FieldState; in mode 2 it holds the secondary text.
     */
    public final Object fieldState;
    /**
     * In mode 1 this slot holds the label string used by the clickable modifier; in mode 2 it
     * holds the click callback.
     */
    public final Object label;
    public final Modifier modifier;
    /**
     * In mode 1 this slot holds the change callback; in mode 2 it holds the main text string.
     */
    public final Object onValueChange;
    public final int mode;
    /**
     * Mode 0 shows the checked section only when this is true; mode 1 passes it to the card
     * content; mode 2 uses it as the enabled flag.
     */
    public final boolean showConfirm;
    /**
     * In mode 1 this slot holds the FieldColors; in mode 2 it holds the content lambda.
     */
    public final Object colors;

    /**
     * Mode 0: checkedState holds the MutableState, label holds the LaunchScope, colors holds the
     * controller and fieldState holds a callback.
     */
    public DeleteCommentDialogContent(Modifier modifier, boolean showConfirm, MutableState checkedState, Function1 onValueChange, LaunchScope label, SheetStateController colors, Function1 fieldState) {
        super(2);
        this.mode = 0;
        this.modifier = modifier;
        this.showConfirm = showConfirm;
        this.checkedState = checkedState;
        this.onValueChange = onValueChange;
        this.label = label;
        this.colors = colors;
        this.fieldState = fieldState;
    }

    /**
     * Mode 1 stores each argument under the field of the same name.
     */
    public DeleteCommentDialogContent(FieldState fieldState, Modifier modifier, String label, Function1 onValueChange, FieldColors colors, MutableState checkedState, boolean showConfirm) {
        super(2);
        this.mode = 1;
        this.fieldState = fieldState;
        this.modifier = modifier;
        this.label = label;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.checkedState = checkedState;
        this.showConfirm = showConfirm;
    }

    /**
     * Mode 2 reuses the slots under unrelated names. The changed argument is not kept, because
     * invoke derives its own flags.
     */
    public DeleteCommentDialogContent(IconSpec iconSpec, String text, boolean enabled, Modifier modifier, String secondaryText, Function0 onClick, ComposableLambda content, int changed) {
        super(2);
        this.mode = 2;
        this.checkedState = iconSpec;
        this.onValueChange = text;
        this.showConfirm = enabled;
        this.modifier = modifier;
        this.fieldState = secondaryText;
        this.label = onClick;
        this.colors = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p1;
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the previous output is reused and the whole group is skipped.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalBias horizontalBiasWEIGHT_ZERO = ComponentDispatcher.WEIGHT_ZERO;
                    ContentDimens contentDimens = ImageUtils.dimens(composer).content;
                    Modifier modifier2DValue = this.modifier;
                    // Applies the content padding through paddingSymmetric, then passes
                    // extra-large spacing as the last padding value, then fills the full width.
                    Modifier modifier2F = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(contentDimens.padding,
                            0.0f, 2, modifier2DValue), 0.0f, 0.0f, 0.0f, ImageUtils.dimens(composer).spacing.extraLarge, 7), 1.0f);
                    // Builds the layout policy from the start arrangement and the WEIGHT_ZERO
                    // bias.
                    LayoutMeasurePolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontalBiasWEIGHT_ZERO, composer, 0);
                    long currentCompositeKeyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit key hash to an int the way Long.hashCode does; for example,
                    // 0x00000001_00000002 becomes 3.
                    int currentCompositeKeyHash2 = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2ApplyModifier = ComposedModifierKt.materializeModifier(composer, modifier2F);
                    // getClass only null-checks the default policy holder.
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before creating or reusing the node and before the
                    // setIfChanged updates. The node is closed by composer.endNode() at the end of
                    // this branch.
                    composer.startNode();
                    // On first composition the node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(rowMeasurePolicy, composer, NodeUpdaters.measurePolicy);
                    ComposeBridge.updaterSet(compositionLocalMap, composer, NodeUpdaters.compositionLocals);
                    WrappedComposables blockSetter = NodeUpdaters.blockSetter;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, which avoids redundant writes.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeBridge.applyKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, blockSetter);
                    }
                    ComposeBridge.updaterSet(modifier2ApplyModifier, composer, NodeUpdaters.modifier);
                    // Renders the title in the title style, then the description in the body
                    // style, padded by the small spacing.
                    String stringResource = ComposeUtils.getStringResource(R.string.comments_delete_confirmation_title, composer);
                    ComponentColors componentColorsColors = ImageUtils.colors(composer).text;
                    ButtonComponent.Text(stringResource, null, ImageUtils.typography(composer).title, componentColorsColors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    String stringResource2 = ComposeUtils.getStringResource(R.string.comments_delete_confirmation_description, composer);
                    ComponentColors componentColorsColors2 = ImageUtils.colors(composer).text;
                    TextStyleSpec bodyStyle = ImageUtils.typography(composer).body;
                    Modifier emptyModifier = Modifier.Companion;
                    ButtonComponent.Text(stringResource2, app.core.ComposeBridge.padding(emptyModifier, 0.0f, ImageUtils.dimens(composer).spacing.small, 0.0f, 0.0f, 13), bodyStyle, componentColorsColors2.primary, null, 0, false, null, 0, null, composer, 0, 0, 2032);
                    boolean z = this.showConfirm;
                    MutableState stateCheckedState = (MutableState) this.checkedState;
                    // When showConfirm is true, a section bound to checkedState is shown;
                    // otherwise a spacer of medium height takes its place.
                    if (z) {
                        // Each branch has its own group key, so the composer can tell the two
                        // branches apart when showConfirm flips.
                        composer.startReplaceableGroup(2023813584);
                        boolean checked = (Boolean) stateCheckedState.getValue();
                        Modifier modifier2D = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                        composer.startReplaceableGroup(-1633490746);
                        boolean checkedChanged = composer.changed(stateCheckedState);
                        Function1 onChange = (Function1) this.onValueChange;
                        boolean zChanged = checkedChanged | composer.changedInstance(onChange);
                        Object next = composer.rememberedValue();
                        // The change handler is rebuilt only when the state or the callback
                        // instance changed, or when the slot is still empty on first composition;
                        // otherwise the remembered handler is reused.
                        if (zChanged || next == Composer.Companion.getEmpty()) {
                            next = new StateUpdateLambda2(2, onChange, stateCheckedState);
                            composer.updateRememberedValue(next);
                        }
                        Function1 listener = (Function1) next;
                        composer.endReplaceGroup();
                        UiComposables.ComposeDividerSection(0, composer, listener, modifier2D, checked);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(2023958633);
                        LayoutComposables.BoxContent(composer, app.core.ComposeBridge.height(emptyModifier, ImageUtils.dimens(composer).spacing.medium));
                        composer.endReplaceGroup();
                    }
                    Function1 fieldStateListener = (Function1) this.fieldState;
                    LaunchScope scope = (LaunchScope) this.label;
                    SheetStateController controller = (SheetStateController) this.colors;
                    // The modal content is memoized under a fixed key and captures the scope, the
                    // controller, the callback and the checked state.
                    ModalHost.show(9, ComposableLambdas.rememberMemoized(1150129751, new ComposeLambda4(scope, controller, fieldStateListener, stateCheckedState), composer), composer, 54);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long contentColor;
                    // The background color follows checkedState: the selected surface color when
                    // it is true, the unselected one otherwise.
                    if ((Boolean) ((MutableState) this.checkedState).getValue()) {
                        composer.startReplaceableGroup(1654606386);
                        PageTitle pageTitleColors = ImageUtils.colors(composer).surface;
                        composer.endReplaceGroup();
                        contentColor = pageTitleColors.selected;
                    } else {
                        composer.startReplaceableGroup(1654607601);
                        PageTitle pageTitleColors2 = ImageUtils.colors(composer).surface;
                        composer.endReplaceGroup();
                        contentColor = pageTitleColors2.unselected;
                    }
                    TimeRange2 oColor = SearchIcons24Cache.rememberColorOf(contentColor, composer);
                    FieldState zState = (FieldState) this.fieldState;
                    // Border width and color follow fieldState.selected, which is independent of
                    // checkedState. Selected gives selectedWidth and the primary accent color;
                    // otherwise the border uses defaultWidth and the subtle border color.
                    boolean selected = zState.selected;
                    float borderWidth;
                    if (selected) {
                        composer.startReplaceableGroup(-246666829);
                        FloatRect dimens = ImageUtils.dimens(composer).border;
                        composer.endReplaceGroup();
                        borderWidth = dimens.selectedWidth;
                    } else {
                        composer.startReplaceableGroup(-246595281);
                        FloatRect dimens2 = ImageUtils.dimens(composer).border;
                        composer.endReplaceGroup();
                        borderWidth = dimens2.defaultWidth;
                    }
                    long borderColor;
                    if (selected) {
                        composer.startReplaceableGroup(-246473575);
                        StateColors stateColorsColors = ImageUtils.colors(composer).accent;
                        composer.endReplaceGroup();
                        borderColor = stateColorsColors.primary;
                    }
                    else {
                        composer.startReplaceableGroup(-246407979);
                        ExtraColors extraColors = ImageUtils.colors(composer).border;
                        composer.endReplaceGroup();
                        borderColor = extraColors.subtle;
                    }
                    BorderSpec borderStrokeCreateBorderStroke = AudioUtilsRest.borderStroke(borderWidth, borderColor);
                    StrokeStyle strokeStyleAllCorners = CornerShapes.allCorners(ImageUtils.dimens(composer).shape.cornerRadius);
                    // Sets a fixed card width, then fills the whole maximum height.
                    Modifier modifier2B = app.core.ComposeBridge.width(this.modifier, FollowersSection.CARD_WIDTH)
                            .then(app.core.ComposeBridge.fillWholeMaxHeight);
                    composer.startReplaceableGroup(1849434622);
                    Object next2 = composer.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    // The no-op listener is remembered once, on first composition, and never
                    // replaced, so the clickable modifier always receives the same instance.
                    if (next2 == empty) {
                        next2 = ComposeNode.NOOP;
                        composer.updateRememberedValue(next2);
                    }
                    Function0 listener = (Function0) next2;
                    composer.endReplaceGroup();
                    // The clickable modifier carries the label string with the no-op listener,
                    // while FieldCallback goes to ClickableCard separately.
                    Modifier modifier2D = app.core.ComposeBridge.clickable(modifier2B, false, (String) this.label, null, listener, 13);
                    composer.startReplaceableGroup(-1633490746);
                    Function1 onChange = (Function1) this.onValueChange;
                    // The callback is rebuilt when either the change callback or the FieldState
                    // instance changes.
                    boolean zChangedInstance = composer.changedInstance(onChange) | composer.changedInstance(zState);
                    Object next3 = composer.rememberedValue();
                    if (zChangedInstance || next3 == empty) {
                        next3 = new FieldCallback(onChange, zState, 1);
                        composer.updateRememberedValue(next3);
                    }
                    Function0 innerTextField = (Function0) next3;
                    composer.endReplaceGroup();
                    boolean showConfirm = this.showConfirm;
                    // The card content is memoized under a fixed key and captures the field state
                    // and showConfirm.
                    ComposableLambda content = ComposableLambdas.rememberMemoized(-1096232778, new FieldContent(zState, showConfirm, 3), composer);
                    CardComposables.ClickableCard(innerTextField, modifier2D, false, strokeStyleAllCorners, oColor, null, borderStrokeCreateBorderStroke, (FieldColors) this.colors, content, composer, 100663296);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) p1;
                ((Number) p2).intValue();
                // The incoming flags are read but not used; the flags passed on come from
                // updateChangedFlags applied to the constant.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                ComposableLambda content = (ComposableLambda) this.colors;
                Modifier modifier2 = this.modifier;
                String labelAboveText = (String) this.fieldState;
                // Casts each slot back to the type the mode-2 constructor stored.
                UiHelpers5.InlineIconLabel((IconSpec) this.checkedState, (String) this.onValueChange, this.showConfirm, modifier2, labelAboveText, (Function0) this.label, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
