/*
 * Composable two-argument callback that renders the captured source through the theme with the
 * stored modifier, colors, enabled flag and size.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SurfaceContent extends Lambda implements Fn2 {
    public final Theme theme;
    public final ContentSource source;
    public final Modifier modifier;
    public final Colors colors;
    public final boolean enabled;
    public final long size;

    public SurfaceContent(Theme theme, ContentSource source, Modifier modifier, Colors colors, boolean z, long j2, int i) {
        super(2);
        this.theme = theme;
        this.source = source;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = z;
        this.size = j2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The caller's changed value is discarded and updateChangedFlags(196609) is passed
        // instead.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        Modifier modifier = this.modifier;
        Colors colors = this.colors;
        // Arguments go to the theme's render in the order they were stored, followed by the
        // composer and the recomputed flags; all drawing happens inside render.
        this.theme.render(this.source, modifier, colors, this.enabled, this.size, composer, flags);
        return Unit.INSTANCE;
    }
}
