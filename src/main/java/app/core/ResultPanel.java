/*
 * Provides a panel whose view and start behaviour depend on which constructor built it, recorded
 * in mode. Mode 0 inflates a layout, then fills and wires a result field from a ResultState when
 * started. Mode 1 hosts Compose content and, when started, logs a screen-view event through the
 * host's dependencies. The three Object fields are shared by both modes, each holding a different
 * type per mode.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import fm.anchor.android.R;

public final class ResultPanel implements UiPanel {

    /**
     * 0 for the inflated-layout panel and 1 for the Compose panel; getView and start branch on it.
     */
    public final int mode;
    /**
     * Mode 0 keeps the inflated View here. Mode 1 keeps the context, cast to CommandHandler.
     */
    public final Object view;
    /**
     * Mode 0 keeps the ResultState here. Mode 1 keeps the ComposeView, which getView returns.
     */
    public final Object composeView;
    /**
     * Mode 0 keeps the SelectionState2 callback here. Mode 1 keeps the ScreenHost.
     */
    public final Object arg;


    @Override
    public final View getView() {
        switch (mode) {
            case 0:
                return (View) view;
            default:
                return (ComposeView) composeView;
        }
    }

    @Override
    public final Bundle serialize() { return null; }

    @Override
    public final void start() {
        switch (mode) {
            case 0: {
                View v = (View)this.view;
                ResultState state = (ResultState)this.composeView;
                SelectionState2 callback = (SelectionState2) this.arg;
                // The current result is copied into the text field once per start; edits made
                // later in the field are not written back here.
                String result = state.result.value;

                EditText resultView = v.findViewById(R.id.result_value);
                resultView.setText(result);

                // The click handler receives both the text field and the callback, so the tap acts
                // on whatever the field holds at that moment.
                v.findViewById(R.id.result).setOnClickListener(new ClickHandler2(resultView, callback));
                return;
            }
            default: {
                // Reports that the screen was shown.
                ScreenDependencies deps = ((ScreenHost) arg).dependencies;
                ScreenInfo screen = (ScreenInfo) deps.screen;
                EventBuilder builder = new ScreenEventBuilder();
                builder.screen = screen.name;
                builder.type = EventTypes.SCREEN_VIEW;
                // The event timestamp is wall-clock time taken at the moment the panel is started.
                builder.timestamp = System.currentTimeMillis();
                ScreenEvent event = (ScreenEvent) builder.build();
                ((Resource) deps.logger).log(event);
                return;
            }
        }
    }

    @Override
    public final void stop() {}

    private final void clearState() {
    }

    private final void resetState() {
    }

    public ResultPanel(LayoutInflater inflater, ViewGroup parent, ResultState state, SelectionState2 callback) {
        mode = 0;
        composeView = state;
        arg = callback;
        // The layout is inflated without attaching it to the parent, so the caller decides where
        // it is added.
        view = inflater.inflate(R.layout.page_resultproviding, parent, false);
    }

    public ResultPanel(Context context, ScreenHost host) {
        mode = 1;
        arg = host;
        view = (CommandHandler)context;
        ComposeView composeView = new ComposeView(context);

        // The content lambda captures both the host and this panel, so the Compose content can
        // reach panel state.
        ComposableLambda7 content = new ComposableLambda7(host, this, 2);

        composeView.setContent(new ComposableLambdaImpl(786572933, true, content));

        this.composeView = composeView;
    }
}
