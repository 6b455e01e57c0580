/*
 * Single Function1 that carries many unrelated one-argument callbacks, picked by the classId given
 * to the constructor and paired with a target of the type that branch expects. invoke walks the id
 * chain and runs exactly one branch: ids 0 to 28 each have their own, and every other id,
 * negatives included, falls through to the ProgressInfo model copy. Branches cover model reducers
 * returning Next results, drawing callbacks, video player control and logging, and view-model
 * construction. Id 17 turns playback control events into PlayerAction values and hands them to
 * another EventHandler3 held as its target. The id and target are fixed at construction; invoke
 * keeps no other state between calls.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;



import android.os.Bundle;
import android.view.inputmethod.InputConnection;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody;
import com.spotify.s4p.identity.models.CoverArt;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.core.aw6;
import app.core.ds;
import app.core.fb1;
import app.core.h99;
import app.core.hu;
import app.core.if9;
import app.core.ijb;
import app.core.ikd;
import app.core.irb;
import app.core.j77;
import app.core.jgb;
import app.core.mt9;
import app.core.no0;
import app.core.ns3;
import app.core.pw6;
import app.core.py;
import app.core.qae;
import app.core.qw1;
import app.core.roe;
import app.core.se9;
import app.core.te9;
import app.core.u0f;
import app.core.v76;
import app.core.vh7;
import app.core.x50;
import app.core.xa4;
import app.core.xv6;
import app.core.yi8;
import app.core.yi9;
import app.core.z9d;

public final class EventHandler3 extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Set once by a constructor and read on every invoke to choose the branch; the second
     * constructor fixes it at 9.
     */
    public final int $r8$classId;
    /**
     * The branch chosen by the id casts this to its own type, for example an EventRelay for id 11
     * or PlayerComponents for id 9. A target of another type fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object target;

    public EventHandler3(int classId, Object target) {
        super(1);
        this.$r8$classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        if (this.$r8$classId != 0) {
            if (this.$r8$classId != 1) {
                if (this.$r8$classId != 2) {
                    if (this.$r8$classId != 3) {
                        if (this.$r8$classId != 4) {
                            if (this.$r8$classId != 5) {
                                if (this.$r8$classId != 6) {
                                    if (this.$r8$classId != 7) {
                                        if (this.$r8$classId != 8) {
                                            if (this.$r8$classId != 9) {
                                                if (this.$r8$classId != 10) {
                                                    if (this.$r8$classId != 11) {
                                                        if (this.$r8$classId != 12) {
                                                            if (this.$r8$classId != 13) {
                                                                if (this.$r8$classId != 14) {
                                                                    if (this.$r8$classId != 15) {
                                                                        if (this.$r8$classId != 16) {
                                                                            if (this.$r8$classId != 17) {
                                                                                if (this.$r8$classId != 18) {
                                                                                    if (this.$r8$classId != 19) {
                                                                                        if (this.$r8$classId != 20) {
                                                                                            if (this.$r8$classId != 21) {
                                                                                                if (this.$r8$classId != 22) {
                                                                                                    if (this.$r8$classId != 23) {
                                                                                                        if (this.$r8$classId != 24) {
                                                                                                            if (this.$r8$classId != 25) {
                                                                                                                if (this.$r8$classId != 26) {
                                                                                                                    if (this.$r8$classId != 27) {
                                                                                                                        if (this.$r8$classId != 28) {
                                                                                                                            // Fallback for every id outside 0 to 28, negatives
                                                                                                                            // included: returns a copy of the input ModelState
                                                                                                                            // that carries the target ProgressInfo as its last
                                                                                                                            // argument.
                                                                                                                            return ModelState.copy((ModelState) input, 0L, null, null, false, 0.0F, false, null, null, (ProgressInfo) this.target, 3071);
                                                                                                                        } else {
                                                                                                                            // Id 28: copies the model with the item list taken
                                                                                                                            // from the target ItemsResult; the list is cast and
                                                                                                                            // passed in as it is.
                                                                                                                            return ModelState.copy((ModelState) input, 0L, null, null, false, 0.0F, false, null, (List) ((ItemsResult) this.target).items, null, 3839);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Id 27: the click event's contents are never read,
                                                                                                                        // so any click opens the same fixed address through
                                                                                                                        // the target UrlOpener and returns Unit.INSTANCE.
                                                                                                                        ClickEvent event = (ClickEvent) input;
                                                                                                                        ((UrlOpener) this.target).open("https://www.service.example/account/overview/");
                                                                                                                        return Unit.INSTANCE;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Id 26: wraps the incoming deep-link command
                                                                                                                    // together with the player event held as target into
                                                                                                                    // a new RoutedCommand, event first and command
                                                                                                                    // second.
                                                                                                                    DeepLinkCommand command = (DeepLinkCommand) input;
                                                                                                                    PlayerController2Event playerEvent = (PlayerController2Event) this.target;
                                                                                                                    return new RoutedCommand(playerEvent, command);
                                                                                                                }
                                                                                                            } else if (input != (te9) this.target) {
                                                                                                                return String.valueOf(input);
                                                                                                            } else {
                                                                                                                return "(this)";
                                                                                                            }
                                                                                                        } else if (input != (se9) this.target) {
                                                                                                            return String.valueOf(input);
                                                                                                        } else {
                                                                                                            return "(this)";
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Id 23: forwards the search event to the listener
                                                                                                        // the target SearchView holds at call time. With no
                                                                                                        // listener set, the event is dropped, and
                                                                                                        // Unit.INSTANCE is returned either way.
                                                                                                        SearchEvent event = (SearchEvent) input;
                                                                                                        Function1 onEvent = ((SearchView) this.target).getOnEvent();
                                                                                                        if (onEvent != null) {
                                                                                                            onEvent.invoke(event);
                                                                                                        }

                                                                                                        return Unit.INSTANCE;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Id 22: restores options from a Bundle that may be
                                                                                                    // null. With a bundle, qq7.J is called with the key
                                                                                                    // NonHostedVideoEpisodeOptionsModel and
                                                                                                    // ReducerHost.class. When there is no bundle or that
                                                                                                    // call yields null, a new ReducerHost is built from
                                                                                                    // the target's episodeUri and DefaultOptions, so the
                                                                                                    // result is never null.
                                                                                                    Bundle bundle = (Bundle) input;
                                                                                                    Object options = null;
                                                                                                    if (bundle != null) {
                                                                                                        options = qq7.J(bundle, "NonHostedVideoEpisodeOptionsModel", ReducerHost.class);
                                                                                                    }

                                                                                                    if (options == null) {
                                                                                                        options = new ReducerHost(((NonHostedVideoEpisodeOptionsDeps) this.target).episodeUri, DefaultOptions.INSTANCE);
                                                                                                    }

                                                                                                    return (ReducerHost) options;
                                                                                                }
                                                                                            } else {
                                                                                                // Id 21: passes the element to the target's b and
                                                                                                // answers TRUE whatever b did.
                                                                                                h99 element = (h99) input;
                                                                                                ((if9) this.target).b(element);
                                                                                                return Boolean.TRUE;
                                                                                            }
                                                                                        } else {
                                                                                            // Id 20: reads progress from the target's d() as a
                                                                                            // Number, so any non-numeric value throws
                                                                                            // ClassCastException. It then computes target and
                                                                                            // base sizes for that progress and passes their
                                                                                            // ratio to the scope's k and ScaleMath.ORIGIN to o.
                                                                                            irb scope = (irb) input;
                                                                                            float progress = ((Number) ((py) this.target).d()).floatValue();
                                                                                            float targetSize = ScaleMath.targetSize(scope, progress);
                                                                                            float baseSize = ScaleMath.baseSize(scope, progress);
                                                                                            // Guarded ratio: for example target 120 and base 100
                                                                                            // give 1.2, while a base of 0 gives 1.0 instead of
                                                                                            // the Infinity or NaN that float division by zero
                                                                                            // would produce.
                                                                                            scope.k(baseSize == 0.0F ? 1.0F : targetSize / baseSize);
                                                                                            scope.o(ScaleMath.ORIGIN);
                                                                                            return Unit.INSTANCE;
                                                                                        }
                                                                                    } else {
                                                                                        // Id 19: times the creation of a ScopedComponent.
                                                                                        // The stopwatch is marked with the timer's marker
                                                                                        // before the start time is read. The factory then
                                                                                        // runs inside a tracer section named after the
                                                                                        // timer, so a name of "home" gives "home_component".
                                                                                        Function0 factory = (Function0) input;
                                                                                        ComponentTimer timer = (ComponentTimer) this.target;
                                                                                        timer.stopwatch.mark(timer.marker);
                                                                                        Stopwatch stopwatch = timer.stopwatch;
                                                                                        long startTime = stopwatch.now();
                                                                                        Tracer tracer = timer.tracer;
                                                                                        String name = timer.name;
                                                                                        String sectionName = name.concat("_component");
                                                                                        ScopedComponent component;
                                                                                        // end sits in finally, so the tracer section is
                                                                                        // closed even when the factory throws; the exception
                                                                                        // then propagates and no span is stored on any
                                                                                        // component.
                                                                                        try {
                                                                                            tracer.begin(sectionName, "qss");
                                                                                            component = (ScopedComponent) factory.invoke();
                                                                                        } finally {
                                                                                            tracer.end(sectionName);
                                                                                        }

                                                                                        // The duration covers the traced factory call only,
                                                                                        // for example start 1000 and now 1250 give 250 in
                                                                                        // the stopwatch's units. The new span replaces
                                                                                        // whatever the component's timing record held,
                                                                                        // wrapped in Some.
                                                                                        long duration = stopwatch.now() - startTime;
                                                                                        TimingRecord record = component.timings();
                                                                                        String spanName = name.concat("_component");
                                                                                        TimingSpan span = new TimingSpan(4, startTime, duration, spanName);
                                                                                        record.span = new Some(span);
                                                                                        return component;
                                                                                    }
                                                                                } else {
                                                                                    // Id 18: handles a PlayerAction for the target
                                                                                    // VideoPlayerViewModel in two phases. Logging
                                                                                    // happens first and only while the UI state is
                                                                                    // ReadyState. The player phase then reads the state
                                                                                    // again, so exit is carried out even when the UI is
                                                                                    // not ready, while toggle and seek act only on
                                                                                    // ReadyState.
                                                                                    PlayerAction action = (PlayerAction) input;
                                                                                    VideoPlayerViewModel viewModel = (VideoPlayerViewModel) this.target;
                                                                                    Object current = ((z9d) viewModel.uiState.a).getValue();
                                                                                    ReadyState ready;
                                                                                    if (current instanceof ReadyState) {
                                                                                        ready = (ReadyState) current;
                                                                                    } else {
                                                                                        ready = null;
                                                                                    }

                                                                                    if (ready != null) {
                                                                                        // A toggle logs an EpisodeEventLambda with 18 when
                                                                                        // currently playing and 19 when paused, carrying the
                                                                                        // episode id. A seek truncates its seconds to int
                                                                                        // for the log, so 42.9 becomes 42. Actions matching
                                                                                        // none of the three cases log nothing.
                                                                                        boolean toggle = Intrinsics.areEqual(action, TogglePlayback.INSTANCE);
                                                                                        InteractionLogger interactions = viewModel.interactions;
                                                                                        EventLogger logger = (EventLogger) interactions.logger;
                                                                                        if (toggle) {
                                                                                            boolean playing = ready.playing;
                                                                                            String episodeId = ready.episodeId;
                                                                                            if (playing) {
                                                                                                logger.log((LoggedEvent) interactions.create(new EpisodeEventLambda(episodeId, 18)), false);
                                                                                            } else {
                                                                                                logger.log((LoggedEvent) interactions.create(new EpisodeEventLambda(episodeId, 19)), false);
                                                                                            }
                                                                                        } else if (action instanceof SeekAction) {
                                                                                            SeekAction seek = (SeekAction) action;
                                                                                            int direction = SeekDirection.ordinal(seek.direction);
                                                                                            float seconds = seek.seconds;
                                                                                            // Direction ordinal 0 logs SeekEventLambda with 8,
                                                                                            // ordinal 1 with 7 and ordinal 2 with 9. Any other
                                                                                            // ordinal throws NoWhenBranchMatchedException before
                                                                                            // the player phase is reached.
                                                                                            if (direction != 0) {
                                                                                                if (direction != 1) {
                                                                                                    if (direction != 2) {
                                                                                                        throw new NoWhenBranchMatchedException();
                                                                                                    }

                                                                                                    logger.log((LoggedEvent) interactions.create(new SeekEventLambda((int) seconds, 9)), false);
                                                                                                } else {
                                                                                                    logger.log((LoggedEvent) interactions.create(new SeekEventLambda((int) seconds, 7)), false);
                                                                                                }
                                                                                            } else {
                                                                                                logger.log((LoggedEvent) interactions.create(new SeekEventLambda((int) seconds, 8)), false);
                                                                                            }
                                                                                        } else if (Intrinsics.areEqual(action, ExitPlayer.INSTANCE)) {
                                                                                            // Exit is the only logged action that passes true as
                                                                                            // log's second argument; toggle and seek pass false.
                                                                                            logger.log((LoggedEvent) interactions.create(PlayerEventLambdas.CLOSE), true);
                                                                                        }
                                                                                    }

                                                                                    // Exit: when a player object is present, W and then
                                                                                    // K are called on it. The exoPlayer field and
                                                                                    // playerRef are then cleared and navigation to
                                                                                    // "Exit" is requested. With the field null, later
                                                                                    // toggle, seek and stop actions skip every player
                                                                                    // call, since each one checks for null first.
                                                                                    boolean exit = action.equals(ExitPlayer.INSTANCE);
                                                                                    PlayerHolder holder = viewModel.playerHolder;
                                                                                    if (exit) {
                                                                                        VideoPlayer player = holder.player;
                                                                                        v76 exoPlayer = player.exoPlayer;
                                                                                        if (exoPlayer != null) {
                                                                                            exoPlayer.W();
                                                                                            exoPlayer.K();
                                                                                        }

                                                                                        player.exoPlayer = null;
                                                                                        StateRefs.set(viewModel.playerRef, null);
                                                                                        NavigationRequest request = new NavigationRequest("Exit");
                                                                                        viewModel.navigator.navigate(request);
                                                                                    } else {
                                                                                        // Toggle takes its direction from the ReadyState
                                                                                        // playing flag: playing leads to Q(false), paused to
                                                                                        // Q(true) after a possible restart. A toggle while
                                                                                        // the state is not ReadyState changes nothing.
                                                                                        boolean toggle = action instanceof TogglePlayback;
                                                                                        jgb state = viewModel.uiState;
                                                                                        if (toggle) {
                                                                                            PlayerUiState uiState = (PlayerUiState) ((z9d) state.a).getValue();
                                                                                            if (uiState instanceof ReadyState) {
                                                                                                if (((ReadyState) uiState).playing) {
                                                                                                    VideoPlayer player = holder.player;
                                                                                                    v76 exoPlayer = player.exoPlayer;
                                                                                                    if (exoPlayer != null) {
                                                                                                        exoPlayer.Q(false);
                                                                                                        player.refresh(false);
                                                                                                    }
                                                                                                } else {
                                                                                                    VideoPlayer player = holder.player;
                                                                                                    v76 exoPlayer = player.exoPlayer;
                                                                                                    if (exoPlayer != null) {
                                                                                                        // Playback ended: jump back to the start of the current item.
                                                                                                        if (exoPlayer.z() == 4) {
                                                                                                            v76 restarted = player.exoPlayer;
                                                                                                            if (restarted != null) {
                                                                                                                restarted.g(restarted.q(), 0L, false);
                                                                                                                player.refresh(false);
                                                                                                            }

                                                                                                            player.refresh(false);
                                                                                                        }

                                                                                                        // Q(true) resumes whatever state the player reports,
                                                                                                        // so play also starts after the restart seek or while
                                                                                                        // the player is still buffering.
                                                                                                        exoPlayer.Q(true);
                                                                                                        player.refresh(false);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        } else if (action instanceof SeekAction) {
                                                                                            // Seek treats seek.seconds as an absolute position,
                                                                                            // not an offset; actions built by id 17 already
                                                                                            // include the 15-second skip. The value is truncated
                                                                                            // to whole seconds and scaled to milliseconds, so
                                                                                            // 37.8 gives 37000. A negative target such as -5.0
                                                                                            // from a skip back near the start is passed on as
                                                                                            // -5000.
                                                                                            SeekAction seek = (SeekAction) action;
                                                                                            if ((PlayerUiState) ((z9d) state.a).getValue() instanceof ReadyState) {
                                                                                                long seconds = (long) seek.seconds;
                                                                                                VideoPlayer player = holder.player;
                                                                                                v76 exoPlayer = player.exoPlayer;
                                                                                                if (exoPlayer != null) {
                                                                                                    exoPlayer.g(exoPlayer.q(), seconds * 1000, false);
                                                                                                    player.refresh(false);
                                                                                                }
                                                                                            }
                                                                                        } else if (action.equals(StopPlayback.INSTANCE)) {
                                                                                            // Stop: J is called only when the present player's
                                                                                            // B() is non-null. The state update below runs
                                                                                            // regardless, even when there is no player.
                                                                                            VideoPlayer player = holder.player;
                                                                                            v76 exoPlayer = player.exoPlayer;
                                                                                            if ((exoPlayer != null ? exoPlayer.B() : null) != null) {
                                                                                                v76 active = player.exoPlayer;
                                                                                                if (active != null) {
                                                                                                    active.J();
                                                                                                }
                                                                                            }

                                                                                            z9d playbackState;
                                                                                            Object value;
                                                                                            // Each pass re-reads player.state and builds a copy
                                                                                            // of that fresh value, repeating until i accepts it,
                                                                                            // so a failed attempt never writes a copy of an
                                                                                            // older value.
                                                                                            do {
                                                                                                playbackState = player.state;
                                                                                                value = playbackState.getValue();
                                                                                            } while (!playbackState.i(value, PlaybackState.copy((PlaybackState) value, 0L, false, false, false, 47)));
                                                                                        }
                                                                                    }

                                                                                    // An action matching none of exit, toggle, seek or
                                                                                    // stop leaves the player and navigation untouched.
                                                                                    return Unit.INSTANCE;
                                                                                }
                                                                            } else {
                                                                                // Id 17: maps a playback control event to a
                                                                                // PlayerAction and forwards it to the target
                                                                                // EventHandler3, whose own id picks the handling
                                                                                // branch; the forwarded call's return value is
                                                                                // dropped.
                                                                                PlaybackControlEvent event = (PlaybackControlEvent) input;
                                                                                PlayerAction action = TogglePlayback.INSTANCE;
                                                                                // SeekTo becomes a seek with direction argument 3 to
                                                                                // its seconds. Skips move 15 from the event
                                                                                // position, so position 40 gives 55 forward or 25
                                                                                // back. Play and pause both become TogglePlayback,
                                                                                // leaving the receiver to pick a direction from its
                                                                                // playing state. Any other event becomes ExitPlayer.
                                                                                if (event instanceof SeekTo) {
                                                                                    action = new SeekAction(3, ((SeekTo) event).seconds);
                                                                                } else if (event instanceof SkipForward) {
                                                                                    action = new SeekAction(1, ((SkipForward) event).position + 15.0F);
                                                                                } else if (event instanceof SkipBackward) {
                                                                                    action = new SeekAction(2, ((SkipBackward) event).position - 15.0F);
                                                                                } else if (!Intrinsics.areEqual(event, PlayPressed.INSTANCE) && !Intrinsics.areEqual(event, PausePressed.INSTANCE)) {
                                                                                    action = ExitPlayer.INSTANCE;
                                                                                }

                                                                                ((EventHandler3) this.target).invoke(action);
                                                                                return Unit.INSTANCE;
                                                                            }
                                                                        } else {
                                                                            // Id 16: answers true when the entry is not equal,
                                                                            // by equals, to the target filter's current entry,
                                                                            // and false for that entry itself.
                                                                            boolean changed = !((ListEntry) input).equals(((EntryFilter) this.target).current);
                                                                            return changed;
                                                                        }
                                                                    } else {
                                                                        // Id 15: the throwable's contents are not read; any
                                                                        // error leads to cancel(false) on the target.
                                                                        Throwable error = (Throwable) input;
                                                                        ((yi8) this.target).cancel(false);
                                                                        return Unit.INSTANCE;
                                                                    }
                                                                } else {
                                                                    // Id 14: applies the copy with 39, then returns the
                                                                    // new config together with a VisibilityEffect
                                                                    // carrying the target's visible flag.
                                                                    return Next.next(ConfigState.copy((ConfigState) input, null, 0, 0, 39), Effects.effects(new VisibilityEffect(((VisibilityChanged) this.target).visible)));
                                                                }
                                                            } else {
                                                                // Id 13: applies the same copy with 39 as id 14,
                                                                // then a second copy whose third argument is 1 when
                                                                // expanded and 2 when collapsed; no effects are
                                                                // returned.
                                                                return Next.next(ConfigState.copy(ConfigState.copy((ConfigState) input, null, 0, 0, 39), null, 0, ((ExpandToggled) this.target).expanded ? 1 : 2, 47));
                                                            }
                                                        } else {
                                                            // Id 12: builds a GridShownEvent wrapped in a
                                                            // LogEventEffect. The comments tab uses the page
                                                            // spec id and the ROOT section. Both paths read the
                                                            // components at call time and stamp
                                                            // System.currentTimeMillis().
                                                            boolean isComments = ((TabKey) input).equals(CommentsTab.INSTANCE);
                                                            PlayerModel model = (PlayerModel) this.target;
                                                            LogEventEffect effect;
                                                            if (isComments) {
                                                                PageSpec page = ((PlayerComponents) model.components.getValue()).pageSpec;
                                                                EventBuilder builder = new GridShownEventBuilder();
                                                                builder.pageId = page.id;
                                                                builder.section = PathSegments.ROOT;
                                                                builder.timestamp = System.currentTimeMillis();
                                                                GridShownEvent event = (GridShownEvent) builder.build();
                                                                effect = new LogEventEffect(event);
                                                            } else {
                                                                // Any tab other than CommentsTab uses the view spec
                                                                // id and never sets a section on the builder.
                                                                ViewSpec view = ((PlayerComponents) model.components.getValue()).viewSpec;
                                                                EventBuilder builder = new GridShownEventBuilder();
                                                                builder.pageId = view.id;
                                                                builder.timestamp = System.currentTimeMillis();
                                                                GridShownEvent event = (GridShownEvent) builder.build();
                                                                effect = new LogEventEffect(event);
                                                            }

                                                            return effect;
                                                        }
                                                    } else {
                                                        ((EventRelay) this.target).consumer.accept((CommentEvent) input);
                                                        // Id 11: the comment event has already gone to the
                                                        // relay's consumer; this branch only returns Unit.INSTANCE.
                                                        return Unit.INSTANCE;
                                                    }
                                                } else {
                                                    // Id 10: builds a CommentsViewModel from the target
                                                    // host's PlayerModel and its dependencies. The
                                                    // selection set and feature flag are read once per
                                                    // call, and each call makes its own loader,
                                                    // CommentDraft and ImageBinder.
                                                    CommentsArgs args = (CommentsArgs) input;
                                                    PlayerModel model = (PlayerModel) ((CommentsHost) this.target).model;
                                                    Set selected = model.selection.selected();
                                                    boolean enabled = model.features.enabled();
                                                    CommentsDependencies deps = model.dependencies;
                                                    CommentsLoader loader = deps.createLoader();
                                                    ProfileInfo profile = (ProfileInfo) deps.profile.getValue();
                                                    CommentDraft draft = new CommentDraft();
                                                    ImageConfig imageConfig = (ImageConfig) deps.images.config;
                                                    ImageBinder binder = new ImageBinder(imageConfig);
                                                    DateFormatter formatter = (DateFormatter) deps.formatter.getValue();
                                                    // show is read again for the title, the cover url,
                                                    // the share uri and the episode uri. A missing show
                                                    // or a missing field becomes "", so none of these
                                                    // four strings reaches the view model as null.
                                                    ikd showInfo = deps.show;
                                                    ShowInfo show = (ShowInfo) showInfo.getValue();
                                                    String title;
                                                    if (show != null) {
                                                        title = show.title();
                                                    } else {
                                                        title = null;
                                                    }

                                                    String showTitle = title == null ? "" : title;
                                                    ShowInfo showForArt = (ShowInfo) showInfo.getValue();
                                                    CoverArt art;
                                                    String coverUrl;
                                                    if (showForArt != null && (art = showForArt.coverArt()) != null) {
                                                        coverUrl = art.image.url;
                                                    } else {
                                                        coverUrl = null;
                                                    }

                                                    String showCover = coverUrl == null ? "" : coverUrl;
                                                    ShowInfo showForUri = (ShowInfo) showInfo.getValue();
                                                    String uri;
                                                    if (showForUri != null) {
                                                        uri = showForUri.uri();
                                                    } else {
                                                        uri = null;
                                                    }

                                                    String showUri = uri == null ? "" : uri;
                                                    TrackingContext tracking = deps.tracking;
                                                    EventLogger logger = tracking.logger;
                                                    PathSegments root = PathSegments.ROOT;
                                                    PageSpec page = new PageSpec(6);
                                                    EventLogger sameLogger = tracking.logger;
                                                    yi9 logAction = new yi9(25, sameLogger);
                                                    LoggerLambda logLambda = new LoggerLambda(26, sameLogger);
                                                    UserInfo user = deps.session.user;
                                                    ShareConfig share = new ShareConfig(showUri, logger, page, logAction, user, logLambda);
                                                    ShowInfo latestShow = (ShowInfo) showInfo.getValue();
                                                    String latestUri = null;
                                                    if (latestShow != null) {
                                                        latestUri = latestShow.uri();
                                                    }

                                                    // episodeUri is read from show.uri(), the same
                                                    // source as showUri; the two can differ only if
                                                    // show's value changes between the reads.
                                                    String episodeUri = latestUri == null ? "" : latestUri;
                                                    CommentsClient client = model.client;
                                                    ReactionsClient reactions = model.reactions;
                                                    Scheduler scheduler = deps.scheduler;
                                                    Router router = deps.router;
                                                    ErrorReporter errors = deps.errors;
                                                    // All three show strings are Strings, so swapping
                                                    // their positions in this call would still compile;
                                                    // the argument order has to match the constructor.
                                                    return new CommentsViewModel(loader, profile, selected, draft, scheduler, binder, router, client, reactions, formatter, showTitle, showCover, share, args, enabled, errors, episodeUri);
                                                }
                                            } else {
                                                // Id 9, the id the second constructor sets: first
                                                // runs PollActions.onUserAction with the target
                                                // components, then publishes a POLL UserEvent
                                                // labelled "User action" to the sink, in that order.
                                                EventSink sink = (EventSink) input;
                                                PollActions.onUserAction.invoke((PlayerComponents) this.target);
                                                InteractionType type = InteractionType.POLL;
                                                InteractionTarget pollTarget = new InteractionTarget(type);
                                                sink.publish(new UserEvent(pollTarget, "User action"));
                                                return Unit.INSTANCE;
                                            }
                                        } else {
                                            // Id 8: detaches a session from its owner. A pending
                                            // InputConnection is handed to session.a and the field
                                            // is then cleared, so a repeated call does not hand it
                                            // over twice.
                                            mt9 session = (mt9) input;
                                            InputConnection connection = session.b;
                                            if (connection != null) {
                                                session.a(connection);
                                                session.b = null;
                                            }

                                            vh7 owner = (vh7) this.target;
                                            if9 sessions = owner.d;
                                            Object[] items = sessions.a;
                                            int size = sessions.c;
                                            int index = 0;
                                            // Linear search over the first c slots using Intrinsics.areEqual.
                                            // When nothing matches, index stays -1 and nothing is
                                            // removed.
                                            while (true) {
                                                if (index >= size) {
                                                    index = -1;
                                                    break;
                                                }

                                                if (Intrinsics.areEqual((u0f) items[index], session)) {
                                                    break;
                                                }

                                                index++;
                                            }

                                            // The owner's b runs whenever c is 0 after the removal
                                            // step, even when the session was not found. For
                                            // example, detaching from an owner that already holds
                                            // no sessions still calls b.
                                            if9 remaining = owner.d;
                                            if (index >= 0) {
                                                remaining.l(index);
                                            }

                                            if (remaining.c == 0) {
                                                owner.b.invoke();
                                            }

                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        // Id 7: makes two ns3.M calls on the scope. The first uses
                                        // the value from ds.g with zero offset and size arguments.
                                        // The second uses qw1.f at the target's topLeft and size,
                                        // so it is issued after, and on top of, the first.
                                        xa4 scope = (xa4) input;
                                        ns3.M(scope, ds.g(2566914048L), 0L, 0L, 0.0F, null, null, 0, 126);
                                        PaddingValues bounds = (PaddingValues) this.target;
                                        long topLeft = bounds.topLeft();
                                        long size = bounds.size();
                                        ns3.M(scope, qw1.f, topLeft, size, 0.0F, null, null, 5, 56);
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    // Id 6: traversal visitor. At the first node whose q is set,
                                    // it clears the target's a flag and cancels the traversal;
                                    // every other node continues it. This branch only clears a and
                                    // never sets it back.
                                    j77 node = (j77) input;
                                    if (node.q) {
                                        ((ijb) this.target).a = false;
                                        return qae.CancelTraversal;
                                    } else {
                                        return qae.ContinueTraversal;
                                    }
                                }
                            } else {
                                // Id 5: copies the loaded content with SelectedState in place,
                                // puts it into a copy of the target model, and returns that model
                                // with a single SaveParams effect.
                                EpisodeLoadedState loaded = (EpisodeLoadedState) input;
                                SelectedState selected = SelectedState.INSTANCE;
                                EpisodeDetailsContent updatedContent = EpisodeDetailsContent.copy(loaded.content, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, false, false, selected, null, false, null, null, false, null, null, -67108865, 7);
                                EpisodeLoadedState updatedState = new EpisodeLoadedState(updatedContent);
                                EpisodeDetailsModel model = EpisodeDetailsModel.copy((EpisodeDetailsModel) this.target, updatedState);
                                // SaveParams is built from the content as it was before the
                                // SelectedState copy, not from the updated content.
                                EpisodeDetailsContent content = loaded.content;
                                String episodeId = content.id;
                                EpisodeLink link = content.link;
                                LinkInfo linkTarget;
                                // Only a ParcelableItem4 link yields its target; any other link,
                                // null included, maps to EpisodeLinkNone.
                                if (link instanceof ParcelableItem4) {
                                    linkTarget = ((ParcelableItem4) link).target;
                                } else {
                                    linkTarget = EpisodeLinkNone.INSTANCE;
                                }

                                // Release offset follows the status ordinal: 0 gives 0.0, 1 gives
                                // content.releaseTime, and any other ordinal gives null.
                                int statusOrdinal = content.status.ordinal();
                                Double durationMillis = null;
                                Double releaseOffset;
                                if (statusOrdinal != 0) {
                                    if (statusOrdinal != 1) {
                                        releaseOffset = null;
                                    } else {
                                        releaseOffset = content.releaseTime;
                                    }
                                } else {
                                    releaseOffset = 0.0;
                                }

                                // The duration is sent only when it changed. It is converted to
                                // milliseconds when it differs from the original: 90 against an
                                // original of 60 gives 90000.0. An equal or absent duration gives
                                // null, and a missing original counts as a change.
                                Number duration = content.duration;
                                if (duration != null) {
                                    double seconds = duration.doubleValue();
                                    Double originalDuration = content.original.duration;
                                    if (originalDuration == null || seconds != originalDuration.doubleValue()) {
                                        durationMillis = seconds * 1000.0;
                                    }
                                }

                                EpisodeDetailsBody body = UiHelpers6.toEpisodeDetailsBody(content, releaseOffset, durationMillis);
                                EpisodeStatus scheduled = EpisodeStatus.SCHEDULED;
                                EpisodeStatus status = content.status;
                                EpisodeType episodeType;
                                // SCHEDULED maps to EpisodeTypeA; every other status maps to
                                // EpisodeTypeB.
                                if (status == scheduled) {
                                    episodeType = EpisodeTypeA.INSTANCE;
                                } else {
                                    episodeType = EpisodeTypeB.INSTANCE;
                                }

                                LinkInfo linkInfo = content.linkInfo;
                                boolean explicit = content.explicit;
                                Set saveParams = Collections.singleton(new SaveParams(episodeId, body, status, linkInfo, linkTarget, episodeType, explicit));
                                return Next.next(model, saveParams);
                            }
                        } else {
                            // Id 4: stores the flag as the text "true" or "false" under
                            // loaded_home_page_cache, only while homeData is still null and a
                            // trace exists. A null input throws NullPointerException on unboxing.
                            boolean loaded = (Boolean) input;
                            ApiServiceHolder holder = (ApiServiceHolder) this.target;
                            if (holder.service.homeData == null) {
                                String value = String.valueOf(loaded);
                                TraceHandle trace = holder.service.trace;
                                if (trace != null) {
                                    trace.putAttribute("loaded_home_page_cache", value);
                                }
                            }

                            return Unit.INSTANCE;
                        }
                    } else {
                        // Id 3: hands the value to the owner's g first and then to the optional i
                        // callback, so the callback runs after g and is skipped when i is null.
                        roe value = (roe) input;
                        pw6 owner = (pw6) this.target;
                        owner.g(value);
                        kotlin.jvm.internal.Lambda callback = owner.i;
                        if (callback != null) {
                            ((Function1) callback).invoke(value);
                        }

                        return Unit.INSTANCE;
                    }
                } else {
                    // Id 2: runs the target's d block with the canvas from g0().h() and the layer
                    // in g0().b; a null block means nothing runs.
                    xa4 scope = (xa4) input;
                    fb1 canvas = scope.g0().h();
                    Function2 block = ((aw6) this.target).d;
                    if (block != null) {
                        block.invoke(canvas, (xv6) scope.g0().b);
                    }

                    return Unit.INSTANCE;
                }
            } else {
                // Id 1: calls the layer's c with the scope on both paths. When flags n and w are
                // both set and l is non-null, the call is wrapped between context.h().g() followed
                // by j(l), and no0.q.
                xa4 scope = (xa4) input;
                xv6 layer = (xv6) this.target;
                hu clipPath = layer.l;
                if (layer.n && layer.w && clipPath != null) {
                    x50 context = scope.g0();
                    long size = context.n();
                    context.h().g();
                    try {
                        ((x50) ((yi9) context.a).b).h().j(clipPath);
                        layer.c(scope);
                    } finally {
                        // no0.q sits in finally, so it runs even when c throws, and it receives
                        // the size that n() returned before the wrapped call.
                        no0.q(context, size);
                    }
                } else {
                    layer.c(scope);
                }

                return Unit.INSTANCE;
            }
        } else {
            // Id 0: ActionGuard.started is static. Across all instances, only the first call that
            // flips it from false to true completes the runner; every later call returns Unit.INSTANCE
            // without touching it.
            if (!ActionGuard.started.compareAndSet(false, true)) {
                return Unit.INSTANCE;
            } else {
                ((ActionRunner) this.target).complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the id at 9 so invoke runs the poll branch with these components as target.
     */
    public EventHandler3(PlayerScope scope, PlayerComponents components) {
        super(1);
        this.$r8$classId = 9;
        this.target = components;
    }
}
