/*
 * Composes a toggle button whose background, content and border colours animate between
 * ButtonState values. The target state is Pressed while $isPressed reads true, otherwise Selected
 * when $enabled is set, otherwise Default, and this target drives one remembered transition. For
 * each colour role, the code gets the target-state colour from $colors and remembers a CacheScope
 * keyed on that colour. It then turns the transition's current and derived states into colours and
 * animates between them with a spring. The three animated colours, an indicator colour and the
 * remaining fields feed ProvideContentColor and a memoized FocusableSurface.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleButtonContent extends Lambda implements Function2 {
    /**
     * This field, $shape, $border, $onClick, $style, $contentPadding and $modifier are only
     * forwarded to FocusableSurface.
     */
    public final ContentSlot $elevation;
    /**
     * Compared with ToggleAction.INSTANCE to produce the flag for FocusableSurface, and also
     * forwarded there itself.
     */
    public final ToggleState $compareValue;
    public final Shape $shape;
    public final PaddingValues $border;
    /**
     * Chooses Selected over Default when the button is not pressed.
     */
    public final boolean $enabled;
    public final ComposableLambdaImpl $onClick;
    public final ComposableFactory $style;
    /**
     * State read on each composition through runEffectWithState. A true value forces the Pressed
     * target, whatever $enabled says.
     */
    public final VisibilityState $isPressed;
    public final DialogState $contentPadding;
    /**
     * Supplies three colour functions (backgroundColor, contentColor and borderColor), each taking
     * the theme value and a ButtonState. The FilledColors subtype also changes the indicator
     * colour.
     */
    public final Padding $colors;
    public final Modifier $modifier;

    /**
     * Parameter names differ from the fields they fill: padding becomes $colors, shadow2 becomes
     * $shape, dialogPadding becomes $contentPadding and borders becomes $border.
     */
    public ToggleButtonContent(ToggleState toggleState, VisibilityState visibilityState, boolean z, Padding padding, Modifier modifier2, Shape shadow2, DialogState dialogPadding, PaddingValues borders, ContentSlot contentSlot, ComposableLambdaImpl composableLambda2, ComposableFactory composableFactory) {
        super(2);
        this.$compareValue = toggleState;
        this.$isPressed = visibilityState;
        this.$enabled = z;
        this.$colors = padding;
        this.$modifier = modifier2;
        this.$shape = shadow2;
        this.$contentPadding = dialogPadding;
        this.$border = borders;
        this.$elevation = contentSlot;
        this.$onClick = composableLambda2;
        this.$style = composableFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns without recomposing when the change flags report nothing new and skipping is
        // allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // True only when $compareValue equals ToggleAction.INSTANCE; a null $compareValue
            // gives false.
            boolean zEqualsNullable = Intrinsics.areEqual(this.$compareValue, ToggleAction.INSTANCE);
            boolean zBooleanValue = ((Boolean) UiComponents.runEffectWithState(this.$isPressed, composer).getValue()).booleanValue();
            ButtonState buttonState = ButtonState.Pressed;
            ButtonState buttonState2 = ButtonState.Selected;
            // Pressed takes priority. isPressed true gives Pressed even when $enabled is true;
            // isPressed false with $enabled true gives Selected; both false give Default.
            TransitionState transitionStateRememberTransitionState = AnimationHelpers.rememberTransitionState(zBooleanValue ? buttonState : this.$enabled ? buttonState2 : ButtonState.Default, "buttonState", composer, 48);
            // targetState holds the ButtonState being animated towards. It is read again at the
            // start of the content and border roles.
            ValueOf valueOfBorderColor = transitionStateRememberTransitionState.targetState;
            ButtonState buttonState3 = (ButtonState) valueOfBorderColor.getValue();
            // Each colour-function call sits in its own replaceable group. Every start here must
            // be matched by an end before the next group opens.
            composer.startReplaceableGroup(-58088436);
            Function2 composeLambda7BackgroundColor = (Function2) this.$colors.backgroundColor;
            Provider$Value provider$ValueCurrent = AppTheme.current(composer);
            // Target-state background colour, used only to derive the key for the CacheScope
            // below.
            long j = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) composeLambda7BackgroundColor.invoke(provider$ValueCurrent, buttonState3));
            composer.endReplaceableGroup();
            // ColorKey derived from the packed colour value. composer.changed compares it with the
            // key stored on the last composition.
            ColorKey colorKey = ColorValue.getColorKey(j);
            // A new CacheScope is built only when the target colour's key changes, or on first
            // composition when the slot is empty.
            boolean zChanged = composer.changed(colorKey);
            Object objRememberedValue = composer.rememberedValue();
            ScreenRouteLambda screenRouteLambda = ScreenRouteLambda.EMPTY_ACTION_3;
            Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == obj3) {
                DispatchLambda6 dispatchLambda6 = new DispatchLambda6(25, colorKey);
                Object obj4 = TokenPairs.firstPair;
                objRememberedValue = new CacheScope(screenRouteLambda, dispatchLambda6);
                composer.updateRememberedValue(objRememberedValue);
            }
            CacheScope cacheScope = (CacheScope) objRememberedValue;
            Object currentState;
            // While the transition runs, its current state is read directly. The empty group keeps
            // this branch's slot layout apart from the idle branch.
            if (transitionStateRememberTransitionState.isRunning()) {
                composer.startReplaceableGroup(1666853325);
                composer.endReplaceableGroup();
                currentState = transitionStateRememberTransitionState.getCurrentState();
            } else {
                // When idle, the current state is cached in a slot and recomputed only when the
                // transition object itself changes.
                composer.startReplaceableGroup(1666599280);
                boolean zChanged2 = composer.changed(transitionStateRememberTransitionState);
                currentState = composer.rememberedValue();
                if (zChanged2 || currentState == obj3) {
                    // Reads the current state without recording a snapshot read.
                    SnapshotFrame snapshot = SnapshotHelpers.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        // The read observer is captured before switching snapshots, so that same
                        // observer can be put back afterwards.
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotFrame previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transitionStateRememberTransitionState.getCurrentState();
                    } finally {
                        // Runs even if getCurrentState throws, so the caller's snapshot and read
                        // observer are always restored.
                        SnapshotHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endReplaceableGroup();
            }
            ButtonState buttonState4 = (ButtonState) currentState;
            composer.startReplaceableGroup(-58088436);
            // Current-state colour. It and colorValue2 are the two colours handed to
            // rememberCustomChild for this role.
            long j2 = ((androidx.compose.ui.graphics.Color) composeLambda7BackgroundColor.invoke(AppTheme.current(composer), buttonState4)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue = ComposeBridge.color(j2);
            boolean zChanged3 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == obj3) {
                // Derived state over the transition, remembered per transition instance. Its value
                // is the ButtonState whose colour becomes colorValue2.
                objRememberedValue3 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 2));
                composer.updateRememberedValue(objRememberedValue3);
            }
            ButtonState buttonState5 = (ButtonState) ((ValueProvider) objRememberedValue3).getValue();
            composer.startReplaceableGroup(-58088436);
            long j3 = ((androidx.compose.ui.graphics.Color) composeLambda7BackgroundColor.invoke(AppTheme.current(composer), buttonState5)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue2 = ComposeBridge.color(j3);
            boolean zChanged4 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == obj3) {
                objRememberedValue4 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 3));
                composer.updateRememberedValue(objRememberedValue4);
            }
            AnimationSpec animationSpec = (AnimationSpec) ((ValueProvider) objRememberedValue4).getValue();
            composer.startReplaceableGroup(-781456724);
            // The same spring(0f, 0f, null, 7) call is repeated for all three roles, so they
            // animate with identical springs.
            SpringSpec springSpecDefaultSpring = ComposeBridge.spring(0.0f, 0.0f, null, 7);
            composer.endReplaceableGroup();
            // Animated background colour. Its color state is read later for the indicator colour
            // and is also passed to FocusableSurface.
            AnimatedColors animatedColorsRememberCustomChild = AnimationHelpers.rememberCustomChild(transitionStateRememberTransitionState, colorValue, colorValue2, springSpecDefaultSpring, cacheScope, composer, 196608);
            // The content role repeats the background steps with contentColor, its own group key
            // and selectors 4 and 5.
            ButtonState buttonState6 = (ButtonState) valueOfBorderColor.getValue();
            composer.startReplaceableGroup(-1850184626);
            Function2 composeLambda7ContentColor = (Function2) this.$colors.contentColor;
            Provider$Value provider$ValueCurrent2 = AppTheme.current(composer);
            long j4 = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) composeLambda7ContentColor.invoke(provider$ValueCurrent2, buttonState6));
            composer.endReplaceableGroup();
            ColorKey colorKey2 = ColorValue.getColorKey(j4);
            boolean zChanged5 = composer.changed(colorKey2);
            Object objRememberedValue5 = composer.rememberedValue();
            // Keyed on the content colour's key, apart from the background scope, so a change in
            // one role rebuilds only that role's CacheScope.
            if (zChanged5 || objRememberedValue5 == obj3) {
                DispatchLambda6 dispatchLambda62 = new DispatchLambda6(25, colorKey2);
                Object obj5 = TokenPairs.firstPair;
                objRememberedValue5 = new CacheScope(screenRouteLambda, dispatchLambda62);
                composer.updateRememberedValue(objRememberedValue5);
            }
            CacheScope cacheScope3 = (CacheScope) objRememberedValue5;
            Object currentState2;
            // The current state is read again for this role instead of reusing currentState, so
            // each role caches its read in its own slot.
            if (transitionStateRememberTransitionState.isRunning()) {
                composer.startReplaceableGroup(1666853325);
                composer.endReplaceableGroup();
                currentState2 = transitionStateRememberTransitionState.getCurrentState();
            } else {
                composer.startReplaceableGroup(1666599280);
                boolean zChanged6 = composer.changed(transitionStateRememberTransitionState);
                currentState2 = composer.rememberedValue();
                if (zChanged6 || currentState2 == obj3) {
                    SnapshotFrame snapshot = SnapshotHelpers.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotFrame previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                    try {
                        currentState2 = transitionStateRememberTransitionState.getCurrentState();
                    } finally {
                        SnapshotHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    // Caches this role's non-observed read; it is recomputed only when the
                    // transition changes.
                    composer.updateRememberedValue(currentState2);
                }
                composer.endReplaceableGroup();
            }
            ButtonState buttonState7 = (ButtonState) currentState2;
            composer.startReplaceableGroup(-1850184626);
            long j5 = ((androidx.compose.ui.graphics.Color) composeLambda7ContentColor.invoke(AppTheme.current(composer), buttonState7)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue3 = ComposeBridge.color(j5);
            boolean zChanged7 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue7 == obj3) {
                objRememberedValue7 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 4));
                composer.updateRememberedValue(objRememberedValue7);
            }
            // Derived target state for the content colour, read each composition from the
            // remembered derived state.
            ButtonState buttonState8 = (ButtonState) ((ValueProvider) objRememberedValue7).getValue();
            composer.startReplaceableGroup(-1850184626);
            long j6 = ((androidx.compose.ui.graphics.Color) composeLambda7ContentColor.invoke(AppTheme.current(composer), buttonState8)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue4 = ComposeBridge.color(j6);
            boolean zChanged8 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue8 == obj3) {
                objRememberedValue8 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 5));
                composer.updateRememberedValue(objRememberedValue8);
            }
            AnimationSpec animationSpec2 = (AnimationSpec) ((ValueProvider) objRememberedValue8).getValue();
            composer.startReplaceableGroup(-781456724);
            SpringSpec springSpecDefaultSpring2 = ComposeBridge.spring(0.0f, 0.0f, null, 7);
            composer.endReplaceableGroup();
            // Animated content colour; this is the value handed to ProvideContentColor.
            AnimatedColors animatedColorsRememberCustomChild2 = AnimationHelpers.rememberCustomChild(transitionStateRememberTransitionState, colorValue3, colorValue4, springSpecDefaultSpring2, cacheScope3, composer, 196608);
            // The border role repeats the same steps with borderColor, its own group key and
            // selectors 6 and 7.
            ButtonState buttonState9 = (ButtonState) valueOfBorderColor.getValue();
            composer.startReplaceableGroup(-166565213);
            Function2 composeLambda7BorderColor = (Function2) this.$colors.borderColor;
            Provider$Value provider$ValueCurrent3 = AppTheme.current(composer);
            long j7 = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) composeLambda7BorderColor.invoke(provider$ValueCurrent3, buttonState9));
            composer.endReplaceableGroup();
            ColorKey colorKey3 = ColorValue.getColorKey(j7);
            boolean zChanged9 = composer.changed(colorKey3);
            Object objRememberedValue9 = composer.rememberedValue();
            // The border CacheScope is rebuilt only when the border target colour's key changes.
            if (zChanged9 || objRememberedValue9 == obj3) {
                DispatchLambda6 dispatchLambda63 = new DispatchLambda6(25, colorKey3);
                Object obj6 = TokenPairs.firstPair;
                objRememberedValue9 = new CacheScope(screenRouteLambda, dispatchLambda63);
                composer.updateRememberedValue(objRememberedValue9);
            }
            CacheScope cacheScope5 = (CacheScope) objRememberedValue9;
            Object currentState3;
            // Third copy of the current-state read. A change to this caching logic has to be made
            // in all three roles to keep them consistent.
            if (transitionStateRememberTransitionState.isRunning()) {
                composer.startReplaceableGroup(1666853325);
                composer.endReplaceableGroup();
                currentState3 = transitionStateRememberTransitionState.getCurrentState();
            } else {
                composer.startReplaceableGroup(1666599280);
                boolean zChanged10 = composer.changed(transitionStateRememberTransitionState);
                currentState3 = composer.rememberedValue();
                if (zChanged10 || currentState3 == obj3) {
                    SnapshotFrame snapshot = SnapshotHelpers.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotFrame previousSnapshot = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                    try {
                        currentState3 = transitionStateRememberTransitionState.getCurrentState();
                    } finally {
                        SnapshotHelpers.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    composer.updateRememberedValue(currentState3);
                }
                composer.endReplaceableGroup();
            }
            ButtonState buttonState11 = (ButtonState) currentState3;
            composer.startReplaceableGroup(-166565213);
            long j8 = ((androidx.compose.ui.graphics.Color) composeLambda7BorderColor.invoke(AppTheme.current(composer), buttonState11)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue5 = ComposeBridge.color(j8);
            boolean zChanged11 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue11 == obj3) {
                objRememberedValue11 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 6));
                composer.updateRememberedValue(objRememberedValue11);
            }
            // Selector 6 supplies the ButtonState used for the border's derived colour.
            ButtonState buttonState10 = (ButtonState) ((ValueProvider) objRememberedValue11).getValue();
            composer.startReplaceableGroup(-166565213);
            long j9 = ((androidx.compose.ui.graphics.Color) composeLambda7BorderColor.invoke(AppTheme.current(composer), buttonState10)).argb;
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Color colorValue6 = ComposeBridge.color(j9);
            boolean zChanged12 = composer.changed(transitionStateRememberTransitionState);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChanged12 || objRememberedValue12 == obj3) {
                objRememberedValue12 = SnapshotStateKt.derivedStateOf(new TransitionSelector(transitionStateRememberTransitionState, 7));
                composer.updateRememberedValue(objRememberedValue12);
            }
            AnimationSpec animationSpec3 = (AnimationSpec) ((ValueProvider) objRememberedValue12).getValue();
            composer.startReplaceableGroup(-781456724);
            SpringSpec springSpecDefaultSpring3 = ComposeBridge.spring(0.0f, 0.0f, null, 7);
            composer.endReplaceableGroup();
            // Animated border colour, passed to FocusableSurface along with the background
            // animation.
            AnimatedColors animatedColorsRememberCustomChild3 = AnimationHelpers.rememberCustomChild(transitionStateRememberTransitionState, colorValue5, colorValue6, springSpecDefaultSpring3, cacheScope5, composer, 196608);
            // Theme spacing; only its bottom value is passed on to FocusableSurface.
            FloatRect floatRectCurrentDimens = AppTheme.currentDimens(composer).spacing;
            composer.startReplaceableGroup(111943503);
            // Indicator colour: for FilledColors it follows the animated background; otherwise it
            // is the theme's primaryAction colour and does not animate.
            long provider$Value2 = this.$colors instanceof FilledColors ? ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) animatedColorsRememberCustomChild.color.getValue()) : AppTheme.current(composer).primaryAction.value;
            composer.endReplaceableGroup();
            // The colour provided to children comes from the content-colour animation. The border
            // and background animations are handed to FocusableSurface.
            UiHelpersKt.ProvideContentColor(ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) animatedColorsRememberCustomChild2.color.getValue()), ComposableLambdas.rememberMemoized(-311861717, new FocusableSurface(this.$modifier, zEqualsNullable, this.$compareValue, provider$Value2, this.$shape, this.$contentPadding, this.$border, this.$elevation, this.$onClick, this.$isPressed, this.$style, animatedColorsRememberCustomChild3, floatRectCurrentDimens.bottom, animatedColorsRememberCustomChild), composer), composer, 48);
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
