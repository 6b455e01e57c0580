/*
 * A connectable feature with two modes chosen by constructor: kind 0 owns a ComposeView built over
 * a selection state, and kind 1 wraps an upload view model fed by an observable. connect wires the
 * consumer in, through a bridge stored in listener for kind 0 or the host's event listener for
 * kind 1, and returns a connection bound to this instance. For kind 1, start subscribes to the
 * source on the given scheduler and stop disposes that subscription. Kind 0's start only pushes a
 * new selection update into the host. serialize returns null for both kinds.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ComposeViewWrapper2 implements ConnectableFeature {
    public final int kind;
    public final Object host;
    public final CommandHandler commandHandler;
    public final Object helper;
    public final Object source;
    public final Object stateHolder;
    // Holds the ComposeView for kind 0 and the active subscriptions for kind 1.
    public Object content;
    /**
     * Set by the kind 1 constructor; for kind 0 it is assigned in connect.
     */
    public Object listener;

    public ComposeViewWrapper2(UploadViewModel host, CommandHandler commandHandler, Scheduler scheduler, Observable source, DelegatingHandler2 stateHolder, SetupFlowDependencies listener) {
        kind = 1;
        this.host = host;
        this.commandHandler = commandHandler;
        this.helper = scheduler;
        this.source = source;
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    private void noop() {}

    @Override
    public Object getView() {
        switch (kind) {
            case 0:
                // The view is created in the kind 0 constructor, so it exists before connect or
                // start is called.
                return (ComposeView) content;
            default:
                return (UploadViewModel) host;
        }
    }

    @Override
    public Connection connect(Consumer consumer) {
        switch (kind) {
            case 0:
                listener = new ConsumerBridge(17, this, consumer);
                return new WrapperConnection(19, this);
            default:
                {
                    EventBridge bridge = new EventBridge(2, this, consumer);
                    ((UploadViewModel) host).eventListener = bridge;
                    return new WrapperConnection(25, this);
                }
        }
    }

    @Override
    public Bundle serialize() {
        switch (kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void start() {
        switch (kind) {
            case 0:
                {
                    SelectionUpdate update = new SelectionUpdate();
                    ((SelectionState2) host).setUpdate(update);
                    return;
                }
            default:
                {
                    CompositeDisposable disposable = new CompositeDisposable();
                    content = disposable;
                    // BUFFER queues every event while the subscriber lags, and observeOn delivers
                    // them on the scheduler held in helper.
                    disposable.add(((Observable) source).toFlowable(BackpressureStrategy.BUFFER).observeOn((Scheduler) helper)
                            .subscribe(new EventSubscriber(7, this)));
                    return;
                }
        }
    }

    @Override
    public void stop() {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    CompositeDisposable disposable = (CompositeDisposable) this.content;
                    // The null check lets stop run even if start never ran; content is cleared
                    // afterwards.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    this.content = null;
                    break;
                }
        }
    }

    public ComposeViewWrapper2(Context context, SelectionState2 selectionState, CommandHandler commandHandler, InsetsManager insetsManager, MultiRoleHolder roleHolder) {
        kind = 0;
        this.host = selectionState;
        this.commandHandler = commandHandler;
        this.helper = insetsManager;
        this.source = roleHolder;
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.stateHolder = SnapshotStateKt.mutableStateOf(new AppHelpers3(AppHelpers2.NOT_ACCEPTED, false, false, false, false), SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = new ComposeView(context, null, 0);
        // stateHolder and the other fields are assigned above, before WrapperContent captures this
        // wrapper.
        WrapperContent wrapperContent = new WrapperContent(this, 2);
        view.setContent(new ComposableContent(wrapperContent, 655253212, true));
        this.content = view;
    }
}
