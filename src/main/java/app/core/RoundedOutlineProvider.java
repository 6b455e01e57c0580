/*
 * Supplies a view's outline from its host's shape appearance. The host lazily creates and caches a
 * rounded drawable, which is sized to the host's bounds and asked for the outline.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider  extends ViewOutlineProvider {
    public final RoundedHost host;
    public final Rect bounds = new Rect();

    public RoundedOutlineProvider(RoundedHost host) {
        this.host = host;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        RoundedHost host = this.host;
        // With no shape appearance, the outline is left as the caller passed it.
        if (host.shapeAppearance == null) {
            return;
        }
        // Created once and kept on the host, so later calls reuse the same drawable.
        if (host.outlineDrawable == null) {
            host.outlineDrawable = new RoundedDrawable(host.shapeAppearance);
        }
        // The host's bounds are rounded into a reused Rect, so no rectangle is allocated on each
        // call.
        host.boundsRect.round(this.bounds);
        host.outlineDrawable.setBounds(this.bounds);
        host.outlineDrawable.getOutline(outline);
    }
}
