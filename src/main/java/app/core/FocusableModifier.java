/*
 * Compose modifier node that tells the focus properties whether its interop view holds anything
 * focusable.
 */
package app.core;
import androidx.compose.ui.Modifier;

public final class FocusableModifier extends Modifier.Node implements ViewStateListener {
    @Override
    public final void onViewState(FocusProperties viewStatusListener) {
        boolean focus;
        // A detached node reports not focusable without reading the interop view.
        if (this.node.attached && EpisodeUiKt.getInteropView(this).hasFocusable()) {
            focus = true;
        } else {
            focus = false;
        }

        viewStatusListener.setCanFocus(focus);
    }

}
