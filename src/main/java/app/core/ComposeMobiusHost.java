/*
 * Hosts an InteractivityTab inside a Compose-based controller. Most interface calls go straight to
 * the delegate, while start, stop and the view go to a ComposeController that owns the
 * ComposeView. The constructor resolves default arguments from a bitmask and builds the controller
 * with a HostBridge pointing back at this host. connect wraps the Mobius consumer twice: one copy
 * is kept in callback and the other is handed to the delegate. serialize merges the bundles from
 * both sides.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ComposeMobiusHost implements ConnectableFeature, InteractivityTab, StatefulComponent {

    public final InteractivityTab delegate;
    public final ComposeController controller;
    public final Function1 onChange;
    public final ComposeView view;
    public Function1 callback;

    public ComposeMobiusHost(Context context,
                              ImageProvider imageLoader,
                              ConsumptionViewModel viewModel,
                              InteractivityTab delegate,
                              Function1 onChange,
                              ArrayList extraArgs,
                              HostListener listener,
                              int defaults) {
        // Bits of defaults pick the default value: 0x10 for onChange, 0x20 for the args, 0x40 for the listener
        Function1 resolvedOnChange = (defaults & 0x10) != 0 ? DefaultCallbacks.ON_CHANGE : onChange;
        List resolvedArgs = (defaults & 0x20) != 0 ? (List) EmptyItems.INSTANCE : extraArgs;
        // When bit 0x40 is set the listener is replaced by null, not by a default object.
        HostListener resolvedListener = (defaults & 0x40) != 0 ? null : listener;

        this.delegate = delegate;
        this.onChange = resolvedOnChange;
        // The bridge gets this host while the constructor is still running, before the controller
        // and view fields are assigned.
        HostBridge mup = new HostBridge(this);
        ComposeController controller = new ComposeController(context, imageLoader, viewModel, mup, resolvedArgs, resolvedListener);
        this.controller = controller;
        this.view = controller.composeView;
    }

    @Override
    public final Object getView() { return this.view; }

    @Override
    public final void refresh() { this.delegate.refresh(); }

    @Override
    public final Connection connect(Consumer variant) {
        // Both Function1 wrappers capture the same consumer, and the returned StateConnection is
        // built around this host.
        this.callback = new Function1(variant, 28);
        this.setCallback(new Function1(variant, 29));
        return new StateConnection(18, this);
    }

    @Override
    public final void Content(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-11605866);
        int innerChanged = changed;
        // The caller's changed bits 0 to 2 describe content and bits 4 to 6 describe this host; if
        // they are not set, the composer is asked and 4 is used for changed or 2 for the same.
        if ((changed & 6) == 0) {
            innerChanged = changed | (composer.changed(content) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            innerChanged |= composer.changed(this) ? 32 : 16;
        }
        // Recomposition is skipped only when both parameters are known unchanged; for example 2
        // plus 16 gives 18, and 18 masked with 0x13 is 18.
        if ((innerChanged & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the content bits, masked with 14, are passed on to the delegate.
            this.delegate.Content(content, composer, innerChanged & 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope re-runs Content later with the same content and the original
            // changed flags.
            scope.updateScope(new RecomposeLambda(changed, 14, this, content));
        }
    }

    @Override
    public final void bind(DispatchHolder arg) { this.delegate.bind(arg); }

    @Override
    public final void setItems(ArrayList arg) { this.delegate.setItems(arg); }

    @Override
    public final void onStop() { this.delegate.onStop(); }

    @Override
    public final void submitItems(List arg) { this.delegate.submitItems(arg); }

    @Override
    public final void onModel(Object arg) { this.delegate.onModel(arg); }

    @Override
    public final void stop() { this.controller.stop(); }

    @Override
    public final void start() { this.controller.start(); }

    @Override
    public final PageSession createSession(Context context, PageRequest request, int flags) {
        return this.delegate.createSession(context, request, flags);
    }

    @Override
    public final void bindSession(int arg1, PageSession arg2) { this.delegate.bindSession(arg1, arg2); }

    @Override
    public final void setCallback(Function1 arg) { this.delegate.setCallback(arg); }

    @Override
    public final Object resolve(int arg1, PageRequest arg2) { return this.delegate.resolve(arg1, arg2); }

    @Override
    public final Bundle serialize() {
        Bundle outer = new Bundle();
        // The controller's entries go in first, so a key that the delegate also writes ends up
        // with the delegate's value; a null delegate bundle adds nothing.
        outer.putAll(this.controller.serialize());
        Bundle inner = this.delegate.serialize();
        if (inner != null) {
            outer.putAll(inner);
        }
        return outer;
    }
}
