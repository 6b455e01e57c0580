/*
 * Renders a confirmation sheet for changing a PIN as a Compose lambda that is called with a
 * Composer and change flags. With tag 0 it emits one column node holding a title, a description, a
 * spacer and two full-width buttons. Each button's click action is a CoroutineLauncherLambda built
 * from the scope, the sheet controller and one callback, and it is remembered across
 * recompositions. Any other tag renders SurfaceLayout instead and passes it a content lambda
 * wrapping the same four captured values. The four fields are fixed at construction, so both
 * bodies see the same callbacks.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import fm.anchor.android.R;

public final class ChangePinConfirmationContent extends Lambda implements Function2 {

    /**
     * Scope that each remembered click action is built with; if the instance differs between
     * compositions, both actions are rebuilt.
     */
    public final CoroutineScope viewModel;
    public final SheetStateController navigator;
    /**
     * Becomes part of the confirm button's action, and composer.changed compares it so that a new
     * function object replaces the remembered action.
     */
    public final Function0 onConfirm;
    /**
     * Plays the same role for the cancel button as onConfirm does for confirm.
     */
    public final Function0 onCancel;

    public ChangePinConfirmationContent(CoroutineScope viewModel, SheetStateController navigator, Function0 onConfirm, Function0 onCancel, int tag) {
        // Arity 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.tag = tag;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Selects the body that invoke runs: 0 builds the column directly, and every other value goes
     * through SurfaceLayout.
     */
    public final int tag;

    @Override
    public final Object invoke(Object maybeAc, Object object2) {
        switch (tag) {
            case 0: {
                Composer composer = (Composer) maybeAc;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole group is skipped; otherwise the content is emitted again.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalAlignment alignment = Alignments.columnAlignment;
                    ArrangementSpec standardArrangement = Arrangements.standard;
                    SpacedArrangement arrangement = app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.contentGap);
                    InsetValues insets = AppTheme.dimensions(composer).insets;
                    Modifier base = Modifier.Companion;
                    // Horizontal inset padding is applied first, then bottom padding from the
                    // spacing dimensions, and then the column fills the full available width.
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(insets.horizontal,
                            0.0F, 2, base), 0.0F, 0.0F, 0.0F, AppTheme.dimensions(composer).spacing.bottomPadding, 7), 1.0F);
                    // Children are spaced by contentGap through the spacedBy arrangement and
                    // aligned with the column alignment.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XORing its high half into
                    // the low half; for example 0x0000000100000002 becomes 1 XOR 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Starts the layout node that endNode closes after both buttons. During
                    // insertion a new node is made with the factory; later compositions reuse the
                    // existing node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not written again on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, keyHashSetter);
                    }
                    // The modifier is set after the measure policy, locals and key hash, and it
                    // receives the materialized chain built at the top.
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String title = ComposeUtils.getStringResource(R.string.comments_change_pin_confirmation_title, composer);
                    TextColors titleColors = AppTheme.colors(composer).text;
                    TextStyle titleStyle = AppTheme.typography(composer).titleStyle;
                    IndexKey3 titleAlign = new IndexKey3(3);
                    // The title uses the title style in the primary text color; the description
                    // below uses the body style in the secondary color.
                    ButtonComponent.text(title, null, titleStyle, titleColors.primary, titleAlign, 0, false, null, 0, null, composer, 0, 0, 2018);
                    String description = ComposeUtils.getStringResource(R.string.comments_change_pin_confirmation_description, composer);
                    TextColors descriptionColors = AppTheme.colors(composer).text;
                    TextStyle descriptionStyle = AppTheme.typography(composer).bodyStyle;
                    IndexKey3 descriptionAlign = new IndexKey3(3);
                    ButtonComponent.text(description, null, descriptionStyle, descriptionColors.secondary, descriptionAlign, 0, false, null, 0, null, composer, 0, 0, 2018);
                    // Adds a vertical gap of spacerHeight between the text and the buttons, on top
                    // of the column's own contentGap.
                    PollUiUtils.BoxContent(composer, app.core.ComposeBridge.height(base, AppTheme.dimensions(composer).spacing.spacerHeight));
                    Modifier confirmModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                    PrimaryTab confirmStyle = new PrimaryTab(4);
                    String confirmLabel = ComposeUtils.getStringResource(R.string.comments_change_pin_confirmation_button_action_label, composer);
                    composer.startReplaceGroup(-1746271574);
                    CoroutineScope scope = this.viewModel;
                    // The confirm action depends on three inputs: the scope, the controller and
                    // onConfirm; a change in any of them invalidates the remembered action.
                    boolean scopeChanged = composer.changedInstance(scope);
                    SheetStateController controller = this.navigator;
                    boolean controllerChanged = scopeChanged | composer.changedInstance(controller);
                    Function0 confirm = this.onConfirm;
                    boolean confirmInvalid = controllerChanged | composer.changed(confirm);
                    Object confirmAction = composer.rememberedValue();
                    VariantHandler empty = Composer.Companion.getEmpty();
                    // Example: on first composition rememberedValue returns the Empty sentinel, so
                    // a new action is created and stored. On a later composition with the same
                    // three instances, confirmInvalid is false and the stored action is passed on
                    // unchanged, which keeps the button's callback stable.
                    if (confirmInvalid || confirmAction == empty) {
                        confirmAction = new CoroutineLauncherLambda(scope, controller, confirm, 2);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // The confirm button fills the width and gets its label, its remembered action
                    // and the confirmContent slot.
                    UiHelpers.BottomSheetLayout(Strings2.rememberButton(composer, false, confirmLabel, (Function0) confirmAction), confirmStyle, confirmModifier, null, null, null, null, null, null, ButtonSlots.confirmContent, composer, 0, 6,
                            1016);
                    Modifier cancelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                    SecondaryTab cancelStyle = SecondaryTab.DEFAULT;
                    String cancelLabel = ComposeUtils.getStringResource(R.string.comments_change_pin_negative_button_action_label, composer);
                    composer.startReplaceGroup(-1746271574);
                    // The cancel action depends on the same scope and controller as confirm, but
                    // on onCancel instead of onConfirm.
                    boolean cancelChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                    Function0 cancel = this.onCancel;
                    boolean cancelInvalid = cancelChanged | composer.changed(cancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelInvalid || cancelAction == empty) {
                        cancelAction = new CoroutineLauncherLambda(scope, controller, cancel, 3);
                        composer.updateRememberedValue(cancelAction);
                    }
                    UiHelpers.BottomSheetLayout(Strings2.rememberButton(composer, false, cancelLabel, (Function0) cancelAction), cancelStyle, cancelModifier, null, null, null, null, null, null, ButtonSlots.cancelContent, composer, 0, 6,
                            1016);
                    // Closes the node opened by startReusableNode, so every child emitted above
                    // belongs to the column.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) maybeAc;
                if ((3 & ((Number) object2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 confirm = this.onConfirm;
                    Function0 cancel = this.onCancel;
                    CoroutineScope scope = this.viewModel;
                    SheetStateController controller = this.navigator;
                    // The content lambda, built from the scope, the controller and both callbacks,
                    // is passed through rememberMemoized under a fixed key before SurfaceLayout
                    // renders it.
                    SurfaceLayout.render(null, null, null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberMemoized(1987866450, new ComposeLambdaWrapper2(scope, controller, confirm, cancel, 13), composer), composer, 805306368, 511);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
