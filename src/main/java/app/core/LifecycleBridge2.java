/*
 * Routes Android lifecycle callbacks to one of several targets, chosen by the kind number given at
 * construction, so one observer class serves many unrelated owners. Each callback switches on
 * kind, casts target to the type that kind expects and acts, and ignores every event that kind
 * does not handle. Kind 2 drives a page navigator through loading and ready states, kind 3 reports
 * resume as true and pause as false to an emitter, kind 4 starts and stops a ticker, and kinds
 * above 4 pause, resume and close a playback session.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

public final class LifecycleBridge2 implements LifecycleCallbacks {
    /**
     * Chooses the branch in every callback; target must match the type that branch casts to, or
     * the cast throws ClassCastException on the first event it handles.
     */
    public final int kind;
    public final Object target;

    public LifecycleBridge2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void noOpCreateEmojiInit(LifecycleOwner hasLifecycle) {
    }

    private final void noOpCreateContinuation(LifecycleOwner hasLifecycle) {
    }

    private final void noOpCreateEmitter(LifecycleOwner hasLifecycle) {
    }

    private final void noOpCreateTicker(LifecycleOwner hasLifecycle) {
    }

    private final void noOpCreateSession(LifecycleOwner hasLifecycle) {
    }

    private final void noOpDestroyEmojiInit(LifecycleOwner hasLifecycle) {
    }

    private final void noOpDestroyContinuation(LifecycleOwner hasLifecycle) {
    }

    private final void noOpDestroyEmitter(LifecycleOwner hasLifecycle) {
    }

    private final void noOpDestroyTicker(LifecycleOwner hasLifecycle) {
    }

    private final void noOpPauseEmojiInit(LifecycleOwner hasLifecycle) {
    }

    private final void noOpPauseContinuation(LifecycleOwner hasLifecycle) {
    }

    private final void noOpPausePage(LifecycleOwner hasLifecycle) {
    }

    private final void noOpPauseTicker(LifecycleOwner hasLifecycle) {
    }

    private final void noOpResumeContinuation(LifecycleOwner hasLifecycle) {
    }

    private final void noOpResumePage(LifecycleOwner hasLifecycle) {
    }

    private final void noOpResumeTicker(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStartEmojiInit(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStartPage(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStartEmitter(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStartSession(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStopEmojiInit(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStopContinuation(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStopPage(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStopEmitter(LifecycleOwner hasLifecycle) {
    }

    private final void noOpStopSession(LifecycleOwner hasLifecycle) {
    }

    @Override
    public final void onCreate(LifecycleOwner source) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // Each create pushes LOADING to the navigator's subject, but onLoading runs only
                // while loadingStarted is still false.
                Navigator2 navigator = ((PageHost) target).navigator;
                ViewState viewState = ViewState.LOADING;
                navigator.stateSubject.onNext(viewState);
                if (!navigator.loadingStarted) {
                    navigator.onLoading.invoke();
                }
                // Set after the check so later creates, from this or any bridge sharing the
                // navigator, skip the callback.
                navigator.loadingStarted = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // Destroy mirrors create: READY is always emitted, onReady only while readyReached
                // is still false.
                Navigator2 navigator = ((PageHost) target).navigator;
                ViewState viewState = ViewState.READY;
                navigator.stateSubject.onNext(viewState);
                if (!navigator.readyReached) {
                    navigator.onReady.invoke();
                }
                navigator.readyReached = true;
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                ((SessionHandle) target).close();
                return;
        }
    }

    @Override
    public final void onPause(LifecycleOwner source) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // Kind 3 sends false on pause and true on resume, giving a stream that is true
                // between resume and pause.
                Boolean bool = Boolean.FALSE;
                ((ObservableEmitter) target).onNext(bool);
                return;
            case 4:
                return;
            default:
                PlaybackController2 playbackController2;
                // Pauses only when the session and its controller both exist; a null session or
                // controller makes this a no-op.
                PlayerSession playerSession = ((SessionHandle) target).session;
                if (playerSession != null) {
                    playbackController2 = playerSession.controller;
                } else {
                    playbackController2 = null;
                }
                if (playbackController2 != null) {
                    playbackController2.pause();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner source) {
        switch (kind) {
            case 0:
                Handler handler;
                // Handler.createAsync exists from API 28, so older releases fall back to an
                // ordinary Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // DeferredAction(3) runs 500 ms later on the main thread, not inside the resume
                // callback itself.
                handler.postDelayed(new DeferredAction(3), 500);
                ((ObservableLifecycle) target).removeObserver(this);
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                Boolean bool = Boolean.TRUE;
                ((ObservableEmitter) target).onNext(bool);
                return;
            case 4:
                return;
            default:
                PlaybackController2 playbackController2;
                PlayerSession playerSession = ((SessionHandle) target).session;
                if (playerSession != null) {
                    playbackController2 = playerSession.controller;
                } else {
                    playbackController2 = null;
                }
                // Skips all work when the player is already playing, or when there is no session
                // or controller to drive.
                if (playbackController2 != null && playbackController2.player.isPlaying()) {
                    return;
                }
                if (playerSession == null) {
                    return;
                }
                PlaybackController2 controller = playerSession.controller;
                if (controller == null) {
                    return;
                }
                // Resume playback unless already playing, then post the current position to every listener.
                EventKey eventKey = controller.eventKey;
                // retryCount is zeroed on every resume that reaches the controller, even when the
                // player turns out to be playing just below.
                controller.retryCount = 0;
                PlayerEngine player = controller.player;
                if (player.isPlaying()) {
                    return;
                }
                // A player needing restart is restarted; otherwise playback state 1 only gets
                // prepare on its output, and any other state is left as is.
                if (player.needsRestart()) {
                    player.restart();
                } else if (player.getPlaybackState() == 1) {
                    PlaybackOutput idleOutput = player.output;
                    if (idleOutput != null) {
                        idleOutput.prepare();
                    }
                }
                // setPlayWhenReady(true) is applied after either branch; a null output skips it.
                PlaybackOutput output = player.output;
                if (output != null) {
                    output.setPlayWhenReady(true);
                }
                // Position and wall-clock time are sampled once, so every listener receives the
                // same pair.
                long position = player.getPosition();
                EventDispatcher dispatcher = controller.dispatcher;
                long currentTimeMillis = System.currentTimeMillis();
                // Each listener registered for the controller's event key gets its own
                // PositionUpdateTask posted to the dispatcher's handler rather than called inline.
                for (PlaybackListener listener : (List<PlaybackListener>) dispatcher.listenersFor(eventKey)) {
                    PositionUpdateTask task = new PositionUpdateTask(listener, position, currentTimeMillis, 6);
                    ((Handler) dispatcher.handler).post(task);
                }
                return;
        }
    }

    @Override
    public final void onStart(LifecycleOwner source) {
        switch (kind) {
            case 0:
                return;
            // Kind 1 resumes the waiting continuation with Unit on start; each later start calls
            // resumeWith again on the same object.
            case 1:
                ((AwaitingContinuation) target).resumeWith(Unit.INSTANCE);
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                Ticker ticker = ((TickerHolder) target).ticker;
                // A null ticker makes start a no-op; onStop applies the same check before
                // stopping.
                if (ticker != null) {
                    ticker.start();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop(LifecycleOwner source) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                Ticker ticker = ((TickerHolder) target).ticker;
                if (ticker != null) {
                    ticker.stop();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds a kind 0 bridge; only the lifecycle is kept, as target.
     */
    public LifecycleBridge2(EmojiCompatInitializer initializer, ObservableLifecycle lifecycle) {
        this.kind = 0;
        this.target = lifecycle;
    }
}
