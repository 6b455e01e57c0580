/*
 * Composes a horizontal slider in layers. Slider fills in a default interaction source and steps
 * holder and builds two memoized lambdas. SliderWithLabels remembers a SliderState and keeps its
 * callbacks and fraction current. SliderTrackLayout resolves an interaction source, and
 * SliderContent emits the layout node with input, drag, focus and semantics modifiers plus child
 * boxes tagged THUMB and TRACK. Each composable packs its arguments' change state into three-bit
 * slots of an int, skips its body when every compared slot is equal, and registers a restart
 * lambda with its original arguments. snapToNearestStop maps a pixel value to the nearest stop.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.NoSuchElementException;

public abstract class SliderKt {
    public static final float thumbRadius = SliderSizes.thumbRadius;
    public static final float trackPadding = SliderSizes.trackPadding;
    /**
     * Packs trackPadding and the track height into one long through UiComposables.packFloatPair,
     * once, when the class loads.
     */
    public static final long defaultModifierSeed = UiComposables.packFloatPair(trackPadding, SliderSizes.trackHeight);
    public static final float thumbPadding = SliderSizes.thumbPadding;
    public static final float maxStepFraction;

    static {
        maxStepFraction = 2;
    }

    /**
     * Entry point. It tracks which arguments changed, fills in defaults and forwards everything to
     * SliderWithLabels.
     */
    public static final void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ValueRange valueRange, Function0 onValueChangeFinished, InteractionSource interactionSource, StepsHolder stepsHolder, Composer composer, int changed) {
        composer.startRestartGroup(-202044027);
        // Builds the flag word with three bits per argument slot: value adds 4 when changed and 2
        // when equal, the next slot 32 or 16, and so on. The constants 0xc00, 0x30000 and
        // 0x6400000 fill slots that are never compared here.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0xc00 | (composer.changed(valueRange) ? 16384 : 8192)
                | 0x30000 | (composer.changedInstance(onValueChangeFinished) ? 1048576 : 524288) | 0x6400000;
        InteractionSource resolvedInteractionSource;
        StepsHolder resolvedStepsHolder;
        // Mask 0x2492493 keeps bit 0 and the equal bit of nine slots, and 38347922 (0x2492492)
        // needs bit 0 clear and every one of those equal bits set, so any changed argument forces
        // the body to run.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedInteractionSource = interactionSource;
            resolvedStepsHolder = stepsHolder;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // When bit 0 of changed is set and defaults are still valid, the caller's
            // interactionSource and stepsHolder are kept. Otherwise both come from remembered
            // defaults and enabled is forced to true.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both paths clear slot 7, bits 22 to 24, before the flags are forwarded.
                dirtyDefaults = dirty & 0xfe3fffff;
                resolvedInteractionSource = interactionSource;
                resolvedStepsHolder = stepsHolder;
            } else {
                SliderDefaults defaults = SliderDefaults.INSTANCE;
                resolvedInteractionSource = SliderDefaults.rememberInteractionSource(composer);
                dirtyDefaults = dirty & 0xfe3fffff;
                Object remembered = composer.rememberedValue();
                // The steps holder is created with LayerRestorer.rememberState only when nothing
                // is remembered yet; later compositions reuse the stored object.
                resolvedStepsHolder = (StepsHolder) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? LayerRestorer.rememberState(composer) : remembered);
                enabled = true;
            }
            composer.endDefaults();
            // Forwards to SliderWithLabels with two memoized lambdas that capture the resolved
            // holder, interaction source and enabled flag. The two flag arguments move slices of
            // dirtyDefaults into the callee's slot order and set constant bits for its other
            // slots.
            SliderWithLabels(value, onValueChange, modifier, enabled, onValueChangeFinished, resolvedInteractionSource, resolvedStepsHolder, ComposableLambdas.rememberMemoized(308249025, new ComposeLambda5(resolvedStepsHolder, resolvedInteractionSource, enabled, 4), composer),
                    ComposableLambdas.rememberMemoized(-1843234110, new ThumbLambda(enabled, resolvedInteractionSource), composer), valueRange, composer,
                    dirtyDefaults & 0xe | 0x36000000 | dirtyDefaults & 0x70 | dirtyDefaults & 0x380 | 0xc00 | dirtyDefaults >> 6 & 0xe000 | 0xd80000,
                    dirtyDefaults >> 12 & 0xe);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda carries the resolved defaults, so a restarted composition sees
            // the same interaction source and steps holder.
            scopeUpdateScope.updateScope(new SliderRestart(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, resolvedInteractionSource, resolvedStepsHolder, changed));
        }
    }

    /**
     * Keeps one remembered SliderState per call site and refreshes it from the arguments before
     * laying it out.
     */
    public static final void SliderWithLabels(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished, InteractionSource interactionSource, StepsHolder stepsHolder, ComposableLambdaImpl thumb, ComposableLambdaImpl track, ValueRange valueRange,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1191170377);
        int dirty;
        // Each slot is compared only when the caller left it zero in changed; a nonzero slot is
        // taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(stepsHolder) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // This slot compares the constant 0, not one of the arguments.
            dirty |= composer.changed(0) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(thumb) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(track) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(valueRange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skips only when ten slots of dirty and the valueRange slot of dirty1 are all equal, bit
        // 0 of both is clear, and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The state is rebuilt when slot 7 reads changed (8388608) or when valueRange changed.
            // A valueRange slot of 0 or at least 8 (xor 6 above 4) makes the composer compare it
            // again, and a slot of 4 counts as changed at once; a slot of 2 or 6 is never
            // rechecked.
            int invalid = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty1 & 0xe ^ 6) > 4 && composer.changed(valueRange) || (dirty1 & 6) == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A new state starts from the current value, finish callback and range; otherwise
                // the remembered instance is kept across recompositions.
                remembered = new SliderState(value, onValueChangeFinished, valueRange);
                composer.updateRememberedValue(remembered);
            }
            SliderState sliderState = (SliderState) remembered;
            // Callbacks and the fraction are written on every composition, so the kept state
            // always calls the latest lambdas and follows the latest value without being rebuilt.
            sliderState.onValueChangeFinished = onValueChangeFinished;
            sliderState.onValueChange = onValueChange;
            sliderState.updateFraction(value);
            int shifted = dirty >> 9;
            // Passes null as the interaction source and shifts selected slots of dirty into
            // SliderTrackLayout's argument order.
            SliderTrackLayout(sliderState, modifier, enabled, null, stepsHolder, thumb, track, composer, dirty >> 3 & 0x3f0 | dirty >> 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeLambda3(value, onValueChange, modifier, enabled, onValueChangeFinished, interactionSource, stepsHolder, thumb, track, valueRange, changed, changed1));
        }
    }

    /**
     * Resolves an interaction source and forwards the state, modifier, enabled flag, steps holder
     * and both lambdas to SliderContent.
     */
    public static final void SliderTrackLayout(SliderState sliderState, Modifier modifier, boolean enabled, InteractionSource interactionSource, StepsHolder stepsHolder, ComposableLambdaImpl thumb, ComposableLambdaImpl track, Composer composer, int changed) {
        composer.startRestartGroup(-1303883986);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sliderState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The interaction source slot is marked equal without a comparison, so it never stops
            // the body from being skipped.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(stepsHolder) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(thumb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(track) ? 1048576 : 524288;
        }
        InteractionSource resolvedInteractionSource;
        // Skips when seven slots are equal (0x92493 against 599186 = 0x92492), bit 0 is clear, and
        // skipping is allowed.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedInteractionSource = interactionSource;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // With bit 0 set and valid defaults the given interactionSource is kept; otherwise a
            // remembered default replaces it. Both paths clear slot 3, bits 10 to 12.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1c00;
                resolvedInteractionSource = interactionSource;
            } else {
                SliderDefaults defaults = SliderDefaults.INSTANCE;
                resolvedInteractionSource = SliderDefaults.rememberInteractionSource(composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            int shifted = dirtyDefaults >> 3;
            // SliderContent takes modifier before sliderState, so the flags swap the first two
            // slots: shifted & 0xe moves slot 1 down, and dirtyDefaults << 3 & 0x70 moves slot 0
            // up.
            SliderContent(modifier, sliderState, enabled, stepsHolder, thumb, track, composer,
                    dirtyDefaults & 0x380 | (shifted & 0xe | dirtyDefaults << 3 & 0x70) | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SliderTrackLambda(sliderState, modifier, enabled, resolvedInteractionSource, stepsHolder, thumb, track, changed));
        }
    }

    /**
     * Emits one layout node whose measure policy places a THUMB box and a TRACK box, and each box
     * runs its lambda with the shared SliderState.
     */
    public static final void SliderContent(Modifier modifier, SliderState sliderState, boolean enabled, StepsHolder stepsHolder, ComposableLambdaImpl thumb, ComposableLambdaImpl track, Composer composer, int changed) {
        composer.startRestartGroup(1390990089);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sliderState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(stepsHolder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(thumb) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(track) ? 131072 : 65536) : dirty;
        // Skips when six slots are equal (0x12493 against 74898 = 0x12492), bit 0 is clear, and
        // skipping is allowed.
        if ((dirtyAll & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Written to the state on every composition, so code holding the state sees the
            // current layout direction; the same flag also goes to draggable below.
            sliderState.isRtl = composer.consume(CompositionLocals.LocalLayoutDirection) == TextDirection.Rtl;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier pressModifier;
            // Press input is attached only when enabled; a disabled slider gets the empty modifier
            // here, and draggable receives enabled false.
            if (enabled) {
                PointerHandler pointerHandler = new PointerHandler(sliderState, null);
                PointerDefaults pointerDefaults = PointerInputs.INSTANCE;
                PointerInputHandler pointerInputHandler = new PointerInputHandler(pointerHandler);
                pressModifier = new SuspendPointerInputElement(sliderState, stepsHolder, pointerInputHandler, 4);
            } else {
                pressModifier = emptyModifier;
            }
            SliderOrientation orientation = SliderOrientation.Horizontal;
            boolean isRtl = sliderState.isRtl;
            boolean dragging = (Boolean) sliderState.draggingState.getValue();
            boolean stateChanged = composer.changedInstance(sliderState);
            Object onDragStopped = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The drag-end handler, like the measure policy and the onPlaced lambda below, is
            // rebuilt only when the sliderState instance changes or nothing is remembered, so
            // recompositions reuse the same objects.
            if (stateChanged || onDragStopped == empty) {
                onDragStopped = new DragEndHandler(sliderState, null);
                composer.updateRememberedValue(onDragStopped);
            }
            Modifier dragModifier = DraggableModifiers.draggable(emptyModifier, sliderState, orientation, enabled, stepsHolder, dragging, (SuspendAction) onDragStopped, isRtl, 32);
            SemanticsHolder semanticsHolder = SemanticsDefaults.INSTANCE;
            // Applies the minimum interactive size and requiredSizeIn with trackPadding and
            // thumbRadius, replaces child semantics with the slider's own, and clips with
            // DefaultClip.
            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(app.core.ComposeBridge.requiredSizeIn(modifier.then(MinimumInteractiveModifier.a), SliderKt.trackPadding, thumbRadius, 0.0F,
                    0.0F, 12), false, new SemanticsLambda(enabled, sliderState, 5)).then(ModifierDefaults.DefaultClip);
            // The fraction is mapped back into the value range for semantics: a range of 0 to 10
            // with fraction 0.25 reports 2.5, and the range is copied into a new ValueRange.
            float fraction = sliderState.fractionProvider.getFraction();
            ValueRange valueRange = sliderState.valueRange;
            float endInclusive = valueRange.endInclusive;
            float start = valueRange.start;
            ValueRange progressRange = new ValueRange(start, endInclusive);
            ProgressInfo progressInfo = new ProgressInfo(0);
            // Progress semantics report the current value within the value range's start and
            // end.
            progressInfo.current = MathHelpersKt.lerp(start, endInclusive, fraction);
            progressInfo.range = progressRange;
            // Modifier order: semantics, then focusable, then press input, then drag, all on the
            // outer node.
            Modifier contentModifier = androidx.compose.foundation.FocusableKt.focusable(SemanticsModifierKt.clearAndSetSemantics(semanticsModifier, true, progressInfo), enabled, stepsHolder).then(pressModifier).then(dragModifier);
            boolean stateChanged2 = composer.changedInstance(sliderState);
            Object rememberedPolicy = composer.rememberedValue();
            if (stateChanged2 || rememberedPolicy == empty) {
                rememberedPolicy = new SliderMeasurePolicy(1, sliderState);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // The outer node is created on first insertion and reused after that; its measure
            // policy, composition locals, key hash and modifier are then set in that order.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(measurePolicy, composer, setMeasurePolicy);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(currentCompositionLocalMap, composer, setResolvedCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeBridge.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(materializedModifier, composer, setModifier);
            // The thumb box gets layoutId THUMB so the measure policy can find it, wraps its
            // content width, and reports its placement to the state through ThumbOffsetLambda.
            Modifier thumbModifier = app.core.ComposeBridge.wrapContentWidth(androidx.compose.ui.layout.LayoutIdKt.layoutId(emptyModifier, Handle.THUMB), null, 3);
            boolean stateChanged3 = composer.changedInstance(sliderState);
            Object onPlaced = composer.rememberedValue();
            if (stateChanged3 || onPlaced == empty) {
                onPlaced = new ThumbOffsetLambda(sliderState, 0);
                composer.updateRememberedValue(onPlaced);
            }
            Modifier placedThumbModifier = androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(thumbModifier, (Function1) onPlaced);
            BoxAlignment topStart = ComponentDispatcher.TopStart;
            MeasurePolicy thumbMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, placedThumbModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(thumbMeasurePolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(currentCompositionLocalMap2, composer, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeBridge.applyKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(materializedModifier2, composer, setModifier);
            // Both children get sliderState's flag in slot 0. The thumb lambda's own slot moves
            // into slot 1 with >> 9 & 0x70, and the track lambda's with >> 12 & 0x70.
            int stateFlags = dirtyAll >> 3 & 0xe;
            thumb.invoke(sliderState, composer, Integer.valueOf(dirtyAll >> 9 & 0x70 | stateFlags));
            // Closes the thumb box before the track box opens, so the two are siblings.
            composer.endNode();
            Modifier trackModifier = androidx.compose.ui.layout.LayoutIdKt.layoutId(emptyModifier, Handle.TRACK);
            MeasurePolicy trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(trackMeasurePolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(currentCompositionLocalMap3, composer, setResolvedCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeBridge.applyKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(materializedModifier3, composer, setModifier);
            track.invoke(sliderState, composer, Integer.valueOf(dirtyAll >> 12 & 0x70 | stateFlags));
            composer.endNode();
            // Closes the outer node opened before the thumb; the endNode just before it closed the
            // track box.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SliderContentRestart(modifier, sliderState, enabled, stepsHolder, thumb, track, changed));
        }
    }

    /**
     * Returns the pixel position of the stop nearest to snappedValue, mapping each stop with
     * lerp(minPx, maxPx, stop), or snappedValue unchanged when there are no stops. Example: stops
     * 0, 0.5 and 1 over 0 to 200 px with snappedValue 120 give distances 120, 20 and 80, so 0.5
     * wins and the result is 100.
     */
    public static final float snapToNearestStop(float snappedValue, float[] stops, float minPx, float maxPx) {
        Number nearest;
        if (stops.length == 0) {
            nearest = null;
        } else {
            float best = stops[0];
            int length = stops.length;
            int index = 1;
            int lastIndex = length - 1;
            // A single stop is returned without measuring any distance.
            if (lastIndex == 0) {
                nearest = best;
            } else {
                float bestDistance = Math.abs(MathHelpersKt.lerp(minPx, maxPx, best) - snappedValue);
                StepProgression progression = new IntRange(1, lastIndex, 1);
                int step = progression.step;
                int last = progression.last;
                int hasNext;
                // lastIndex is at least 1 here, so the range 1..lastIndex is never empty and the
                // loop always runs.
                if (step > 0 ? 1 <= last : 1 >= last) {
                    hasNext = 1;
                } else {
                    hasNext = 0;
                }
                if (hasNext == 0) {
                    index = last;
                }
                while (hasNext != 0) {
                    int next;
                    // Reaching the last index ends the loop after this pass; otherwise index moves
                    // on by the step of 1.
                    if (index == last) {
                        if (hasNext == 0) {
                            throw new NoSuchElementException();
                        }
                        hasNext = 0;
                        next = index;
                    } else {
                        next = index + step;
                    }
                    float candidate = stops[index];
                    float distance = Math.abs(MathHelpersKt.lerp(minPx, maxPx, candidate) - snappedValue);
                    // Only a strictly smaller distance replaces the best, so on a tie the earlier
                    // stop wins.
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        index = next;
                        bestDistance = distance;
                        continue;
                    }
                    index = next;
                }
                nearest = best;
            }
        }
        return nearest != null ? MathHelpersKt.lerp(minPx, maxPx, nearest.floatValue()) : snappedValue;
    }
}
