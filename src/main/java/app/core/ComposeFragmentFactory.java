/*
 * Produces a fragment's content view in one of two ways, chosen by the constructor used. The
 * constructor taking a DelegateHolder sets mode 0, which builds Compose content inside a
 * ComposeViewWrapper. The one taking a Combiner5 sets mode 1, which hands every argument to that
 * callback. delegate and savedState hold different types per mode, so each branch casts them only
 * to its own types.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class ComposeFragmentFactory extends FragmentHostBase {

    public final int mode;
    public final Object delegate;
    public final androidx.compose.ui.text.CacheTextLayoutInput stateKey;
    public final Object savedState;

    public ComposeFragmentFactory(Combiner5 combiner, androidx.compose.ui.text.CacheTextLayoutInput stateKey, Bundle bundle) {
        this.mode = 1;
        this.delegate = (Lambda) combiner;
        this.stateKey = stateKey;
        this.savedState = bundle;
    }

    @Override
    public final ComposeResult createContent(Context context, FrameLayout frameLayout, LayoutInflater layoutInflater, FragmentScope pickerFragment) {
        switch (mode) {
            case 0: {
                ComposableContent content = (ComposableContent) savedState;
                androidx.compose.ui.text.CacheTextLayoutInput key = stateKey;
                DelegateHolder delegateHolder = (DelegateHolder) delegate;
                ContentProvider contentProvider = new ContentProvider(key, delegateHolder, context, content);
                // The ContentProvider captures the key, delegate, context and the content passed
                // at construction, and is wrapped in a ComposableContent with a fixed key.
                ComposableContent composableContent = new ComposableContent(contentProvider, -301440242, true);
                ComposeViewWrapper composeViewWrapper = new ComposeViewWrapper(context, composableContent);
                EmptyMessage strategy = EmptyMessage.DEFAULT;
                composeViewWrapper.composeView.setViewCompositionStrategy(strategy);
                return composeViewWrapper;
            }
            default: {
                androidx.compose.ui.text.CacheTextLayoutInput key = stateKey;
                // Any mode other than 0 passes the Bundle given at construction along with the
                // context, inflater and container.
                return (ComposeResult) ((Combiner5) (Lambda) delegate).combine(key, context, layoutInflater, frameLayout, (Bundle) savedState);
            }
        }
    }

    @Override
    public final Bundle saveState() {
        switch (mode) {
            case 0: {
                // Both modes serialize the inherited result, returning null while result is null.
                ComposeResult result = this.result;
                return result != null ? result.serialize() : null;
            }
            default: {
                ComposeResult result = this.result;
                return result != null ? result.serialize() : null;
            }
        }
    }

    public ComposeFragmentFactory(androidx.compose.ui.text.CacheTextLayoutInput stateKey, DelegateHolder delegateHolder, ComposableContent content) {
        this.mode = 0;
        this.stateKey = stateKey;
        this.delegate = delegateHolder;
        this.savedState = content;
    }
}
