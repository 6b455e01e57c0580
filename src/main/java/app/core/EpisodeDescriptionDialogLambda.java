/*
 * Composable content lambda that draws one of eight dialog or sheet bodies, chosen by classId,
 * each wired to the same two callbacks. Compose calls invoke with the composer and the
 * changed-flags integer. Several branches forward both callbacks to another composable. classId 0
 * builds a row of two links inline, and classId 4 builds a confirm dialog with remembered click
 * wrappers.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class EpisodeDescriptionDialogLambda extends Lambda implements Function2 {

	/**
	 * Selects the branch that invoke takes; the values 0 to 6 each have their own branch, and any
	 * other value uses the default one.
	 */
	public final int classId;

	public final Function0 primaryAction;

	public final Function0 secondaryAction;

    public EpisodeDescriptionDialogLambda(Function0 onEditClick, Function0 onRemoveClick, int classId) {
        super(2);
        this.classId = classId;
        this.primaryAction = onEditClick;
        this.secondaryAction = onRemoveClick;
    }

	/**
	 * Gives the same result as the three-argument constructor; the third int is never read.
	 */
	public EpisodeDescriptionDialogLambda(Function0 onEditClick, Function0 onRemoveClick, int ignored, int classId) {
		super(2);
		this.classId = classId;
		this.primaryAction = onEditClick;
		this.secondaryAction = onRemoveClick;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch(this.classId) {
		case 0: {
			Composer current = (Composer) composer;
			// When the low two bits of changed equal 2 and the composer can skip, the previous
			// output is kept and nothing below runs.
			if((((Number) changed).intValue() & 3) == 2 && current.isSkipping()) {
				current.skipToGroupEnd();
			}
			else {
				Modifier modifier = Modifier.Companion;
				MeasurePolicy measurePolicy = Layouts.createMeasurePolicy(Arrangement.INSTANCE.getStart(), ComponentDispatcher.WEIGHT_MIN, current, 0);
				long keyHash = current.compositeKeyHash;
				// Folds the 64-bit key hash into an int by XORing its high and low halves; for a
				// hash of 0x0000000100000002 this gives 1 ^ 2 = 3.
				int compositeKey = ((int)(keyHash ^ keyHash >>> 0x20));
				CompositionLocals locals = current.getCompositionLocals();
				Modifier materialized = DrawingUtils.resolveModifier(current, modifier);
				DefaultPolicyHolder.defaultPolicy.getClass();
				ComposeNode nodeFactory = ComposeDefaults.NODE_CONSTRUCTOR;
				current.startDefaults();
				// A new layout node is created on first composition; on later passes the existing
				// node is reused, and the setters below apply to whichever node is current.
				if(current.inserting) {
					current.createNode(nodeFactory);
				}
				else {
					current.useNode();
				}

				ComposeBridge.updaterSet(measurePolicy, current, ComposeDefaults.SET_MEASURE_POLICY);
				ComposeBridge.updaterSet(locals, current, ComposeDefaults.SET_LOCALS);
				CompositeKeyUpdater keyUpdater = ComposeDefaults.UPDATE_KEY;
				// The composite key is written only on first insertion, or when the value stored
				// in the slot differs from the freshly computed key.
				if(current.inserting || !Intrinsics.areEqual(current.nextSlot(), Integer.valueOf(compositeKey))) {
					Strings2.updateCompositeKey(compositeKey, current, compositeKey, keyUpdater);
				}

				ComposeBridge.updaterSet(materialized, current, ComposeDefaults.SET_MODIFIER);
				// The edit link comes first and the remove link second, both in the body text
				// style, and each is paired with its own callback.
				UiHelpers.RowContent(new DialogState(ComposeUtils.getStringResource(R.string.episode_description_edit_link, current), this.primaryAction), null, null, ComposeHelpersKt.bodyTextStyle(current), null, null, EpisodeDialogActions.EDIT_ACTION, current, 0xC00000, 118);
				UiHelpers.RowContent(new DialogState(ComposeUtils.getStringResource(R.string.episode_description_remove_link, current), this.secondaryAction), null, null, ComposeHelpersKt.bodyTextStyle(current), null, null, EpisodeDialogActions.REMOVE_ACTION, current, 0xC00000, 118);
				// Ends the group for the row node.
				current.endGroup(true);
			}

			return Unit.INSTANCE;
		}
		case 1: {
			((Number) changed).intValue();
			int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
			ErrorLogoutDialogHolder.ErrorLogoutDialog(this.primaryAction, this.secondaryAction, ((Composer)composer), updatedFlags);
			return Unit.INSTANCE;
		}
		case 2: {
			((Number) changed).intValue();
			int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
			AppHelpersRest.showErrorDialog(this.primaryAction, this.secondaryAction, ((Composer)composer), updatedFlags);
			return Unit.INSTANCE;
		}
		case 3: {
			((Number) changed).intValue();
			int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
			ComposeUiHelpers.UnsavedChangesDialog(this.primaryAction, this.secondaryAction, ((Composer)composer), updatedFlags);
			return Unit.INSTANCE;
		}
		case 4: {
			Composer current = (Composer) composer;
			if((((Number) changed).intValue() & 3) == 2) {
				if(current.isSkipping()) {
					current.skipToGroupEnd();
					return Unit.INSTANCE;
				}
			}

			// Title, message and button labels are read from string resources each time this
			// branch composes.
			String title = ComposeUtils.getStringResource(R.string.finish_later_dialog_title, current);
			String message = ComposeUtils.getStringResource(R.string.finish_later_dialog_message, current);
			String positiveLabel = ComposeUtils.getStringResource(R.string.finish_later_dialog_positive_button_label, current);
			String positiveActionLabel = ComposeUtils.getStringResource(R.string.finish_later_dialog_positive_button_action_label, current);
			current.startGroup(5004770);
			boolean primaryChanged = current.changed(this.primaryAction);
			Object primaryCallback = current.nextSlot();
			VariantHandler empty = Composer.Companion.getEmpty();
			// The wrapper around primaryAction is rebuilt only when that action has changed or the
			// slot is still empty, so later passes reuse the stored instance.
			if(primaryChanged || primaryCallback == empty) {
				primaryCallback = new CapturedLambda(13, this.primaryAction);
				current.updateValue(primaryCallback);
			}

			DialogState positiveAction = Strings2.rememberAction(current, false, positiveActionLabel, ((Function0)primaryCallback));
			TimedKey positiveButton = new TimedKey(positiveLabel, positiveAction);
			String negativeLabel = ComposeUtils.getStringResource(R.string.finish_later_dialog_negative_button_label, current);
			String negativeActionLabel = ComposeUtils.getStringResource(R.string.finish_later_dialog_negative_button_action_label, current);
			current.startGroup(5004770);
			boolean secondaryChanged = current.changed(this.secondaryAction);
			Object secondaryCallback = current.nextSlot();
			if(secondaryChanged || secondaryCallback == empty) {
				// The negative button follows the same remember pattern, wrapping secondaryAction.
				secondaryCallback = new CapturedLambda(14, this.secondaryAction);
				current.updateValue(secondaryCallback);
			}

			TimedKey negativeButton = ComposerChangeCheck.createDialogButton(negativeLabel, Strings2.rememberAction(current, false, negativeActionLabel, ((Function0)secondaryCallback)), current, 5004770);
			boolean dismissChanged = current.changed(this.secondaryAction);
			Object dismissCallback = current.nextSlot();
			// Dismissing the dialog also routes to secondaryAction, through a separate wrapper
			// stored in its own slot.
			if(dismissChanged || dismissCallback == empty) {
				dismissCallback = new CapturedLambda(15, this.secondaryAction);
				current.updateValue(dismissCallback);
			}

			Function0 onDismiss = ((Function0)dismissCallback);
			current.endGroup(false);
			AppHelpers3Rest.AlertDialogContent(title, positiveButton, onDismiss, null, null, false, message, negativeButton, null, current, 16777280, 312);
			return Unit.INSTANCE;
		}
		case 5: {
			((Number) changed).intValue();
			int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
			ComposeUpdater.showOptionsSheet(this.primaryAction, this.secondaryAction, ((Composer)composer), updatedFlags);
			return Unit.INSTANCE;
		}
		case 6: {
			Composer current = (Composer) composer;
			if((((Number) changed).intValue() & 3) == 2) {
				if(current.isSkipping()) {
					current.skipToGroupEnd();
					return Unit.INSTANCE;
				}
			}

			// After the same skip check as the other inline branches, both callbacks go to the
			// default sheet.
			DefaultsHelper.showDefaultSheet(0, 2, current, this.primaryAction, this.secondaryAction, null);
			return Unit.INSTANCE;
		}
		default: {
			((Number) changed).intValue();
			int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
			ComposeUpdater.showOptionsSheetWide(this.primaryAction, this.secondaryAction, ((Composer)composer), updatedFlags);
			return Unit.INSTANCE;
		}
		}
	}
}
