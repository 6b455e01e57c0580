/*
 * Renders one of twenty-nine Compose bodies from a single Function2 object, choosing which by an
 * integer index fixed at construction. Each instance holds three untyped captured values, and
 * invoke casts them to whatever the chosen branch needs before passing them, with the composer and
 * change flags, to a composable helper. Many branches only forward to a helper with recomputed
 * flags. Others check whether the whole body can be skipped, cache callbacks in the composer's
 * remembered slots inside replaceable groups, branch on a sealed state to pick a layout, or build
 * a full screen state from a model first. Every group a branch starts must be ended on the same
 * path before it returns, or composition goes out of balance.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

/**
 * A Kotlin Lambda of arity two, so the Compose runtime can call it as content with a composer and
 * an int of change flags. The object is immutable once built, and invoke always returns Unit.
 */
public final class ComposeLambda9 extends Lambda implements Function2 {
	/**
	 * Selects the branch of invoke to run. Values 0 to 28 have their own case, and any other value
	 * falls through to the default case.
	 */
	public final int caseIndex;
	/**
	 * The three captured slots carry no fixed type. Each case casts them differently, so a slot
	 * built for one index holds the wrong type for another and fails with ClassCastException
	 * inside invoke.
	 */
	public final Object capturedFirst;
	public final Object capturedSecond;
	public final Object capturedThird;

	/**
	 * General constructor that stores the three values in order into the first, second and third
	 * slots. super(2) declares the lambda's arity to match the two arguments invoke takes.
	 */
	public ComposeLambda9(Object obj, Object obj2, Object obj3, int index) {
		super(2);
		this.caseIndex = index;
		this.capturedFirst = obj;
		this.capturedSecond = obj2;
		this.capturedThird = obj3;
	}

	/**
	 * Casts the first argument to AppComposer and unboxes the second as a Number wherever flags
	 * are read. It then dispatches on caseIndex. Every case returns Unit.INSTANCE, whether it
	 * rendered, skipped or forwarded.
	 */
	@Override
	public final Object invoke(Object composer, Object changed) {
		AppComposer s = (AppComposer) composer;
		Modifier noModifier = Modifier.Companion;
		StringPair emptyPair = null;
		// The composer's sentinel for a slot that holds nothing remembered yet. Comparing
		// rememberedValue() to it by identity tells a first composition apart from a stored null
		// or a real value.
		Object composerEmpty = Composer.Companion.getEmpty();
		boolean falseFlag = false;
		Unit objectObj = Unit.INSTANCE;
		Object second = this.capturedSecond;
		Object third = this.capturedThird;
		Object holder = this.capturedFirst;
		// caseIndex selects which composable body this lambda renders.
		switch (this.caseIndex) {
			case 0: {
				MutableState enabledState = (MutableState) holder;
				// Case 0 runs its body unless the masked flags equal 2 and the composer says it
				// may skip. Either condition forces a full pass, and otherwise the else branch
				// jumps to the group end.
				if ((((Number) changed).intValue() & 11) != 2 || !s.skipping()) {
					// Writes Unit into the captured state on every pass that is not skipped,
					// before any content is built.
					enabledState.setValue(objectObj);
					StateHolder stateHolder = (StateHolder) second;
					stateHolder.prepare();
					s.startReplaceableGroup(557930005);
					CacheHelper helper = stateHolder.cache;
					// Creates the cache helper lazily and stores it back on the holder, so later
					// passes reuse the same helper instead of building a new one each time.
					if (helper == null) {
						helper = new CacheHelper(26, stateHolder);
						stateHolder.cache = helper;
					}
					// The helper's owner is read back as a StateHolder. Both content objects below
					// come from that owner, not straight from the holder passed in.
					StateHolder holder1 = (StateHolder) helper.owner;
					ContentA contentA = holder1.createContent();
					ContentA contentA2 = holder1.createContent();
					s.startReplaceableGroup(5004770);
					// The usual remember pattern, keyed on contentA2. The stored callback is
					// rebuilt only when that key changed or the slot is still empty, so an
					// unchanged key keeps the same callback instance across recompositions.
					boolean contentChanged = s.changed(contentA2);
					Object composerEmpty4 = s.rememberedValue();
					if (contentChanged || composerEmpty4 == composerEmpty) {
						composerEmpty4 = 
						new ContentCallback(contentA2, 0);
						s.updateRememberedValue(composerEmpty4);
					}
					Callback function1 = (Callback) composerEmpty4;
					s.endReplaceableGroup();
					// contentA comes from the first createContent call but is paired with the
					// callback keyed on the second. Whether the two calls return the same object
					// depends on createContent.
					ComposableLambdas.contentEffect(new CallbackPair(contentA, function1), s, 0);
					s.startReplaceableGroup(1849434622);
					Object composerEmpty5 = s.rememberedValue();
					// With no key this remembers the shared constant lambda once. Later passes
					// read it back unchanged.
					if (composerEmpty5 == composerEmpty) {
						composerEmpty5 = 
						ModelLambda.LAMBDA_0;
						s.updateRememberedValue(composerEmpty5);
					}
					Callback function12 = (Callback) composerEmpty5;
					s.endReplaceableGroup();
					CallbackPair callbackPair = new CallbackPair(contentA2, function12);
					// Runs the action effect with contentA2, the constant callback and the third
					// slot as its Function0. This must come before the outer endReplaceableGroup
					// so it stays inside that group.
					ComposableLambdas.contentActionEffect(0, s, (Function0) third, callbackPair);
					// Closes the group opened just after prepare(). Every start in this case is
					// matched by an end before return.
					s.endReplaceableGroup();
				} else {
					// Skipping leaves all slots and groups of this lambda as they were from the
					// last composition.
					s.skipToGroupEnd();
				}
				return objectObj;
			}
			case 1: {
				AnimatedState animatedState = (AnimatedState) holder;
				Callback function11 = (Callback) second;
				Function0 pairedCallback = (Function0) third;
				((Number) changed).intValue();
				// The incoming flags are unboxed but not passed on. The helper instead receives
				// the value updateChangedFlags derives from the constant 1, and the cases that use
				// 1 follow the same pattern.
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				UiUtils4.animatedContent(animatedState, function11, pairedCallback, s, flags);
				return objectObj;
			}
			case 2: {
				Function0 action2 = (Function0) third;
				Modifier modifier2 = (Modifier) holder;
				ComposableLambda composableLambda2 = (ComposableLambda) second;
				((Number) changed).intValue();
				// Here the constant 385 is the base instead of 1, and the section gets its action,
				// modifier and content lambda in that order.
				int flags = RecomposeScopeImplKt.updateChangedFlags(385);
				CommentsUtils.commentsSection(action2, modifier2, composableLambda2, s, flags);
				return objectObj;
			}
			case 3: {
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				ComposeUtils.boxContent((Box) holder, (Callback) second, (Modifier) third, s, flags);
				return objectObj;
			}
			case 4: {
				// Cases using mask 3 skip only when the low two bits equal 2 and the composer is
				// skipping. For example, flags 6 give 6 & 3 = 2, so it may skip, while flags 3
				// give 3, so it must render.
				if ((((Number) changed).intValue() & 3) == 2 && s.skipping()) {
					s.skipToGroupEnd();
				} else {
					LoadState state2 = (LoadState) holder;
					if (state2 instanceof Loading) {
						s.startReplaceableGroup(294713514);
						// The progress bar is padded by the theme's large spacing, read from
						// AppTheme for this composer.
						Modifier paddedModifier = app.core.ComposeBridge.padding(noModifier, AppTheme.current(s).spacing.large);
						Dividers.progressBar(paddedModifier, 0.0f, UiHelpers.accentColor(s), 0, 0.0f, s, 512, 26);
						s.endReplaceableGroup();
					} else if (state2 instanceof LoadError) {
						s.startReplaceableGroup(294914983);
						Callback function13 = (Callback) second;
						s.startReplaceableGroup(5004770);
						// The retry action wraps the callback from the second slot and is
						// remembered against that callback's identity. A new callback instance
						// gives a new retry action, and the same instance reuses the old one.
						boolean callbackChanged = s.changedInstance(function13);
						Object composerEmpty9 = s.rememberedValue();
						if (callbackChanged || composerEmpty9 == composerEmpty) {
							composerEmpty9 = 
							new ValueCallback(function13, 3);
							s.updateRememberedValue(composerEmpty9);
						}
						Function0 retryAction = (Function0) composerEmpty9;
						s.endReplaceableGroup();
						// The error state's root carries the test tag string so UI tests can find
						// it.
						Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(noModifier, "ErrorState.ROOT");
						CommentsComposables.errorState(retryAction, rootModifier, 0L, null, null, null, s, 0, 60);
						s.endReplaceableGroup();
					} else {
						if (!(state2 instanceof Content)) {
							// LoadState is handled as Loading, LoadError or Content. Any other
							// subtype reaches this throw and aborts composition with the exception
							// from unexpectedState.
							throw ComposerUtils.unexpectedState(563695092, s, false);
						}
						s.startReplaceableGroup(295117661);
						// The third slot is read as the EmptyPolicy for the content state, and the
						// second as its callback.
						FlowUtils2.contentState((Content) state2, (EmptyPolicy) third, null, (Callback) second, s, 0);
						s.endReplaceableGroup();
					}
				}
				return objectObj;
			}
			case 5: {
				if ((((Number) changed).intValue() & 3) == 2 && s.skipping()) {
					s.skipToGroupEnd();
				} else {
					Callback function14 = (Callback) second;
					// Builds the button bar from the state in the first slot and the callbacks in
					// the second and third, with null for the fourth argument.
					KeyCodeRegistry.buttonBar((ButtonState) holder, function14, (Callback) third, null, s, 0);
				}
				return objectObj;
			}
			case 6: {
				ButtonState buttonState = (ButtonState) holder;
				Callback function15 = (Callback) second;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				CommentsComposables.buttonContent(buttonState, function15, (Modifier) third, s, flags);
				return objectObj;
			}
			case 7: {
				ItemList imm2 = (ItemList) holder;
				Function0 action22 = (Function0) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				UiUtils4.itemListRow(imm2, action22, (Modifier) second, s, flags);
				return objectObj;
			}
			case 8: {
				Satellite satellite = (Satellite) holder;
				Modifier noModifier2 = (Modifier) second;
				Callback function16 = (Callback) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				PodcastUiHelpers.satelliteRow(satellite, noModifier2, function16, s, flags);
				return objectObj;
			}
			case 9: {
				Satellite satellite = (Satellite) holder;
				Callback function17 = (Callback) second;
				Modifier modifier22 = (Modifier) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				PodcastUiHelpers.satelliteCard(satellite, function17, modifier22, s, flags);
				return objectObj;
			}
			case 10: {
				if ((((Number) changed).intValue() & 3) == 2 && s.skipping()) {
					s.skipToGroupEnd();
				} else {
					ClipsState clipsState = (ClipsState) holder;
					// Ready, Loading and Failed each get their own replaceable group and return
					// early after closing it. Any other ClipsState throws below.
					boolean isReady = clipsState instanceof ClipsReady;
					Callback function18 = (Callback) second;
					if (isReady) {
						s.startReplaceableGroup(214489926);
						ClipsReady ready = (ClipsReady) clipsState;
						boolean showTooltip = ready.showTooltip;
						StringId stringId = new StringId(R.string.clips_tooltip_message);
						PaddingValues c;
						// Nested groups are opened here so that each padding choice has its own
						// group structure and switching between them does not disturb the other's
						// slots.
						if (ready.hasFab) {
							s.startReplaceableGroup(214773173);
							s.startReplaceableGroup(224990876);
							float v = UiUtils.dimensionResource(R.dimen.fab_size, s);
							float v2 = UiUtils.dimensionResource(R.dimen.spacer_16, s);
							// When a floating action button is shown, the fourth padding value is
							// the FAB size plus the spacer. With example values of 56 and 16 it
							// comes to 72, so content can stay clear of the button.
							c = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, v2 + v, 7);
							s.endReplaceableGroup();
							s.endReplaceableGroup();
						} else {
							s.startReplaceableGroup(214835638);
							s.startReplaceableGroup(-1877454992);
							// Without a FAB the padding takes the shorter overload with zeros and
							// its own defaults mask.
							c = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 3);
							s.endReplaceableGroup();
							s.endReplaceableGroup();
						}
						s.startReplaceableGroup(5004770);
						boolean callbackChanged = s.changedInstance(function18);
						Object composerEmpty14 = s.rememberedValue();
						if (callbackChanged || composerEmpty14 == composerEmpty) {
							composerEmpty14 = 
							new ValueCallback(function18, 10);
							s.updateRememberedValue(composerEmpty14);
						}
						Function0 action23 = (Function0) composerEmpty14;
						// The second remembered action also wraps the same callback, with a
						// different tag. restartGroupChanged does the group bookkeeping and the
						// changed check for this slot in one call.
						boolean callbackChanged2 = GroupHelpers.restartGroupChanged(5004770, s, function18, false);
						Object composerEmpty15 = s.rememberedValue();
						if (callbackChanged2 || composerEmpty15 == composerEmpty) {
							composerEmpty15 = 
							new ValueCallback(function18, 11);
							s.updateRememberedValue(composerEmpty15);
						}
						Function0 action24 = (Function0) composerEmpty15;
						s.endReplaceableGroup();
						// The tooltip box wraps content built from the third slot, cast to
						// ComposableLambda and held in a remembered composable lambda. It gets the
						// tooltip flag, the string resource and both remembered actions.
						FlowUtils3.tooltipBox(showTooltip, stringId, action23, null, null, action24, null, null, c, null, 2, 2, 0L, 
						ComposableLambdas.rememberComposableLambda(488738545, new ComposeLambda8((ComposableLambda) third, 1), s), s, 0, 3126, 4824);
						s.endReplaceableGroup();
						return objectObj;
					}
					// The loading branch draws a loading indicator inside its own group and
					// returns without touching the callback.
					if (clipsState instanceof ClipsLoading) {
						s.startReplaceableGroup(215166377);
						FlowUtils3.loadingState(0, 1, s, null);
						s.endReplaceableGroup();
						return objectObj;
					}
					if (!(clipsState instanceof ClipsFailed)) {
						throw ComposerUtils.unexpectedState(-1932745164, s, false);
					}
					s.startReplaceableGroup(215258726);
					ClipsFailed failed = (ClipsFailed) clipsState;
					String str = failed.message;
					// A null failure message is replaced by an empty string, so the error content
					// always gets a non-null text.
					if (str == null) {
						str = "";
					}
					s.startReplaceableGroup(5004770);
					boolean callbackChanged = s.changedInstance(function18);
					Object composerEmpty16 = s.rememberedValue();
					if (callbackChanged || composerEmpty16 == composerEmpty) {
						composerEmpty16 = 
						new CallbackWrapper(function18, 6);
						s.updateRememberedValue(composerEmpty16);
					}
					Callback retryCallback = (Callback) composerEmpty16;
					s.endReplaceableGroup();
					// Retry is offered only according to the failure's canRetry flag. The retry
					// callback is remembered against the same captured callback used by the other
					// branches.
					AtomicReferenceHelper.errorContent(str, failed.details, noModifier, failed.canRetry, retryCallback, s, 0, 0);
					s.endReplaceableGroup();
				}
				return objectObj;
			}
			case 11: {
				PopupPresenter controller3 = (PopupPresenter) holder;
				PopupConfig popupConfig = (PopupConfig) second;
				ComposableLambda composableLambda22 = (ComposableLambda) third;
				int intValue = ((Number) changed).intValue();
				// shouldExecute gets whether the masked flags differ from 2 and the lowest flag
				// bit. The popup is drawn only when it returns true, and otherwise the group is
				// skipped.
				if (s.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					ObjectsHelper.popup(controller3, popupConfig, composableLambda22, s, 0);
				} else {
					s.skipToGroupEnd();
				}
				return objectObj;
			}
			case 12: {
				if ((((Number) changed).intValue() & 3) == 2 && s.skipping()) {
					s.skipToGroupEnd();
				} else {
					Modifier d = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f);
					Object dispatcher = Dispatcher5.DEFAULT;
					// The modifier chain runs in order: full width, then the node lambda built
					// from the IfNode, then a height from SizeTracker.DEFAULT, and last the
					// padding from the second slot, applied outermost.
					Modifier l = androidx.compose.foundation.layout.PaddingKt.padding(
					app.core.ComposeBridge.height(
					ComposeNodeHelpers.applyLambda(d, new ModifierLambda(12, (IfNode) holder)), SizeTracker.DEFAULT), 
					(PaddingValues) second);
					// The row policy places children from the start and centres them vertically.
					// The value is computed before the node is opened because it is set on the
					// node below.
					RowMeasure rowMeasure = RowMeasures.rowMeasure(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), s, 54);
					int keyHash = JavaUtils.compositeKeyHash(s);
					CompositionLocalMap localMap = s.getCurrentCompositionLocalMap();
					Modifier contentSizeFilter2 = ComposeNodeHelpers.materializeModifier(s, l);
					Function0 factory = ComposeUiNode.Companion.getConstructor();
					// startReusableNode must come before creating or reusing the node. While
					// inserting, a fresh node is made from the factory, and otherwise the existing
					// node in the slot table is reused.
					s.startReusableNode();
					if (s.inserting) {
						s.createNode(factory);
					} else {
						s.useNode();
					}
					// Each updaterSet writes one property of the current node, namely the measure
					// policy, the composition locals and, further down, the modifier, before the
					// children are composed.
					ComposeBridge.updaterSet(rowMeasure, s, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposeBridge.updaterSet(localMap, s, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 callback = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is pushed only when the node is new or the remembered hash
					// differs. An unchanged hash on recomposition skips the write.
					if (s.inserting || !Intrinsics.areEqual(s.rememberedValue(), keyHash)) {
						ComposeBridge.applyKeyHash(keyHash, s, keyHash, callback);
					}
					ComposeBridge.updaterSet(contentSizeFilter2, s, ComposeUiNode.Companion.getSetModifier());
					RowScopeValue rowScope = RowScopeValue.INSTANCE;
					Integer integerObj2 = 6;
					((ComposableLambda) third).invoke(
					rowScope, s, integerObj2);
					// endNode closes the node opened by startReusableNode after the content lambda
					// has placed its children. Without it, later emits would attach to this row.
					s.endNode();
				}
				return objectObj;
			}
			case 13: {
				((Number) changed).intValue();
				// Here the base constant is 9 instead of 1, and the episode row gets its model,
				// modifier and callback in the same order as the captured slots.
				int flags = RecomposeScopeImplKt.updateChangedFlags(9);
				EpisodeUiKt.episodeRow((EpisodeItemModel) holder, (Modifier) second, (Callback) third, s, flags);
				return objectObj;
			}
			case 14: {
				ListEntry listEntry = (ListEntry) holder;
				Modifier noModifier3 = (Modifier) second;
				Callback function19 = (Callback) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				MiscHelpers2.entryRow(listEntry, noModifier3, function19, s, flags);
				return objectObj;
			}
			case 15: {
				SnackbarModel historyState = (SnackbarModel) holder;
				Callback function110 = (Callback) second;
				Modifier modifier23 = (Modifier) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				EpisodeUiKt.snackbarRow(historyState, function110, modifier23, s, flags);
				return objectObj;
			}
			case 16: {
				Modifier noModifier4 = (Modifier) holder;
				Function0 action25 = (Function0) third;
				ComposableLambda composableLambda23 = (ComposableLambda) second;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(385);
				SharedHelpers2.section(action25, noModifier4, composableLambda23, s, flags);
				return objectObj;
			}
			case 17: {
				((Number) changed).intValue();
				DrawingUtils.themeRow((ThemeHolder) holder, (Callback) second, (Modifier) third, s, RecomposeScopeImplKt.updateChangedFlags(1));
				return objectObj;
			}
			case 18: {
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				ComposeHelpersKt.videoPreview((VideoPreviewState) holder, (Callback) second, (Modifier) third, s, flags);
				return objectObj;
			}
			case 19: {
				if ((((Number) changed).intValue() & 3) == 2 && s.skipping()) {
					s.skipToGroupEnd();
				} else {
					NavigationState navigationState = (NavigationState) holder;
					ScreenState screenState;
					// Only a ScreenState is passed on. Any other navigation state reaches
					// screenContent as null, so that helper must accept a null state.
					if (navigationState instanceof ScreenState) {
						screenState = (ScreenState) navigationState;
					} else {
						screenState = null;
					}
					NavigationUi.screenContent(
					(Function0) third, screenState, (Callback) second, null, s, 0);
				}
				return objectObj;
			}
			case 20: {
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				MiscHelpers3.stateRow((Function0) third, (StateHolder2) holder, (Modifier) second, s, flags);
				return objectObj;
			}
			case 21: {
				((Number) changed).intValue();
				FlowUtils2.replyRow(RecomposeScopeImplKt.updateChangedFlags(1), (ReplyState) holder, s, (Callback) second, (Modifier) third);
				return objectObj;
			}
			case 22: {
				CommentLabel commentLabel = (CommentLabel) holder;
				Modifier noModifier6 = (Modifier) second;
				Callback function111 = (Callback) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				CommentsComposables.commentLabelRow(commentLabel, noModifier6, function111, s, flags);
				return objectObj;
			}
			case 23: {
				ReplyPreview replyPreview = (ReplyPreview) holder;
				Modifier noModifier7 = (Modifier) second;
				Callback function112 = (Callback) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(9);
				WrappedComposables2.replyPreviewRow(replyPreview, noModifier7, function112, s, flags);
				return objectObj;
			}
			case 24: {
				AppComposer composer2 = s;
				LifecycleLauncher viewProvider2 = (LifecycleLauncher) holder;
				JsonCompat tooltipRenderer2 = (JsonCompat) second;
				Callback function113 = (Callback) third;
				if ((((Number) changed).intValue() & 3) != 2 || !composer2.skipping()) {
					// The animated state and the host activity are read from composition locals.
					// Together with the launcher they key the remembered effect block.
					AnimatedState accountManagerState2 = (AnimatedState) composer2.consume(ComposeLocals.LOCAL_ANIMATED_STATE);
					AnalyticsHostActivity analyticsHostActivity2 = (AnalyticsHostActivity) composer2.consume(AndroidCompositionLocals_androidKt.b);
					composer2.startReplaceableGroup(-1746271574);
					// The three changed checks are combined with a non-short-circuit OR, so every
					// key is recorded in the slot table on each pass, even when an earlier one
					// already changed.
					boolean keysChanged = composer2.changed(accountManagerState2) | composer2.changed(viewProvider2) | composer2.changed(analyticsHostActivity2);
					Object composerEmpty20 = composer2.rememberedValue();
					if (keysChanged || composerEmpty20 == composerEmpty) {
						composerEmpty20 = new LifecycleLauncherBlock(accountManagerState2, viewProvider2, analyticsHostActivity2, null);
						s.updateRememberedValue(composerEmpty20);
					}
					Function2 composeLambda7 = (Function2) composerEmpty20;
					s.endReplaceableGroup();
					// The launched effect is keyed on Unit, so it starts once when this case
					// enters composition and is not restarted by later recompositions.
					SuspendFunction2.launchedEffect(objectObj, s, composeLambda7);
					// Map the item label to its comment label.
					ItemLabel label = tooltipRenderer2.label;
					CommentLabel routeKey2;
					// Seven label subtypes each map to the matching comment label, copying title,
					// subtitle, body, count, style and enabled flag where the subtype has them. An
					// unmatched label, including null, gives a null comment label.
					if (label instanceof TextItemLabel) {
						TextItemLabel label1 = (TextItemLabel) label;
						String label1a = label1.title;
						String label1c = label1.body;
						int label1d = label1.count;
						String str2 = label1.subtitle;
						routeKey2 = new TextCommentLabel(label1a, label1d, str2, label1c);
					} else if (label instanceof ToggleItemLabel) {
						ToggleItemLabel label2 = (ToggleItemLabel) label;
						String label2a = label2.title;
						String str3 = label2.subtitle;
						boolean label2d = label2.enabled;
						int label2c = label2.count;
						routeKey2 = new ToggleCommentLabel(label2a, label2d, label2c, str3);
					} else if (label instanceof ListItemLabel) {
						ListItemLabel label3 = (ListItemLabel) label;
						String str4 = label3.title;
						// List labels convert their entries through toItemList before the comment
						// label is built.
						ItemList id2 = ComposeNodeHelpers3.toItemList(label3.entries);
						int label3c = label3.count;
						routeKey2 = new ListCommentLabel(label3c, str4, id2);
					} else if (label instanceof RichItemLabel) {
						RichItemLabel label4 = (RichItemLabel) label;
						String title4 = label4.title;
						String label4c = label4.body;
						TextStyleSpec label4d = label4.style;
						String str5 = label4.subtitle;
						int label4e = label4.count;
						boolean enabled4 = label4.enabled;
						routeKey2 = new RichCommentLabel(label4e, title4, str5, label4c, label4d, enabled4);
					} else if (label instanceof StatusItemLabel) {
						StatusItemLabel label5 = (StatusItemLabel) label;
						String str6 = label5.title;
						DisplayStyle label5b = label5.status;
						boolean label5c = label5.enabled;
						routeKey2 = new StatusCommentLabel(str6, label5b, label5c);
					} else if (label instanceof PairItemLabel) {
						PairItemLabel label6 = (PairItemLabel) label;
						String str7 = label6.title;
						String str8 = label6.subtitle;
						routeKey2 = new PairCommentLabel(str7, str8);
					} else if (label instanceof LinkItemLabel) {
						LinkItemLabel label7 = (LinkItemLabel) label;
						String str9 = label7.title;
						String str10 = label7.subtitle;
						routeKey2 = new LinkCommentLabel(str9, str10);
					} else {
						routeKey2 = null;
					}
					PlaceholderMarker4 emptyPlaylist = PlaceholderMarker4.INSTANCE;
					PlaylistMarker playlistMarker2 = tooltipRenderer2.playlistState;
					ImpressionSource2 emptyPlaylist2;
					// The placeholder marker maps to a loading result and a loaded playlist to a
					// ready state. The second placeholder maps to an empty state, and any other
					// marker throws NoWhenBranchMatchedException.
					if (Intrinsics.areEqual(playlistMarker2, emptyPlaylist)) {
						emptyPlaylist2 = Dispatcher2.loading();
					} else if (playlistMarker2 instanceof PlaylistLoaded) {
						PlaylistLoaded playlistLoaded = (PlaylistLoaded) playlistMarker2;
						boolean isOwner = tooltipRenderer2.isOwner;
						boolean canManage = tooltipRenderer2.canManage;
						// Manage rights in the reply states need both isOwner and canManage. If
						// either is false, option17 is false for the item and for every reply.
						boolean option17 = isOwner && canManage;
						String impressionSource2;
						// When highlighting is on, the search walks the replies first and then the
						// item itself. It keeps the first entry whose isHighlighted is true and
						// takes its URI, and the URI stays null when none is highlighted.
						if (tooltipRenderer2.highlightFirst) {
							Collection list3 = (Collection) Collections.singletonList(playlistLoaded.item);
							Iterator iterator = CollectionsKt.plus((Iterable) playlistLoaded.replies, list3).iterator();
							Object next;
							// First highlighted entry among the replies and the item itself.
							do {
								// An exhausted iterator sets next to null and breaks. Without
								// that, the loop condition would cast a missing element and look
								// it up.
								if (!iterator.hasNext()) {
									next = null;
									break;
								}
								next = iterator.next();
							} while (!((EpisodeItem2) next).isHighlighted());
							EpisodeItem2 item3 = (EpisodeItem2) next;
							if (item3 != null) {
								impressionSource2 = item3.getUri();
							} else {
								impressionSource2 = null;
							}
						} else {
							impressionSource2 = null;
						}
						String episodeInfo23e2 = playlistLoaded.item.getUri();
						EpisodeItem2 byHistoryListPager25 = playlistLoaded.item;
						String uri32 = byHistoryListPager25.authorId();
						// An entry counts as pinned when its URI equals the highlighted URI. With
						// no highlight that URI is null, so an entry is pinned only if its own URI
						// is also null.
						boolean pinnedKey = Intrinsics.areEqual(impressionSource2, byHistoryListPager25.getUri());
						boolean showBadge = tooltipRenderer2.showBadge;
						String badgeText = tooltipRenderer2.badgeText;
						// The badge text is passed only while showBadge is true, and otherwise
						// null reaches the reply state.
						String comment3g3 = showBadge ? badgeText : null;
						boolean expanded = !byHistoryListPager25.isCollapsed();
						String ownerId = tooltipRenderer2.ownerId;
						String itemId = tooltipRenderer2.itemId;
						EmptyOptions noOptions = EmptyOptions.INSTANCE;
						// The top item is built with the value 2 where each reply below gets 3.
						// Expansion is the inverse of isCollapsed, and only the item passes false
						// in the tenth argument where replies pass true.
						ReplyState episodeOptions2 = ModelUtils.replyState(
						byHistoryListPager25, 2, expanded, option17, ownerId, itemId, tooltipRenderer2.permissions, pinnedKey, comment3g3, false, true, 
						noOptions, null);
						EpisodeInfo episodeInfo = 
						new EpisodeInfo(episodeInfo23e2, uri32, episodeOptions2);
						int offset = playlistLoaded.offset;
						int count = playlistLoaded.count;
						Iterable playlistInfo2a5 = (Iterable) playlistLoaded.replies;
						// The upper bound of the loaded window is offset plus count. For example,
						// offset 20 and count 10 give 30, which goes into the view state ahead of
						// count.
						int limit2 = offset + count;
						// Sizes the list to the replies' size when they form a Collection, else to
						// 10. Each reply then adds exactly one EpisodeInfo, in the same order.
						int playlistInfo2a12 = CollectionsKt.collectionSizeOrDefault(playlistInfo2a5, 10);
						ArrayList playlistInfo2a2 = new ArrayList<>(playlistInfo2a12);

						for (EpisodeItem2 episodeItem5 : (Iterable<EpisodeItem2>) playlistInfo2a5) {
							String uri4 = episodeItem5.getUri();
							String uri32a5 = episodeItem5.authorId();
							boolean pinnedKey2 = Intrinsics.areEqual(impressionSource2, episodeItem5.getUri());
							String comment3g = showBadge ? badgeText : null;
							ReplyState episodeOptions = ModelUtils.replyState(episodeItem5, 3, !episodeItem5.isCollapsed(), option17, ownerId, itemId, tooltipRenderer2.permissions, pinnedKey2, comment3g, true, true, noOptions, null);
							playlistInfo2a2.add(new EpisodeInfo(uri4, uri32a5, episodeOptions));
						}
						ItemList imm2 = ComposeNodeHelpers3.toItemList(playlistInfo2a2);

						LastReply lastUpdateAuthor2 = playlistLoaded.lastReply;
						ReplyPreview endSnackbarItem2;
						// With no last reply there is no preview. Otherwise the author is marked
						// only when markAuthor is on and the reply's author differs from the
						// current user.
						if (lastUpdateAuthor2 == null) {
							endSnackbarItem2 = null;
						} else {
							String set19 = tooltipRenderer2.currentUserId;
							boolean markAuthor = tooltipRenderer2.markAuthor;
							EpisodeItem2 episodeItem2a = lastUpdateAuthor2.item;
							boolean author19 = markAuthor && !Intrinsics.areEqual(episodeItem2a.authorId(), set19);
							ReplyModel singleHeaderEntry2s16 = ComposableHelpers.replyModel(tooltipRenderer2.sourceConfig, episodeItem2a, author19, 0, lastUpdateAuthor2.details, false);
							endSnackbarItem2 = new ReplyPreview(singleHeaderEntry2s16, set19);
						}
						ManageInfo unit39;
						// Manage info needs canManage and isOwner and the MANAGE permission
						// together, and any missing one leaves it null. A null playlist title
						// becomes an empty description.
						if (canManage && isOwner) {
							if (tooltipRenderer2.permissions.contains(EpisodeFilters.MANAGE)) {
								String uri5 = byHistoryListPager25.manageId();
								String errorResultC8 = playlistLoaded.title;
								String description4 = errorResultC8 == null ? "" : errorResultC8;
								boolean homeSubScreenTracker = playlistLoaded.pinned;
								boolean episodeSourceInfo6 = playlistLoaded.hidden;
								String body25 = tooltipRenderer2.accountId;
								unit39 = new ManageInfo(body25, uri5, ownerId, itemId, description4, homeSubScreenTracker, episodeSourceInfo6);
							} else {
								unit39 = null;
							}
						} else {
							unit39 = null;
						}
						ActionResult actionResult = tooltipRenderer2.actionResult;
						CommentEvent event;
						// Each known action result maps to one comment event, and a null result
						// leaves the event null. The results are compared with equals against
						// their singleton instances, except ReplyPostedResult, which matches by
						// type.
						if (actionResult != null) {
							if (actionResult.equals(BlockedResult.INSTANCE)) {
								event = CommentAction.Blocked;
							} else if (actionResult.equals(DeletedResult.INSTANCE)) {
								event = CommentAction.Delete;
							} else if (actionResult.equals(DeletedAndBlockedResult.INSTANCE)) {
								event = CommentAction.DeleteAndBlock;
							} else if (actionResult.equals(PublishedResult.INSTANCE)) {
								event = CommentAction.Published;
							} else if (actionResult.equals(ReactedResult.INSTANCE)) {
								event = CommentAction.Reacted;
							} else if (actionResult.equals(ReactedAndPublishedResult.INSTANCE)) {
								event = CommentAction.ReactedAndPublished;
							} else if (actionResult instanceof ReplyPostedResult) {
								event = CommentAction.PostReplySucceeded;
							} else if (actionResult.equals(UnblockedResult.INSTANCE)) {
								event = CommentAction.Unblocked;
							} else {
								// Both a FailedResult and the ErrorResult singleton map to the
								// request error. Any other result type throws
								// NoWhenBranchMatchedException.
								boolean requestFailed = actionResult instanceof FailedResult;
								CommentError requestError = CommentError.RequestError;
								if (!requestFailed && !actionResult.equals(ErrorResult.INSTANCE)) {
									throw new NoWhenBranchMatchedException();
								}
								event = requestError;
							}
						} else {
							event = null;
						}
						String description16 = playlistLoaded.description;
						// The description flag is true only for a non-null description that is not
						// blank. A null, empty or whitespace-only description gives false.
						boolean attachmentPannelBinder2 = !(description16 == null || StringUtils.isBlank(description16));
						ShowInfo footer15 = playlistLoaded.show;
						JobDescriptor jobDescriptor;
						// Show details become a job descriptor holding a label from the show's
						// name and count, its style and its artwork, or null when there is no
						// show.
						if (footer15 != null) {
							int showCount = footer15.count;
							String showName = footer15.name;
							StringId2 showLabel = new StringId2(showName, showCount);
							ArtworkRef artwork = footer15.artwork;
							DisplayStyle style = footer15.style;
							jobDescriptor = new JobDescriptor(showLabel, style, artwork);
						} else {
							jobDescriptor = null;
						}
						boolean hasMore = playlistLoaded.hasMore;
						boolean showFooter = tooltipRenderer2.showFooter;
						ViewState viewState = 
						new ViewState(ownerId, itemId, episodeInfo, limit2, count, 
						imm2, attachmentPannelBinder2, hasMore, showFooter, event, 
						unit39, endSnackbarItem2, jobDescriptor);
						emptyPlaylist2 = new ReadyState(viewState);
					} else {
						if (!Intrinsics.areEqual(playlistMarker2, PlaceholderMarker3.INSTANCE)) {
							throw new NoWhenBranchMatchedException();
						}
						emptyPlaylist2 = new EmptyState();
					}
					boolean pinned2 = tooltipRenderer2.pinned;
					String currentId2 = tooltipRenderer2.currentId;
					// The final screen model bundles the playlist result, the mapped comment
					// label, the pinned flag and the current id.
					Holder5 holder5 = new Holder5(emptyPlaylist2, routeKey2, pinned2, currentId2);
					composer2.startReplaceableGroup(-1633490746);
					boolean launcherChanged = composer2.changed(viewProvider2);
					boolean changed5 = s.changedInstance(function113);
					Object composerEmpty22 = s.rememberedValue();
					// The screen callback is remembered against both the launcher and the captured
					// callback. Either changing rebuilds it, and the bitwise OR records both
					// checks.
					if ((launcherChanged | changed5) || composerEmpty22 == composerEmpty) {
						composerEmpty22 = 
						new ValueCallback3(6, viewProvider2, function113);
						s.updateRememberedValue(composerEmpty22);
					}
					Callback function1 = (Callback) composerEmpty22;
					composer2.endReplaceableGroup();
					EventStatsFactory eventStatsFactory2 = new EventStatsFactory(5);
					// The comments screen gets the model, the remembered callback and a new
					// ComposerCallback wrapping a new EventStatsFactory built on each non-skipped
					// pass.
					ButtonView.commentsScreen(0, holder5, composer2, function1, new ComposerCallback(eventStatsFactory2));
				} else {
					s.skipToGroupEnd();
				}
				return objectObj;
			}
			case 25: {
				CardModel cardModel = (CardModel) holder;
				Modifier modifier24 = (Modifier) second;
				Callback function114 = (Callback) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				ComposableLambdas2.cardRow(cardModel, modifier24, function114, s, flags);
				return objectObj;
			}
			case 26: {
				AdditionalInfo additionalInfo2 = (AdditionalInfo) holder;
				Modifier noModifier8 = (Modifier) second;
				Function0 action27 = (Function0) third;
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				EpisodeUiKt.additionalInfoRow(additionalInfo2, noModifier8, action27, s, flags);
				return objectObj;
			}
			case 27: {
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				ObjectsHelper.popupItem((PopupEntry) holder, (PopupConfig) second, (ComposableLambda) third, s, flags);
				return objectObj;
			}
			case 28: {
				AppComposer composer3 = s;
				if ((((Number) changed).intValue() & 3) != 2 || !composer3.skipping()) {
					composer3.startReplaceableGroup(1094740207);
					MutableState enabledState2 = (MutableState) holder;
					// The state's value is unboxed to a boolean, so a null value would throw a
					// NullPointerException here.
					boolean visible = (Boolean) enabledState2.getValue();
					Callback function115 = (Callback) second;
					// The confirm dialog is shown only while the state holds true. Its two actions
					// are remembered, one against the state and one against the callback.
					if (visible) {
						s.startReplaceableGroup(5004770);
						boolean stateChanged = s.changed(enabledState2);
						Object composerEmpty27 = s.rememberedValue();
						if (stateChanged || composerEmpty27 == composerEmpty) {
							composerEmpty27 = 
							new ActionCallback(enabledState2, 8);
							s.updateRememberedValue(composerEmpty27);
						}
						Function0 action28 = (Function0) composerEmpty27;
						boolean callbackChanged = GroupHelpers.restartGroupChanged(5004770, s, function115, false);
						Object composerEmpty28 = s.rememberedValue();
						if (callbackChanged || composerEmpty28 == composerEmpty) {
							composerEmpty28 = 
							new CompatButton(function115, 2);
							s.updateRememberedValue(composerEmpty28);
						}
						Function0 action29 = (Function0) composerEmpty28;
						s.endReplaceableGroup();
						SharedHelpers2.confirmDialog(0, s, action28, action29, null);
					}
					// Closes the outer group on both paths, whether or not the dialog was shown,
					// so the group stays balanced.
					s.endReplaceableGroup();
					FooterEntry footerEntry2 = (FooterEntry) third;
					EmbeddedState embeddedState2 = footerEntry2.embedded;
					Collection pastTransitions11a = embeddedState2 != null ? embeddedState2.items : null;
					// The preview flag is true when there is no embedded state or its item
					// collection is null or empty, and false only when items exist.
					boolean parsePastTransactions3 = pastTransitions11a == null || pastTransitions11a.isEmpty() ? true : falseFlag;
					PreviewState previewState5 = new PreviewState(parsePastTransactions3);
					EmbeddedState embeddedState3 = footerEntry2.embedded;
					// The expand key comes from the embedded state, and stays null when there is
					// none.
					StringPair expandActionKey2 = embeddedState3 != null ? embeddedState3.expandKey : emptyPair;
					// The section body is a remembered composable lambda over the footer entry and
					// the callback. It gets the computed preview state and expand key.
					SuspendFunction2.expandableSection(ComposableLambdas.rememberComposableLambda(1887108905, 
					new ComposeLambda6(15, footerEntry2, function115), s), previewState5, null, expandActionKey2, s, 6, 4);
				} else {
					s.skipToGroupEnd();
				}
				return objectObj;
			}
			// Handles index 29 and any value outside 0 to 28, casting the slots to a node model, a
			// node style and a modifier.
			default: {
				((Number) changed).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				ComposeNodeHelpers.nodeContent((NodeModel) holder, (NodeStyle) second, (Modifier) third, s, flags);
				return objectObj;
			}
		}
	}

	/**
	 * Stores the slots in the same order as the general constructor. The extra int plays no part
	 * in what invoke does.
	 */
	public ComposeLambda9(Object obj, Object obj2, Object obj3, int i, int index) {
		super(2);
		this.caseIndex = index;
		this.capturedFirst = obj;
		this.capturedSecond = obj2;
		this.capturedThird = obj3;
	}

	/**
	 * The Function0 goes into the third slot, which the cases built this way cast back to Function0.
	 */
	public ComposeLambda9(Function0 action, Object obj, Object obj2, int i, int index) {
		super(2);
		this.caseIndex = index;
		this.capturedThird = action;
		this.capturedFirst = obj;
		this.capturedSecond = obj2;
	}

	/**
	 * Fixes the index to 19, the navigation branch. The action goes in the third slot and the
	 * callback in the second, matching the casts in that case.
	 */
	public ComposeLambda9(Function0 action, NavigationState navigationState, Callback callback) {
		super(2);
		this.caseIndex = 19;
		this.capturedThird = action;
		this.capturedFirst = navigationState;
		this.capturedSecond = callback;
	}

	/**
	 * Fixes the index to 7. The modifier goes in the second slot and the action in the third, as
	 * the item-list row case reads them.
	 */
	public ComposeLambda9(ItemList items, Function0 action, Modifier modifier, int i) {
		super(2);
		this.caseIndex = 7;
		this.capturedFirst = items;
		this.capturedThird = action;
		this.capturedSecond = modifier;
	}

	/**
	 * Fixes the index to 0. The tag is not stored, and only the state, the holder and the action
	 * reach the slots that case 0 reads.
	 */
	public ComposeLambda9(MutableState enabledState, StateHolder stateHolder, OverloadTag tag, Function0 action) {
		super(2);
		this.caseIndex = 0;
		this.capturedFirst = enabledState;
		this.capturedSecond = stateHolder;
		this.capturedThird = action;
	}
}
