/*
 * One Function1 class carries seven unrelated behaviors, chosen by id. Each reads its captured
 * state from four untyped slots, primary through quaternary, which the creator must fill with the
 * types the chosen case casts them to. Cases 0, 2 and 6 run per frame of an animation and may
 * clamp the value, pass deltas to a consumer or scroller, and cancel the run. Case 3 drives a set
 * of looping animations from a frame time. Case 4 sums measured extents along one axis. Cases 1
 * and 5 register or bind something and return a disposer. The default closes a session and
 * releases its record.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class MultiCaseLambda2 implements Function1 {
    /**
     * Captured slots whose meaning depends on id. A slot holding the wrong type fails with
     * ClassCastException when invoke runs.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * Fixed at construction. Any value other than 0 to 6 runs the default session branch.
     */
    public final int id;

    public MultiCaseLambda2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                AnimationRun run = (AnimationRun) obj;
                AnimatableValue animatable = (AnimatableValue) this.primary;
                // The run's state is copied into the animatable first, and then the run's current
                // value is clamped by the animatable.
                AnimationUtils.syncState(run, animatable.internalState);
                ValueState valueState = run.valueState;
                Object clamped = AnimatableValue.clamp(animatable, valueState.getValue());
                // The value counts as unchanged only when clamp returns an equal value.
                boolean unchanged = Intrinsics.areEqual(clamped, valueState.getValue());
                Function1 endListener = (Function1) this.tertiary;
                if (!unchanged) {
                    // The value hit a bound: store the clamped value and stop the animation
                    animatable.internalState.valueState.setValue(clamped);
                    ((AnimationProgress) this.secondary).valueState.setValue(clamped);
                    if (endListener != null) {
                        endListener.invoke(animatable);
                    }
                    // The listener is called before the run is cancelled. The boolean in
                    // quaternary then records that the run ended on a clamp.
                    run.cancel();
                    ((BoolHolder) this.quaternary).value = true;
                } else if (endListener != null) {
                    endListener.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EffectScope scope = (EffectScope) obj;
                RegistrationTarget target = (RegistrationTarget) this.primary;
                // A disabled target registers nothing, but a disposer is still returned.
                if (target.isEnabled()) {
                    ObjectHolder holder = new ObjectHolder();
                    // The callback gets the owner, the lifecycle and a holder whose value stays
                    // null until the registration is created below. A callback that runs during
                    // register therefore sees null.
                    MultiCaseCallback callback = new MultiCaseCallback(12);
                    callback.first = target.owner;
                    callback.second = target.lifecycle;
                    callback.third = holder;
                    RegistrationHub hub = (RegistrationHub) this.secondary;
                    Registrar registrar = hub.registrar;
                    registrar.register((RegistrationKey) this.tertiary, (RegistrationInput) this.quaternary, callback, target.options);
                    Registration registration = new Registration(hub, registrar);
                    // The new registration replaces whatever hub.current held and is also stored
                    // in the holder and in the target.
                    hub.current.set(registration);
                    holder.value = registration;
                    target.registration = registration;
                }
                return new EffectDisposer(1);
            }
            case 2: {
                AnimationRun run = (AnimationRun) obj;
                float floatValue = ((Number) run.valueState.getValue()).floatValue();
                FloatHolder previous = (FloatHolder) this.primary;
                // The delta is the change since the previous frame; for example, a value of 30
                // after 25 gives 5.
                float delta = floatValue - previous.value;
                float consumed = ((DeltaConsumer) this.secondary).consume(delta);
                // previous is set to the run's value whatever amount the consumer took.
                previous.value = ((Number) run.valueState.getValue()).floatValue();
                // The run's velocity vector is converted back to a float and stored in tertiary.
                float velocity = ((Number) run.converter.fromVector.invoke(run.velocity)).floatValue();
                ((FloatHolder) this.tertiary).value = velocity;
                // Stop when a noticeable part of the delta was not consumed
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Example: a delta of 5 with 4 consumed leaves 1, which is above 0.5, so the
                    // run stops. With 4.6 consumed, 0.4 is left and the run continues.
                    run.cancel();
                }
                ((AnimationCallback) this.quaternary).getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                // The frame time uses the same units as startTimeNanos.
                long longValue = (Long) obj;
                TimeOverride override = (TimeOverride) ((OverrideState) this.primary).getValue();
                // A non-null override replaces the frame time when play time is computed, but a
                // restart still resets startTimeNanos from the real frame time.
                long frameTime = override != null ? ((Number) override.getValue()).longValue() : longValue;
                LoopingTransition transition = (LoopingTransition) this.secondary;
                long startTime = transition.startTimeNanos;
                FloatHolder scale = (FloatHolder) this.tertiary;
                CoroutineOwner owner = (CoroutineOwner) this.quaternary;
                ObjectVector animations = transition.animations;
                int i = 0;
                // Restart all animations on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scale.value != AnimationUtils.durationScale(owner.getCoroutineContext())) {
                    // A startTimeNanos of Long.MIN_VALUE means no frame has been seen yet. The
                    // restart flags make each animation rebase its offset on the next frame it
                    // plays.
                    transition.startTimeNanos = longValue;
                    Object[] items = animations.items;
                    int size = animations.size;
                    for (int i1 = 0; i1 < size; i1++) {
                        ((LoopingAnimation) items[i1]).restartPending = true;
                    }
                    // The scale is re-read and cached, so a later frame restarts only if the scale
                    // changes again.
                    scale.value = AnimationUtils.durationScale(owner.getCoroutineContext());
                }
                float durationScale = scale.value;
                // A zero scale would cause a division by zero in the play-time formula, so this
                // branch skips the division.
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump to the target values
                    Object[] items = animations.items;
                    int size = animations.size;
                    for (; i < size; i++) {
                        LoopingAnimation animation = (LoopingAnimation) items[i];
                        Object targetValue = animation.animation.targetValue;
                        animation.valueState.setValue(targetValue);
                        // With restartPending set, each animation starts again from elapsed 0 once
                        // the scale is nonzero.
                        animation.restartPending = true;
                    }
                } else {
                    // Elapsed frame time is divided by the scale; for example, 200 elapsed at
                    // scale 2.0 gives play time 100.
                    long playTime = (long) ((frameTime - transition.startTimeNanos) / durationScale);
                    Object[] items = animations.items;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int i1 = 0; i1 < size; i1++) {
                        LoopingAnimation animation = (LoopingAnimation) items[i1];
                        if (!animation.finished) {
                            LoopingTransition owningTransition = animation.transition;
                            owningTransition.refreshNeeded.setValue(Boolean.FALSE);
                            if (animation.restartPending) {
                                animation.restartPending = false;
                                // Rebasing the offset to the current play time makes this
                                // animation's elapsed time start at 0 on this frame.
                                animation.playTimeOffset = playTime;
                            }
                            long elapsed = playTime - animation.playTimeOffset;
                            Object value = animation.animation.valueAt(elapsed);
                            animation.valueState.setValue(value);
                            TimedAnimation timedAnimation = animation.animation;
                            timedAnimation.getClass();
                            // finished is computed after the value is set, so the final frame's
                            // value is still written.
                            animation.finished = AnimationChecks.isFinishedAt(timedAnimation, elapsed);
                        }
                        // A finished animation is not updated again but still counts. running
                        // stays true while any animation is unfinished.
                        if (!animation.finished) {
                            allFinished = false;
                        }
                    }
                    transition.running.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemLayout layout = (ItemLayout) obj;
                MeasuredSizes measured = layout.measured;
                // A null measured gives a count of 0, so a total of 0 is still appended.
                int count = measured != null ? measured.count() : 0;
                int total = 0;
                for (int i2 = 0; i2 < count; i2++) {
                    LayoutOrientation orientation = ((LayoutConfig) this.quaternary).orientation;
                    LayoutOrientation vertical = LayoutOrientation.Vertical;
                    // Each packed size holds two 32-bit extents in one long.
                    long packed = 0L;
                    long extent;
                    // Vertical layouts sum the low 32 bits, others the high 32 bits
                    if (orientation == vertical) {
                        MeasuredSizes sizes = layout.measured;
                        if (sizes != null) {
                            packed = sizes.packedSize(i2);
                        }
                        // Example: packed 0x0000000A00000014 gives 20 here and 10 in the other
                        // branch.
                        extent = 0xffffffffL & packed;
                    } else {
                        MeasuredSizes sizes = layout.measured;
                        if (sizes != null) {
                            packed = sizes.packedSize(i2);
                        }
                        extent = packed >> 32;
                    }
                    // The cast keeps only the low 32 bits of the extent.
                    total += (int) extent;
                }
                // A null list in primary skips recording, but the counter below still advances.
                List totals = (ArrayList) this.primary;
                if (totals != null) {
                    totals.add(Integer.valueOf(total));
                }
                IntHolder counter = (IntHolder) this.secondary;
                // The counter stops advancing once it equals the size of the list in tertiary.
                if (counter.value != ((List) this.tertiary).size()) {
                    counter.value++;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                EffectScope scope = (EffectScope) obj;
                BindingSource source = (BindingSource) this.secondary;
                BindingTarget target = (BindingTarget) this.tertiary;
                BindingCallback callback = (BindingCallback) this.quaternary;
                // Each invocation creates a fresh active binding, which replaces the holder's
                // previous one.
                EffectBinding binding = new EffectBinding();
                binding.source = source;
                binding.target = target;
                binding.callback = callback;
                binding.active = true;
                BindingHolder holder = (BindingHolder) this.primary;
                holder.binding = binding;
                // The disposer receives the holder rather than the binding itself.
                return new DisposeAction(11, holder);
            }
            case 6: {
                AnimationRun run = (AnimationRun) obj;
                float floatValue = ((Number) run.valueState.getValue()).floatValue();
                FloatHolder applied = (FloatHolder) this.primary;
                float delta = floatValue - applied.value;
                // A negligible delta skips scrolling, but the stop condition is still checked.
                if (!FloatChecks.isNegligible(delta)) {
                    // If the scroll leaves a non-negligible part of the delta unused, the run is
                    // cancelled, applied is not advanced and the stop condition is skipped.
                    if (!FloatChecks.isNegligible(delta - ((ScrollHandler) this.secondary).performScroll((ScrollReceiver) this.tertiary, delta))) {
                        run.cancel();
                        return Unit.INSTANCE;
                    }
                    // applied advances by the full delta, since the unused part was negligible.
                    applied.value += delta;
                }
                Float appliedValue = applied.value;
                // quaternary decides from the total applied so far whether the run should stop.
                if ((Boolean) ((StopCondition) this.quaternary).invoke(appliedValue)) {
                    run.cancel();
                }
                return Unit.INSTANCE;
            }
            default: {
                ClosableSession session = (ClosableSession) obj;
                ((Function0) this.primary).invoke();
                CloseCondition condition = (CloseCondition) this.secondary;
                // A null condition means the session is always closed.
                if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : true) {
                    session.close();
                }
                ((SessionManager) this.tertiary).release((SessionRecord) this.quaternary);
                return Unit.INSTANCE;
            }
        }
    }
}
