/*
 * Page element that hosts Compose content. The constructor builds one ComposeView with a fixed id,
 * a disposal strategy and content built around this wrapper, and getView hands that view out.
 * Commands go through dispatch, the start and stop lifecycle calls do nothing, and no state is
 * saved.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComposeViewWrapper implements PageElement, CommandHandler {
    public final ComposableLambda callbacks;
    public final ArrayList pendingItems;
    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeViewWrapper(final Context context, ComposableLambda callbacks) {
        this.callbacks = callbacks;
        this.pendingItems = new ArrayList();
        ComposeView composeView2 = new ComposeView(context, null, 0, 6, null);
        composeView2.setId(R.id.compose_view);
        composeView2.setViewCompositionStrategy(EmptyMessage.DISPOSE_STRATEGY);
        // ComposeContentBuilder receives this wrapper with selector 1. callbacks and pendingItems
        // are already assigned by this point.
        composeView2.setContent(new ComposableLambdaImpl(-225733533, true, new ComposeContentBuilder(this, 1)));
        this.composeView = composeView2;
    }

    @Override
    public final Object getView() {
        return this.composeView;
    }

    @Override
    public final boolean dispatch(Command command) {
        ArrayList pendingItems = this.pendingItems;
        // With no pending items the loop is skipped, and dispatch reports the command as not
        // handled by returning false.
        if (pendingItems == null || !pendingItems.isEmpty()) {
            Iterator iterator = pendingItems.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                // A pending item always fails its cast here.
                throw new ClassCastException();
            }
        }
        return false;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }



    @Override
    public final Bundle serialize() {
        // Returning null means this element contributes no saved state.
        return null;
    }

    static {
        int stability = ComposeView.k;
    }
}
