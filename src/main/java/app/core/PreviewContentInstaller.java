/*
 * Places a composable into a preview activity's window. It looks for a ComposeView as the first
 * child of the content root and, if found, just swaps its content. Otherwise it creates a new
 * ComposeView, attaches lifecycle, view model store and saved state owners to the decor view where
 * none exist, then sets the view as the activity content.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;

public abstract class PreviewContentInstaller {
    /**
     * -2 is WRAP_CONTENT in both dimensions.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setPreviewContent(PreviewActivity previewActivity, ComposableLambdaImpl composableLambda2) {
        ComposeView composeView;
        View childAt = ((ViewGroup) previewActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        // The reuse path only replaces content; owner setup happens only for a newly created view.
        if (composeView != null) {
            // The parent composition context is cleared before new content is set, in both paths.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda2);
            return;
        }
        ComposeView composeView2 = new ComposeView(previewActivity, null, 0, 6, null);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda2);
        View decorView = previewActivity.getWindow().getDecorView();
        // Each owner is set only when missing, so existing owners on the decor view are not
        // overwritten.
        if (UiHelpers5.findLifecycleOwner(decorView) == null) {
            UiHelpers5.setViewLifecycleOwner(decorView, previewActivity);
        }
        if (UiHelpers2.findViewModelStoreOwner(decorView) == null) {
            UiHelpers2.setViewModelStoreOwner(decorView, previewActivity);
        }
        if (EventFactory.findSavedStateOwner(decorView) == null) {
            EventFactory.setSavedStateOwner(decorView, previewActivity);
        }
        // The view is added last, after its content and the decor view's owners are in place.
        previewActivity.setContentView(composeView2, layoutParams);
    }
}
