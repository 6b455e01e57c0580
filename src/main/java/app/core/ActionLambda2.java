/*
 * A Kotlin one-argument lambda whose behaviour is chosen by `mode`, with a captured int `argument`
 * used differently in each branch. Depending on mode, it tests indices or view ids against
 * `argument`, builds enter/exit transition pairs, returns `argument` as a constant, resolves a
 * node, sets a semantics value, starts nested scrolling, or builds seek interaction events. Some
 * branches create further `ActionLambda2` instances (modes 2 and 3) as constant-offset lambdas
 * inside the transitions they build.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ActionLambda2 extends Lambda implements Function1 {
    public final int mode;
    public final int argument;
    /**
     * The parameter order is (argument, mode), the reverse of the field order. Arity 1 matches
     * `Function1`.
     */
    public ActionLambda2(int argument, int mode) {
        super(1);
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object val) {
        int argument = this.argument;
        switch (mode) {
            // Catches every mode not listed below, such as negative values or values above 13. It
            // returns true when `argument` equals either index of the pair.
            default: {
                IndexPair indices = (IndexPair)val;
                boolean access = argument == indices.first || argument == indices.second;
                return access;
            }
            case 1: {
                EpisodeInput targetState = (EpisodeInput)val;
                // The argument is mapped to an ordinal. Only 0, 1 and 2 are handled, and any other
                // ordinal throws NoWhenBranchMatchedException.
                int paramsMode = BitUtils.ordinalOf(argument);
                TransitionPair pair;
                if (paramsMode != 0) {
                    if (paramsMode != 1) {
                        if (paramsMode != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Ordinal 2 ignores the characters and combines neutral enter/exit
                        // transitions with fades.
                        pair = new TransitionPair(
                            Transitions.enter(ActionDispatcher4.enterNeutral).plus(Transitions.fadeEnter(null, 3)),
                            Transitions.exit(ActionDispatcher4.exitNeutral).plus(Transitions.fadeExit(null, 3)));
                    } else {
                        // When the initial character sorts after the target (for example 'b' to
                        // 'a' gives a positive compare), it uses the "Increasing" slide pair plus
                        // `enterFor`/`exitFor` with 2. Otherwise it uses the "Decreasing" pair
                        // with 3. Each side uses a 600 ms tween.
                        if (Intrinsics.compare(((Character) targetState.initialValue()).charValue(), ((Character) targetState.targetValue()).charValue()) > 0) {
                            pair = new TransitionPair(
                                Transitions.enterWith( ComposeBridge.tween(600, 0, null, 6),
                                    ActionDispatcher4.slideEnterIncreasing)
                                    .plus(AudioUtils.enterFor(targetState, 2)),
                                Transitions.exitWith(ComposeBridge.tween(600, 0, null, 6),
                                    ActionDispatcher4.slideExitIncreasing)
                                    .plus(AudioUtils.exitFor(targetState, 2))
                            );
                        } else {
                            pair = new TransitionPair(
                                Transitions.enterWith( ComposeBridge.tween(600, 0, null, 6),
                                    ActionDispatcher4.slideEnterDecreasing)
                                    .plus(AudioUtils.enterFor(targetState, 3)),
                                Transitions.exitWith(ComposeBridge.tween(600, 0, null, 6),
                                    ActionDispatcher4.slideExitDecreasing)
                                    .plus(AudioUtils.exitFor(targetState, 3))
                            );
                        }

                        // Only ordinal 1 attaches size settings; ordinals 0 and 2 leave the pair's
                        // default.
                        pair.sizeSettings = new SizeSettings(true, ComposeLambda6.INSTANCE);
                    }
                } else {
                    // Ordinal 0 makes the same character comparison as ordinal 1 but adds no extra
                    // parts to either side.
                    if (Intrinsics.compare(((Character) targetState.initialValue()).charValue(), ((Character) targetState.targetValue()).charValue()) > 0) {
                        pair = new TransitionPair(
                            Transitions.enterWith( ComposeBridge.tween(600, 0, null, 6),
                                ActionDispatcher4.enterIncreasing),
                            Transitions.exitWith(ComposeBridge.tween(600, 0, null, 6),
                                ActionDispatcher4.exitIncreasing)
                        );
                    } else {
                        pair = new TransitionPair(
                            Transitions.enterWith( ComposeBridge.tween(600, 0, null, 6),
                                ActionDispatcher4.enterDecreasing),
                            Transitions.exitWith(ComposeBridge.tween(600, 0, null, 6),
                                ActionDispatcher4.exitDecreasing)
                        );
                    }
                }

                return pair;
            }
            // Modes 2 and 3 unbox `val` only as a type check, which throws ClassCastException if
            // it is not a Number. They ignore its value and return `argument`, so they act as
            // constant offsets for the transitions built in mode 4.
            case 2:
                ((Number)val).intValue();
                return argument;
            case 3:
                ((Number)val).intValue();
                return argument;
            case 4:
                ViewState nestedNote = (ViewState)((EpisodeInput)val).initialValue();
                TransitionPair pair;
                // Type 1 slides in from a fixed offset and exits to a constant offset of
                // `argument`. Any other type enters from `argument` after a 50 ms delay and exits
                // to a fixed offset. Both fade in over 100 ms after a 100 ms delay.
                if (nestedNote.type == 1) {
                    pair = new TransitionPair(
                        Transitions.enter(OffsetLambdas.enterOffset)
                            .plus(Transitions.fadeEnter(ComposeBridge.tween(100, 100, null, 4), 2)),
                        Transitions.fadeExit( ComposeBridge.tween(100, 0, null, 6), 2)
                            .plus(Transitions.exit(new ActionLambda2(argument, 2)))
                    );
                } else {
                    pair = new TransitionPair(
                        Transitions.enterWith(
                            ComposeBridge.tween(0, 50, null, 5),
                            new ActionLambda2(argument, 3)
                        )
                            .plus(Transitions.fadeEnter(ComposeBridge.tween(100, 100, null, 4), 2)),
                        Transitions.exit(OffsetLambdas.exitOffset)
                            .plus(Transitions.fadeExit( ComposeBridge.tween(100, 0, null, 6), 2))
                    );
                }

                pair.sizeSettings = new SizeSettings(true, WrappedComposables.INSTANCE);
                return pair;
            case 5:
                // Mode 5 is true only when the view's id equals `argument`.
                boolean access = ((View)val).getId() == argument;
                return access;
            case 6:
                return ((NodeHolder) val).resolve(argument);
            case 7:
                Container container = (Container)val;
                // The event path is built in two steps. The container's path is extended with
                // "media_controllers" and built, and that result is extended with the control name
                // and built again, so the control entry comes after the parent entry. Modes 8 and
                // 9 repeat this with other control names.
                EventBuilder rootBuilder = container.path.toBuilder();
                EventEntry parentEntry = new EventEntry(
                    "media_controllers",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) rootBuilder.entries).add(parentEntry);
                rootBuilder.shared = false;

                EventBuilder innerBuilder = rootBuilder.build().toBuilder();
                EventEntry childEntry = new EventEntry(
                    "seek_back",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) innerBuilder.entries).add(childEntry);
                innerBuilder.shared = false;

                EventPath component = innerBuilder.build();

                Integer offset = Integer.valueOf(argument);
                ActionOverlayStep step = new ActionOverlayStep();
                step.path = component;
                step.segments = PathSegments.EMPTY;
                // The timestamp is taken when the lambda runs, not when it was created.
                step.timestamp = System.currentTimeMillis();
                InteractionDetails detailsBuilder = InteractionDetails.DEFAULT;
                UiEventBuilder uiBuilder = EventFactory.newInteraction();

                uiBuilder.intent = "seek_by_time";
                uiBuilder.type = "hit";
                uiBuilder.version = 1;
                // `argument` is recorded as the seek offset in milliseconds; this branch is for
                // the backward seek control.
                UiEventBuilder.putParam(uiBuilder, "ms_seeked_offset", offset);
                step.pendingAction = uiBuilder.build();

                return (InteractionEvent) step.build();
            case 8:
                Container container2 = (Container)val;
                EventBuilder rootBuilder2 = container2.path.toBuilder();
                EventEntry parentEntry1 = new EventEntry(
                    "media_controllers",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) rootBuilder2.entries).add(parentEntry1);
                rootBuilder2.shared = false;

                EventBuilder innerBuilder2 = rootBuilder2.build().toBuilder();
                EventEntry childEntry1 = new EventEntry(
                    "seek_forward",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) innerBuilder2.entries).add(childEntry1);
                innerBuilder2.shared = false;

                EventPath component2 = innerBuilder2.build();

                Integer offset1 = Integer.valueOf(argument);
                ActionOverlayStep step1 = new ActionOverlayStep();
                step1.path = component2;
                step1.segments = PathSegments.EMPTY;
                step1.timestamp = System.currentTimeMillis();
                InteractionDetails detailsBuilder1 = InteractionDetails.DEFAULT;
                UiEventBuilder uiBuilder1 = EventFactory.newInteraction();

                uiBuilder1.intent = "seek_by_time";
                uiBuilder1.type = "hit";
                uiBuilder1.version = 1;
                UiEventBuilder.putParam(uiBuilder1, "ms_seeked_offset", offset1);
                step1.pendingAction = uiBuilder1.build();

                // Same as mode 7 except the control entry is "seek_forward".
                return (InteractionEvent) step1.build();
            case 9:
                Container container3 = (Container)val;
                EventBuilder rootBuilder3 = container3.path.toBuilder();
                EventEntry parentEntry2 = new EventEntry(
                    "media_controllers",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) rootBuilder3.entries).add(parentEntry2);
                rootBuilder3.shared = false;

                EventBuilder innerBuilder3 = rootBuilder3.build().toBuilder();
                EventEntry childEntry2 = new EventEntry(
                    "seek_slider_bar",
                    null,
                    null,
                    null,
                    null
                );
                ((ArrayList) innerBuilder3.entries).add(childEntry2);
                innerBuilder3.shared = false;

                EventPath component3 = innerBuilder3.build();

                Integer offset2 = Integer.valueOf(argument);
                ActionOverlayStep step2 = new ActionOverlayStep();
                step2.path = component3;
                step2.segments = PathSegments.EMPTY;
                step2.timestamp = System.currentTimeMillis();
                InteractionDetails detailsBuilder2 = InteractionDetails.DEFAULT;
                UiEventBuilder uiBuilder2 = EventFactory.newInteraction();

                // Unlike modes 7 and 8, this records a drag to an absolute position. `argument` is
                // stored under "ms_to_seek_to" instead of as an offset.
                uiBuilder2.intent = "seek_to_time";
                uiBuilder2.type = "drag";
                uiBuilder2.version = 1;
                UiEventBuilder.putParam(uiBuilder2, "ms_to_seek_to", offset2);
                step2.pendingAction = uiBuilder2.build();

                return (InteractionEvent) step2.build();
            case 10:
                NestedScrollHost holder = (NestedScrollHost)val;
                // Returns whether the host accepted nested scrolling for the axes given in
                // `argument`.
                boolean mask = holder.startNestedScroll(argument);
                return mask;
            case 11:
                SemanticsPropertyReceiver listener3 = (SemanticsPropertyReceiver)val;
                ValueSetters.setValue(listener3, argument);
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver)val;
                // Adds 12 before setting the value; for example, an argument of 3 sets 15.0.
                float degrees = (float) argument + 12.0f;
                ValueSetters.setValue(listener2, degrees);
                return Unit.INSTANCE;
            case 13:
                // True only when `argument` is strictly less than the pair's first index.
                boolean safe = argument < ((IndexPair)val).first;
                return safe;
            case 0:
                // Mode 0 behaves exactly like mode 6.
                return ((NodeHolder) val).resolve(argument);
        }
    }
}
