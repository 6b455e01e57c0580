/*
 * Packs many small two-argument functions into one Function2 type. invoke switches on classId and
 * runs one body, casting the single captured object to the type that body expects. Most bodies are
 * composable content that take a Composer and a changed-flags Number; they either skip when
 * nothing changed or emit UI using theme values and helper composables. The rest are plain
 * callbacks: a scroll-event forward, a transition predicate, a drag handler, a Mobius update
 * returning Next, a modifier fold step, a sizing function and a text-layout measurement. Any
 * classId outside 0 to 28 runs the bar-chart body.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import fm.anchor.android.R;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
   // Selects which of the merged lambda bodies this instance runs.
   public final int classId;
   /**
    * Each case casts this to its own type, so a classId paired with the wrong kind of object
    * throws ClassCastException when invoked.
    */
   public final Object captured;

   /**
    * Always passes arity 2 to Lambda, matching the two parameters of invoke.
    */
   public ComposeContentLambda2(int arity, int classId, Object captured) {
      super(2);
      this.classId = classId;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Sentinel that the remember blocks compare against rememberedValue to detect a slot that
      // has never been filled.
      EmptySlot empty = Composer.Companion.getEmpty();
      // Read only by case 14; it stays null unless an item uri is found.
      String uri = null;
      // Base modifier chain that the layout cases extend with sizing, padding and materialization.
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      // Returned only by case 7, and only when every condition there holds.
      boolean result = true;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (this.classId) {
         case 0:
            {
               Composer composer = (Composer) first;
               // The body is skipped only when the low two bits of the flags equal 2 and the
               // composer is skipping. For example, flags 6 (binary 110) give 2 and skip; flags 3
               // give 3 and run the body.
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The consumed value is captured by the branching lambda passed to
                  // AdaptiveSwitch below.
                  HostOwner owner = (HostOwner) composer.consume(AndroidCompositionLocals_androidKt.b);
                  // The key is a constant, so the effect helper receives the same key on every
                  // recomposition.
                  Boolean key = Boolean.TRUE;
                  // The start and end replace-group calls must pair, so that the remember slot
                  // read below stays at the same position in the slot table.
                  composer.startReplaceGroup(5004770);
                  ScreenModel model = (ScreenModel) captured;
                  boolean changed = composer.changedInstance(model);
                  Object remembered = composer.rememberedValue();
                  // A new effect lambda is built only when the model instance changed or nothing
                  // is stored yet; otherwise the stored one is reused.
                  if (changed || remembered == empty) {
                     remembered = new ScreenEffectLambda(model, null);
                     composer.updateRememberedValue(remembered);
                  }
                  Function2 effect = (Function2) remembered;
                  composer.endReplaceGroup();
                  EffectHelpers.LaunchedEffect(key, composer, effect);
                  // The memoized lambda keeps the model and the consumed owner for the switch's
                  // content.
                  UiHelpers11.AdaptiveSwitch(true, ComposableLambdas.rememberMemoized(556026166, new BranchingLambda(0, model, owner), composer), composer, 54, 0);
               }
               return unit;
            }
         case 1:
            {
               Composer composer = (Composer) first;
               int changedFlags = ((Number) second).intValue();
               // Unlike the plain skip check, both the "something changed" bit test and the force
               // bit (flags & 1) go to shouldExecute, which decides whether to render.
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  ((RenderableContent) captured).render(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               // The incoming flag value is only unboxed; the flags passed on are derived from the
               // constant 1. Cases 3, 8, 9, 16, 18, 22, 23 and 24 use the same pattern.
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((ContentHolder) captured).Content(flags, composer);
               return unit;
            }
         case 3:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               AtomicReferenceHelper.EmptyStateBody((ProgressState) captured, composer, flags);
               return unit;
            }
         case 4:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Renders a button with the captured label, the theme's button text style and
                  // its on-button content color; the other arguments are left at their defaults.
                  ButtonComponent.Button(((ButtonState) captured).label, null, AppTheme.typography(composer).buttonStyle, AppTheme.colors(composer).content.onButton, null, 0, false, null, 0, null, composer, 0, 0,
                        2034);
               }
               return unit;
            }
         case 5:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Fraction 1.0 makes the content fill all the space it is offered.
                  Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                  LifecycleState.ScaledContent((ConfigEntry2) captured, fill, composer, 0);
               }
               return unit;
            }
         case 6:
            {
               // Not composable: the first argument is an index and the second a text node, and
               // both are forwarded unchanged.
               int index = ((Number) first).intValue();
               TextNode node = (TextNode) second;
               ((ScrollHandler) captured).onEvent(index, node);
               return unit;
            }
         case 7:
            {
               TransitionPhase current = (TransitionPhase) first;
               TransitionPhase target = (TransitionPhase) second;
               TransitionPhase postExit = TransitionPhase.PostExit;
               // Returns true only when both the current and target phases are PostExit and the
               // holder's animation is not running. For example, PostExit to PostExit while
               // running gives false.
               return current != postExit || target != postExit || ((AnimationHolder) captured).state.running ? false : result;
            }
         case 8:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((AudienceComposeView) captured).Render(flags, composer);
               return unit;
            }
         case 9:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((AudienceComposeView2) captured).Render(flags, composer);
               return unit;
            }
         case 10:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ProcessorHub arrangement = AlignmentHelper.INSTANCE;
                  SpaceScale space = AppTheme.spacings(composer).space;
                  HorizontalAlign alignment = ComponentDispatcher.WEIGHT_ZERO;
                  // Row policy that spaces children by the theme's extraSmall spacing.
                  RowMeasurePolicy policy = LayoutHelper.rememberPolicy(AlignmentHelper.resolveAlignment(space.extraSmall, alignment), ComponentDispatcher.BIAS_START, composer, 0);
                  long keyHash = composer.getCompoundKeyHash();
                  // Folds the 64-bit composite key hash into an int.
                  int hash = (int) (keyHash >>> 32 ^ keyHash);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 factory = ComposeUiNode.Companion.getConstructor();
                  // The reusable node opened here must be closed by endNode after the children are
                  // emitted.
                  composer.startReusableNode();
                  // A node is created only on the first insertion; later recompositions reuse the
                  // node already in place.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is written when inserting or when it differs from the stored
                  // value, so unchanged hashes are not set again.
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                     ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
                  }
                  ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                  composer.startReplaceGroup(1809841058);
                  // The loading text appears only while the action is a NoOp; the replace group
                  // keeps this optional child's slots separate from the button's.
                  if (((SignInState) captured).action instanceof NoOp) {
                     CommentsComposables.StatusText(null, 2, AppTheme.colors(composer).loading.tint, 0L, composer, 48, 9);
                  }
                  composer.endReplaceGroup();
                  ButtonComponent.Button(ComposeUtils.getStringResource(R.string.email_button_text, composer), null, null, 0L, null, 0, false, null, 0, null, composer,
                        0, 0, 2046);
                  composer.endNode();
               }
               return unit;
            }
         case 11:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ClipInfo clip = ((ClipHolder) captured).clip;
                  ItemList items;
                  // A null clip and a null conversion both fall back to the shared empty list, so
                  // the isEmpty call below never sees null.
                  if (clip == null || (items = ButtonComponent.toItemList(clip)) == null) {
                     items = EmptyItemLists.EMPTY;
                  }
                  EmptyState emptyState = new EmptyState(items.isEmpty());
                  EffectHelpers.ProvideContent(ComposableLambdas.rememberMemoized(-39756070, new ListContent(0, items), composer), emptyState, null, null, composer, 6, 12);
               }
               return unit;
            }
         case 12:
            {
               OnDrag drag = (OnDrag) first;
               long offset = ((PointerOffset) second).packedValue;
               GestureSurface surface = (GestureSurface) captured;
               // The drag offset arrives as a packed long. The job is launched in the surface's
               // scope before the layout is updated.
               ComposeBridge.launchJob(surface.scope(), null, 0, new LayoutLambda(surface, offset, null), 3);
               LayoutHelpers.updateLayout(surface.input, surface.startX, surface.startY, CommentUiHelpers.getNodeCoordinator(surface).layoutNode.offsetBy(LayoutHelpers.DEFAULT_OFFSET), surface.timeOffset);
               return unit;
            }
         case 13:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ContextServiceKt.Toggle((ToggleState6) captured, null, composer, 0);
               }
               return unit;
            }
         case 14:
            {
               EpisodeItem2 model = (EpisodeItem2) first;
               // Not composable: it takes the current model and an effect context, and returns a
               // Mobius Next instead of Unit.
               Item item = ((EffectContext) second).item;
               // A root item falls back to its parent's uri.
               if (!item.isRootItem() || (item = item.getParent()) != null) {
                  uri = item.getUri();
               }
               // An effect is dispatched only when a uri was found and the captured value is
               // non-null and not blank. For example, a root item with no parent, or a value of
               // only spaces, gives noChange.
               if (uri != null) {
                  String value = ((ReplaceHolder) captured).value;
                  if (value != null && !StringsKt.isBlank(value)) {
                     return Next.dispatch(Effects.effects(new Effect[]{new Effect(value, uri)}));
                  }
               }
               return Next.noChange();
            }
         case 15:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ((ContentRenderer) captured).Content(0, composer);
               }
               return unit;
            }
         case 16:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((ComposeView) captured).b(flags, composer);
               return unit;
            }
         case 17:
            {
               Modifier accumulated = (Modifier) first;
               Modifier element = (ModifierElement) second;
               // Only composed elements need work: their factory builds the real modifier, which
               // is then materialized. Other elements are chained as they are.
               if (element instanceof ComposedElement) {
                  TriFunction factory = ((ComposedElement) element).factory;
                  // Verifies the factory accepts three arguments before it is invoked with the
                  // base modifier, the composer and a changed value of 0.
                  ArityChecks.checkArity(3, factory);
                  Integer changed = 0;
                  Composer composer = (Composer) captured;
                  element = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(modifier, composer, changed));
               }
               // Used as a fold step: each element is appended to the modifier chain built so far.
               return accumulated.then(element);
            }
         case 18:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ComposableInvoker.renderContent((TriFunction) captured, composer, flags);
               return unit;
            }
         case 19:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Pads, sizes and clips to the pill shape first, so the background and click
                  // area drawn next stay inside that shape.
                  Modifier clipped = CommentUiHelpers.clip(app.core.ComposeBridge.size(app.core.ComposeBridge.padding(modifier,
                        AppTheme.spacings(composer).space.small), AppTheme.spacings(composer).sizes.large), AppShapes.PILL);
                  BackgroundColors background = AppTheme.colors(composer).background;
                  InputPointerHandler shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                  Modifier withBackground = app.core.ComposeBridge.background(clipped, background.overlay, shape);
                  composer.startReplaceGroup(5004770);
                  ClickState state = (ClickState) captured;
                  boolean changed = composer.changedInstance(state);
                  Object remembered = composer.rememberedValue();
                  // The click handler is rebuilt only when the click-state instance changed or the
                  // slot is empty.
                  if (changed || remembered == empty) {
                     remembered = new ClickHandler(state, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  Modifier clickable = app.core.ComposeBridge.clickable(withBackground, false, null, null, onClick, 15);
                  // Box policy that centers the single icon child.
                  MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.CENTER, false);
                  long keyHash = composer.getCompoundKeyHash();
                  // Example of the fold: a key hash of 0x0000000100000002 gives high word 1 XOR
                  // low word 2, which is 3.
                  int hash = (int) (keyHash >>> 32 ^ keyHash);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                  Function0 factory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  // As in the row cases, the node is created on first insertion and reused
                  // afterwards, and endNode closes it once the icon is emitted.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                     ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
                  }
                  ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                  EditIcons icon = EditIcons.EDIT;
                  ContentDescription description = new ContentDescription(ComposeUtils.getStringResource(R.string.content_description_cover_image_edit, composer));
                  Modifier iconModifier = app.core.ComposeBridge.size(app.core.ComposeBridge.padding(modifier,
                        AppTheme.spacings(composer).space.mediumLarge), AppTheme.spacings(composer).sizes.small);
                  ContentColors content = AppTheme.colors(composer).content;
                  int stability = EditIcons.STABILITY;
                  ButtonComponent.Icon(icon, description, iconModifier, content.primary, 0L, false, composer, stability, 48);
                  composer.endNode();
               }
               return unit;
            }
         case 20:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, PaddingDefaults.DEFAULT);
                  CalendarState state = (CalendarState) captured;
                  int selected = state.selectedValue();
                  // Uses changed, which compares by equality, rather than the changedInstance
                  // check the other remember blocks use.
                  boolean changed = composer.changed(state);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     remembered = new StateUpdater(state, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  PaddingDefaults.CalendarContent(padded, selected, (ValueCallback) remembered, composer, 6);
               }
               return unit;
            }
         case 21:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The captured option holds a string resource id, which is resolved for the
                  // current configuration on each composition.
                  SharedHelpers.InfoLabel(0, ComposeUtils.getStringResource(((IntervalOption) captured).label, composer), composer, null);
               }
               return unit;
            }
         case 22:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((OverlayController) captured).Render(flags, composer);
               return unit;
            }
         case 23:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((SectionContent) captured).Content(flags, composer);
               return unit;
            }
         case 24:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ((PollStagesInput) captured).Render(flags, composer);
               return unit;
            }
         case 25:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ProcessorHub arrangement = AlignmentHelper.INSTANCE;
                  SpaceScale space = AppTheme.spacings(composer).space;
                  HorizontalAlign alignment = ComponentDispatcher.WEIGHT_ZERO;
                  RowMeasurePolicy policy = LayoutHelper.rememberPolicy(AlignmentHelper.resolveAlignment(space.extraSmall, alignment), ComponentDispatcher.BIAS_START, composer, 0);
                  long keyHash = composer.getCompoundKeyHash();
                  int hash = (int) (keyHash >>> 32 ^ keyHash);
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 factory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                     ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
                  }
                  ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                  composer.startReplaceGroup(1759780283);
                  EmailSendStatus inProgress = EmailSendStatus.IN_PROGRESS;
                  // The loading text is shown only while the status is IN_PROGRESS; all other
                  // statuses show just the button.
                  if ((EmailSendStatus) captured == inProgress) {
                     CommentsComposables.StatusText(null, 0, AppTheme.colors(composer).loading.tint, 0L, composer, 0, 11);
                  }
                  composer.endReplaceGroup();
                  // Adds horizontal padding only, using the theme's mediumLarge spacing.
                  Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.spacings(composer).space.mediumLarge, 0.0F, 2, modifier);
                  ButtonComponent.Button(ComposeUtils.getStringResource(R.string.resend_email_button, composer), padded, null, 0L, new IndexKey3(3), 0, false, null, 0,
                        null, composer, 0, 0, 2028);
                  composer.endNode();
               }
               return unit;
            }
         case 26:
            {
               Modifier target = (Modifier) first;
               float size = ((DpValue) second).value;
               AspectRatio aspect = (AspectRatio) captured;
               // A null aspect or a ratio of exactly 1 sets both dimensions. A ratio above 1 sets
               // only the width and one below 1 sets only the height; for example, 1.5 gives
               // width(size) and 0.5 gives height(size).
               if (aspect != null) {
                  float ratio = aspect.ratio;
                  if (ratio != 1.0F) {
                     return ratio > 1.0F ? app.core.ComposeBridge.width(target, size)
                           : app.core.ComposeBridge.height(target, size);
                  }
               }
               return app.core.ComposeBridge.size(target, size);
            }
         case 27:
            {
               PlacementScope scope = (PlacementScope) first;
               TextLayout layout = (TextLayout) ((Function0) second).invoke();
               if (layout != null) {
                  TextRect rect = layout.paragraph;
                  // For example, a line left of 10 and a line right of 50 give (50 - 10) / 2 + 10
                  // = 30. A null layout leaves the state unchanged.
                  float left = rect.getLineLeft(0);
                  // Horizontal center of the first line.
                  int center = ComposableLambdas.roundFloatToInt((rect.getLineRight(0) - rect.getLineLeft(0)) / 2 + left);
                  ((ParcelableMutableIntState) captured).setValue(center);
               }
               return unit;
            }
         case 28:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  MediaFormat2 format;
                  // The empty flag comes from the format's items, and its side effect is passed
                  // through to the content provider.
                  EffectHelpers.ProvideContent(ComposableLambdas.rememberMemoized(1854025202, new ContentLambda3(12, format = (MediaFormat2) captured), composer), new EmptyState(format.items.isEmpty()), null,
                        format.sideEffect, composer, 6, 4);
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) first;
               if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  BarChartModel chart;
                  // Same shape as case 28, using the chart's items and side effect.
                  EffectHelpers.ProvideContent(ComposableLambdas.rememberMemoized(2053694427, new ContentLambda3(13, chart = (BarChartModel) captured), composer), new EmptyState(chart.items.isEmpty()), null,
                        chart.sideEffect, composer, 6, 4);
               }
               return unit;
            }
      }
   }

   /**
    * Same as the three-argument constructor, without the arity argument.
    */
   public ComposeContentLambda2(int classId, Object captured) {
      super(2);
      this.classId = classId;
      this.captured = captured;
   }
}
