/*
 * Modifier node whose show passes the paint scope to callback before calling drawChildren;
 * callback must be set first.
 */
package app.core;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ActionHandler3 extends Modifier.Node implements PlaybackController
{
    public Function1 callback;

    @Override
    public final void dismiss2() {
    }

    @Override
    public final void show(final PaintScope paintScope) {
        this.callback.invoke(paintScope);
        paintScope.drawChildren();
    }
}
