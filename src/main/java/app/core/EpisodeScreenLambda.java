/*
 * Packs nine different composable bodies into one two-argument lambda. Each constructor records a
 * case number and parks its arguments in the seven captured slots. invoke(composer, changed flags)
 * then switches on that number, casts the slots back and renders. Cases 0, 2, 5, 7 and the default
 * skip when the flags show no change and the composer is skipping. Cases 1, 3, 4 and 6 discard the
 * incoming flags and re-call a composable with flags built by updateChangedFlags. Callbacks handed
 * to children are remembered and rebuilt only when their key inputs change or the slot is still
 * empty.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import fm.anchor.android.R;

import java.util.TimeZone;

public final class EpisodeScreenLambda extends Lambda
	implements Function2 {
	/**
	 * Chooses the branch of invoke and is set once by the constructor. Constructors assign 0
	 * through 8; any value outside 0 to 7 falls to the default branch, which reads its slots the
	 * way case 8 stores them.
	 */
	public final int caseIndex;
	/**
	 * The seven slots hold different types per case and are not filled in parameter order. For
	 * example, case 0 puts p5 in captured1 and p7 in captured5. A changed constructor must keep
	 * its slot order in step with the casts in its invoke branch.
	 */
	public final Object captured0;
	public final Object captured1;
	public final Object captured2;
	public final Object captured3;
	public final Object captured4;
	public final Object captured5;
	public final Object captured6;

	// case 0
	public EpisodeScreenLambda(String p1, FieldScope p2, FieldState p3, FieldStyle p4, Function1 p5, Modifier p6, Function1 p7) {
		// Arity 2 matches invoke, which receives the Composer and the changed-flags integer.
		super(2);
		caseIndex = 0;
		captured0 = p1;
		captured2 = p2;
		captured3 = p3;
		captured4 = p4;
		captured1 = p5;
		captured6 = p6;
		captured5 = p7;
	}

	// case 1
	public EpisodeScreenLambda(Long p1, Function1 p2, CalendarModel p3, IntRange p4, androidx.compose.material3.DatePickerFormatter p5, androidx.compose.material3.SelectableDates formatter, androidx.compose.material3.DatePickerColors p6, int p7) {
		super(2);
		caseIndex = 1;
		captured0 = p1;
		captured1 = p2;
		captured2 = p3;
		captured3 = p4;
		captured4 = p5;
		captured5 = formatter;
		captured6 = p6;
	}

	// case 2
	public EpisodeScreenLambda(String p1, String p2, Function1 p3, Function0 p4, String p5, String p6, EpisodeType p7) {
		super(2);
		caseIndex = 2;
		captured0 = p1;
		captured2 = p2;
		captured1 = p3;
		captured3 = p4;
		captured4 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 3
	public EpisodeScreenLambda(CardModel p1, Modifier p2, Function1 p3, Function0 p4, Function0 p5, Function0 p6, Function0 p7, int p8) {
		super(2);
		caseIndex = 3;
		captured0 = p1;
		captured2 = p2;
		captured1 = p3;
		captured3 = p4;
		captured4 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 4
	public EpisodeScreenLambda(DragItem p1, ImmutableList p2, DragConfig p3, Function1 p4, Function2 p5, Function1 p6, Modifier p7, int p8) {
		super(2);
		caseIndex = 4;
		captured0 = p1;
		captured2 = p2;
		captured3 = p3;
		captured1 = p4;
		captured4 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 5
	public EpisodeScreenLambda(Function2 p1, StateFlow p2, ComposableLambda p3, SheetStateController p4, Function0 p5, SheetScope p6, ComposableLambda p7) {
		super(2);
		caseIndex = 5;
		// Stored as a Lambda here; case 5 casts it back to Function2 and calls it with the
		// composer and 0 to obtain the elevation.
		captured0 = (Lambda) p1;
		captured2 = p2;
		captured3 = p3;
		captured4 = p4;
		captured1 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 6
	public EpisodeScreenLambda(SnackbarData data, SnackbarStyle style, Function0 p3, Function0 p4, Function0 p5, Modifier p6, ComposableLambda p7, int p8) {
		super(2);
		caseIndex = 6;
		captured0 = data;
		captured2 = style;
		captured3 = p3;
		captured4 = p4;
		captured1 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 7
	public EpisodeScreenLambda(Function0 p1, CalendarState p2, TimeZone p3, Function3 p4, MutableState p5, MutableState p6, MutableState p7) {
		super(2);
		caseIndex = 7;
		captured0 = p1;
		captured2 = p2;
		captured3 = p3;
		captured4 = p4;
		captured1 = p5;
		captured5 = p6;
		captured6 = p7;
	}

	// case 8
	public EpisodeScreenLambda(HostScreen p1, ScopedProperties p2, SelectionState2 p3, Context p4, ComposableLambda p5, Object p6, Function1 p7) {
		super(2);
		caseIndex = 8;
		captured0 = p1;
		captured2 = p2;
		captured3 = p3;
		captured4 = p4;
		captured5 = p5;
		captured6 = p6;
		captured1 = p7;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Modifier modifier = Modifier.Companion;
		// A remembered slot equal to this marker has never been written, which forces the first
		// build of each remembered callback below.
		Object empty = Composer.Companion.getEmpty();
		Unit unit = Unit.INSTANCE;
		Object c2 = captured2;
		Object c1 = captured1;
		Object c6 = captured6;
		Object c5 = captured5;
		Object c3 = captured3;
		Object c4 = captured4;
		Object c0 = captured0;

		switch (caseIndex) {
			case 0: {
				Composer s = (Composer) p1;
				int changed = ((Number) p2).intValue();
				// Low two bits equal to 2 mean the caller reports no change. When the composer is
				// also skipping, the stored output for this group is reused and nothing below
				// runs.
				if ((changed & 3) == 2 && s.getSkipping()) {
					s.skipToGroupEnd();
				} else {
					// True only when c0 has at least one character, so "" gives false; it goes to
					// the text field layout as a positional flag.
					boolean hasText = ((String) c0).length() > 0;
					// The replace group brackets the remember so its slot is found at the same
					// position on every recomposition.
					s.startReplaceGroup(-1633490746);
					Function1 callback = (Function1) c1;
					boolean changedCallback = s.changed(callback);
					FieldState fieldState = (FieldState) c3;
					changedCallback |= s.changedInstance(fieldState);
					Object value = s.rememberedValue();
					// The DispatchLambda2 wrapper (mode 20) is rebuilt when the callback or the
					// field state changed, or on first composition. Otherwise the remembered
					// instance is reused, so the text field sees a stable callback.
					if (changedCallback || value == empty) {
						value = new DispatchLambda2(20, callback, fieldState);
						s.updateRememberedValue(value);
					}
					Function1 callback1 = (Function1) value;
					s.endGroup(false);
					// The remembered wrapper of c1 and the field state takes the callback
					// position, while c5 goes in as the last function argument.
					UiComposables.ComposeTextFieldLayout(
						(FieldScope) c2, (String) c0, (FieldState) c3, (FieldStyle) c4, callback1, (Modifier) c6, hasText, false, false, false, false, (Function1) c5, s, 0, 0, 1920
					);
				}
				return unit;
			}
			case 1: {
				Composer s = (Composer) p1;
				((Number) p2).intValue();
				// The incoming flags are read and discarded; DateInput receives the flags that
				// updateChangedFlags(1) yields instead.
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				androidx.compose.material3.DatePickerColors colors = (androidx.compose.material3.DatePickerColors) c6;
				IntRange yearRange = (IntRange) c3;
				androidx.compose.material3.DatePickerFormatter theme = (androidx.compose.material3.DatePickerFormatter) c4;
				DateInputs.DateInput((Long) c0, (Function1) c1, (CalendarModel) c2, yearRange, theme, (androidx.compose.material3.SelectableDates) c5, colors, s, changed);
				return unit;
			}
			case 2: {
				Composer s = (Composer) p1;
				int changed = ((Number) p2).intValue();
				if ((changed & 3) == 2 && s.getSkipping()) {
					s.skipToGroupEnd();
				} else {
					Modifier emptyModifier = Modifier.Companion;
					float spacing = 8;
					Modifier padded = app.core.ComposeBridge.padding(emptyModifier, spacing, 0.0F, 0.0F, 32, 6);
					MeasurePolicy alignment = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_MIN, s, 0);
					long restartGroup = s.compoundKeyHash;
					// Folds the 64-bit compound key hash into an int by XOR of its two halves; for
					// 0x0000000100000002 the result is 1 ^ 2 = 3.
					int groupKey = (int) (restartGroup ^ (restartGroup >>> 32));
					CompositionLocalMap density = s.getCurrentCompositionLocalMap();
					Modifier padded2 = ComposedModifierKt.materializeModifier(s, padded);
					DefaultPolicyHolder.defaultPolicy.getClass();
					Function0 factory = ComposeUiNode.Companion.getConstructor();
					// Opens the column's layout node. On first composition the node is built with
					// the ComposeUiNode constructor; afterwards the existing node is reused and
					// only the setters below push values.
					s.startNode();
					if (s.inserting) {
						s.createNode(factory);
					} else {
						s.useNode();
					}
					ComposeBridge.updaterSet(alignment, s, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposeBridge.updaterSet(density, s, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setGroupKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is written only on insertion or when the remembered value
					// differs from the current one.
					if (s.inserting
						|| !Intrinsics.areEqual(s.rememberedValue(), groupKey)) {
						BitUtils.applyKeyHash(groupKey, s, groupKey, setGroupKey);
					}
					ComposeBridge.updaterSet(padded2, s, ComposeUiNode.Companion.getSetModifier());
					Modifier labelModifier = app.core.ComposeBridge.padding(emptyModifier, spacing, 0.0F, 0.0F, 0.0F, 14);
					// Click handler for the heading, remembered under c0, so a new id produces a
					// new LaunchPerItemJob (mode 4).
					s.startReplaceGroup(5004770);
					String id = (String) c0;
					boolean changedId = s.changed(id);
					Object value = s.rememberedValue();
					if (changedId || value == empty) {
						value = new LaunchPerItemJob(id, 4);
						s.updateRememberedValue(value);
					}
					Function1 onLabelClick = (Function1) value;
					s.endGroup(false);
					Modifier semanticLabelModifier =
						SemanticsModifiers.appendSemantics(labelModifier, false, onLabelClick);
					String stringResource = ComposeUtils.getStringResource(R.string.episode_type, s);
					long onSurface = AppTheme.colors(s).onSurface;
					TextStyle style = AppTheme.typography(s).body.regular;
					ButtonComponent.text(stringResource, semanticLabelModifier,
						onSurface, style, null, 0, false, null, 0, null, s, 0, 0, 2032);
					// Three options follow, one per episode type. Each has its own padding, a
					// ChoiceCallback numbered 1, 2 or 3 over c1 and c3, and a label from c2, c4 or
					// c5. Each also gets content from EpisodeTypeContent with the same number and
					// the matching EpisodeTypeLabels entry.
					DisplayState2 displayStates = new DisplayState2(null, 2, null, null, 26);
					Modifier examplesModifier =
						androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(emptyModifier, spacing, 24, 0.0F, 0.0F, 12), 1.0F);
					s.startReplaceGroup(-1633490746);
					Function1 callback = (Function1) c1;
					boolean cb1 = s.changed(callback);
					Function0 then = (Function0) c3;
					boolean cb2 = cb1 | s.changed(then);
					Object handler = s.rememberedValue();
					// Every ChoiceCallback is keyed on both c1 and c3, so a change to either
					// rebuilds all three on the next pass.
					if (cb2 || handler == empty) {
						handler = new ChoiceCallback(callback, then, 1);
						s.updateRememberedValue(handler);
					}
					Function0 handler2 = (Function0) handler;
					s.endGroup(false);
					String schedule = (String) c2;
					DialogState dialogState = new DialogState(schedule, handler2);
					EpisodeType episodeType = (EpisodeType) c6;
					// The integer keys given to rememberMemoized differ per option, so each
					// content lambda keeps its own slot.
					ComposeHelper.option(
						examplesModifier, displayStates, null, null, null, dialogState, null, null, null, null,
						ComposableLambdas.rememberMemoized(-1829512559, new EpisodeTypeContent(episodeType, 1), s),
						null, null, EpisodeTypeLabels.first, s, 64, 24624, 14300
					);
					DisplayState2 displayStates2 = new DisplayState2(null, 2, null, null, 26);
					Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(emptyModifier, spacing, 0.0F, 0.0F, 0.0F, 14), 1.0F);
					s.startReplaceGroup(-1633490746);
					boolean cb5 = s.changed(callback);
					cb5 = cb5 | s.changed(then);
					Object handler5 = s.rememberedValue();
					if (cb5 || handler5 == empty) {
						handler5 = new ChoiceCallback(callback, then, 2);
						s.updateRememberedValue(handler5);
					}
					Function0 handler6 = (Function0) handler5;
					s.endGroup(false);
					String cta = (String) c4;
					DialogState dialogState2 = new DialogState(cta, handler6);
					ComposeHelper.option(
						modifier4, displayStates2, null, null, null, dialogState2, null, null, null, null,
						ComposableLambdas.rememberMemoized(-1081259654, new EpisodeTypeContent(episodeType, 2), s),
						null, null, EpisodeTypeLabels.second, s, 64, 24624, 14300
					);
					DisplayState2 displayStates5 = new DisplayState2(null, 2, null, null, 26);
					Modifier modifier5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(emptyModifier, spacing, 0.0F, 0.0F, 40, 6), 1.0F);
					s.startReplaceGroup(-1633490746);
					boolean cb6 = s.changed(callback);
					cb6 = cb6 | s.changed(then);
					Object handler7 = s.rememberedValue();
					if (cb6 || handler7 == empty) {
						handler7 = new ChoiceCallback(callback, then, 3);
						s.updateRememberedValue(handler7);
					}
					Function0 handler8 = (Function0) handler7;
					s.endGroup(false);
					String title = (String) c5;
					DialogState dialogState3 = new DialogState(title, handler8);
					ComposeHelper.option(
						modifier5, displayStates5, null, null, null, dialogState3, null, null, null, null,
						ComposableLambdas.rememberMemoized(-736696295, new EpisodeTypeContent(episodeType, 3), s),
						null, null, EpisodeTypeLabels.third, s, 64, 24624, 14300
					);
					// Closes the column node opened by startNode above; the two must stay paired
					// or the slot table goes out of step.
					s.endGroup(true);
				}
				return unit;
			}
			case 3: {
				Composer s = (Composer) p1;
				((Number) p2).intValue();
				// As in case 1, the incoming flags are replaced. ThemedCardBackground gets c3
				// through c6 as its four Function0 arguments, in slot order.
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				Function0 then = (Function0) c3;
				Function0 then2 = (Function0) c4;
				PodcastUiHelpers.ThemedCardBackground(
					(CardModel) c0, (Modifier) c2, (Function1) c1, then, then2, (Function0) c5, (Function0) c6, s, changed
				);
				return unit;
			}
			case 4: {
				Composer s = (Composer) p1;
				((Number) p2).intValue();
				// Flags come from updateChangedFlags(1575937) rather than the caller; the drag
				// list and config in c2 and c3 pass straight through.
				int changed = RecomposeScopeImplKt.updateChangedFlags(1575937);
				DragItem dragItem = (DragItem) c0;
				Function1 callback3 = (Function1) c1;
				Function2 content3 = (Function2) c4;
				Modifier modifier4 = (Modifier) c6;
				ComposeUtils.TapAndDragDetector(
					dragItem, (ImmutableList) c2, (DragConfig) c3, callback3, content3, (Function1) c5, modifier4, s, changed
				);
				return unit;
			}
			case 5: {
				Composer s = (Composer) p1;
				int changed = ((Number) p2).intValue();
				if ((changed & 3) == 2 && s.getSkipping()) {
					s.skipToGroupEnd();
				} else {
					Modifier modifier5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
					Integer updated = 0;
					// c0 is called as a composable with flags 0 to get the current elevation,
					// which is wrapped with 12 in a LayoutElement chained after the full width.
					ElevationValue currentElevation = (ElevationValue) ((Function2) ((Lambda) c0)).invoke(s, updated);
					MotionShape motionShapeValue = MotionShapes.DEFAULT;
					modifier5 = modifier5.then(new LayoutElement(12, currentElevation));
					StateFlow backgroundAlphaState = (StateFlow) c2;
					// The graphics-layer block (LayerBlock mode 20) is remembered against the
					// StateFlow instance, so a different flow object rebuilds it.
					boolean cb25 = s.changedInstance(backgroundAlphaState);
					Object handler = s.rememberedValue();
					if (cb25 || handler == empty) {
						handler = new LayerBlock(20, backgroundAlphaState);
						s.updateRememberedValue(handler);
					}
					Function1 handler2 = (Function1) handler;
					Modifier modifier7 = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier5, handler2);
					MeasurePolicy alignment3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.WEIGHT_MIN, s, 0);
					// Unlike case 2, the int key comes straight from getCompoundKeyHash.
					int keyHash = s.getCompoundKeyHash();
					CompositionLocalMap density = s.getCurrentCompositionLocalMap();
					Modifier modifier9 = ComposedModifierKt.materializeModifier(s, modifier7);
					DefaultPolicyHolder.defaultPolicy.getClass();
					Function0 factory2 = ComposeUiNode.Companion.getConstructor();
					s.startNode();
					if (s.inserting) {
						s.createNode(factory2);
					} else {
						s.useNode();
					}
					Function2 set = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeBridge.updaterSet(alignment3, s, set);
					Function2 set2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeBridge.updaterSet(density, s, set2);
					Function2 update = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (s.inserting || !Intrinsics.areEqual(s.rememberedValue(), keyHash)) {
						ComposeBridge.applyKeyHash(keyHash, s, keyHash, update);
					}
					Function2 set3 = ComposeUiNode.Companion.getSetModifier();
					ComposeBridge.updaterSet(modifier9, s, set3);
					ColumnContentScope modifier5b = ColumnContentScope.INSTANCE;
					// This group wraps the optional icon and is opened and closed whether or not
					// c3 is null. That keeps the slot layout stable when the icon appears or
					// disappears.
					s.startReplaceGroup(-1636564008);
					ComposableLambda icon = (ComposableLambda) c3;
					// With no icon in c3, nothing is drawn here and the three semantics strings
					// are not loaded.
					if (icon != null) {
						String semantics = ComposeUtils.getStringResource(R.string.m3c_bottom_sheet_collapse_description, s);
						String semantics2 = ComposeUtils.getStringResource(R.string.m3c_bottom_sheet_dismiss_description, s);
						String semantics3 = ComposeUtils.getStringResource(R.string.m3c_bottom_sheet_expand_description, s);
						Modifier iconModifier = modifier5b.align(modifier, ComponentDispatcher.WEIGHT_ZERO);
						SheetStateController sheetState = (SheetStateController) c4;
						// SheetSemantics depends on six inputs: the sheet controller, the three
						// strings, the c1 callback and the sheet scope. A change to any of them
						// rebuilds it.
						boolean cb31 = s.changed(sheetState);
						cb31 = cb31 | s.changed(semantics2);
						Function0 callback4 = (Function0) c1;
						cb31 = cb31 | s.changed(callback4);
						cb31 = cb31 | s.changed(semantics3);
						SheetScope state3 = (SheetScope) c5;
						cb31 = cb31 | s.changedInstance(state3);
						cb31 = cb31 | s.changed(semantics);
						Object semanticsHandler = s.rememberedValue();
						if (cb31 || semanticsHandler == empty) {
							semanticsHandler = new SheetSemantics(sheetState, semantics2, semantics3, semantics, callback4, state3);
							s.updateRememberedValue(semanticsHandler);
						}
						Modifier iconModifierb = SemanticsModifiers.appendSemantics(iconModifier, true, (Function1) semanticsHandler);
						// The icon box reuses factory2 and the same four setters as the column it
						// sits in.
						MeasurePolicy icon2 = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.CENTER, false);
						int icon3 = s.getCompoundKeyHash();
						CompositionLocalMap density2 = s.getCurrentCompositionLocalMap();
						Modifier modifier11 = ComposedModifierKt.materializeModifier(s, iconModifierb);
						s.startNode();
						if (s.inserting) {
							s.createNode(factory2);
						} else {
							s.useNode();
						}
						ComposeBridge.updaterSet(icon2, s, set);
						ComposeBridge.updaterSet(density2, s, set2);
						if (s.inserting || !Intrinsics.areEqual(s.rememberedValue(), icon3)) {
							ComposeBridge.applyKeyHash(icon3, s, icon3, update);
						}
						ComposeBridge.updaterSet(modifier11, s, set3);
						ComposerChangeCheck.invokeContent(0, icon, s, true);
					}
					s.endGroup(false);
					ComposableLambda header = (ComposableLambda) c6;
					Integer integer = 6;
					// c6 renders the sheet body in the column scope with flags 6, after the
					// optional icon.
					header.invoke(modifier5b, s, integer);
					// Closes the column node opened at the start of this branch.
					s.endGroup(true);
				}
				return unit;
			}
			case 6: {
				Composer s = (Composer) p1;
				((Number) p2).intValue();
				// Flags come from updateChangedFlags(1572865). The Function0 arguments go in the
				// order c3, c4, c1.
				int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
				ComposableLambda action = (ComposableLambda) c6;
				Function0 thenAction = (Function0) c4;
				Function0 callback2 = (Function0) c1;
				UiHelpers7.SnackbarContent(
					(SnackbarData) c0, (SnackbarStyle) c2, (Function0) c3, thenAction, callback2, (Modifier) c5, action, s, changed
				);
				return unit;
			}
			case 7: {
				Composer s = (Composer) p1;
				int changed = ((Number) p2).intValue();
				if ((changed & 3) == 2 && s.getSkipping()) {
					s.skipToGroupEnd();
				} else {
					Modifier modifier5 = app.core.ComposeBridge.wrapContentWidth(modifier, null, 3);
					// Label of the bottom sheet action, read from the episode_schedule_cta string.
					String cta = ComposeUtils.getStringResource(R.string.episode_schedule_cta, s);
					s.startReplaceGroup(-1224400529);
					// The handler is keyed on c0, c2, c3 and c4; the three MutableState captures
					// are read only when it is rebuilt.
					boolean cb2 = s.changed((Function0) c0);
					CalendarState then = (CalendarState) c2;
					cb2 = cb2 | s.changed(then);
					TimeZone then2 = (TimeZone) c3;
					cb2 = cb2 | s.changedInstance(then2);
					Function3 then3 = (Function3) c4;
					cb2 = cb2 | s.changed(then3);
					Object handler = s.rememberedValue();
					// MultiCaseLambda mode 3 takes the states in c1, c5, c6 order after the four
					// keyed captures. Because the states are not keys, replacing only one of them
					// keeps the old handler.
					if (cb2 || handler == empty) {
						MutableState then4 = (MutableState) c5;
						MutableState then5 = (MutableState) c6;
						MutableState then6 = (MutableState) c1;
						Function0 thenAction = (Function0) c0;
						handler = new MultiCaseLambda(thenAction, then, then2, then3, then6, then4, then5, 3);
						s.updateRememberedValue(handler);
					}
					// The handler becomes a labeled action and is shown with
					// ScheduleLambdas.content as the sheet body.
					UiHelpers.BottomSheetContent(BitUtils.labeledAction(s, false, cta, (Function0) handler), modifier5, null, null, null, null, null, ScheduleLambdas.content, s, 12582960, 124);
				}
				return unit;
			}
			// Serves case 8 and any other index. The host's handler renders the content with the
			// captured properties, selection state and Context.
			default: {
				Composer s = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && s.getSkipping()) {
					s.skipToGroupEnd();
				} else {
					DelegatingHandler2 delegatingHandler = ((HostScreen) c0).handler;
					ComposableLambda original = (ComposableLambda) c5;
					Function1 then = (Function1) c1;
					// Wraps c5 with c6 and c1 in a ContentWrapper (mode 1), memoized under a fixed
					// key so the same ComposableLambda is reused across recompositions.
					ComposableLambda content3 = ComposableLambdas.rememberMemoized(
						1061499387,
						new ContentWrapper(original, c6, then, 1),
						s
					);
					Context then2 = (Context) c4;
					delegatingHandler.Content(
						(ScopedProperties) c2,
						(SelectionState2) c3,
						then2,
						content3,
						s,
						35840
					);
				}
				return unit;
			}
		}
	}
}
