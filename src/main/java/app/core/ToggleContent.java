/*
 * Composable two-argument callback that renders through SharedHelpers with the expanded flag,
 * selected flag and modifier captured at construction, using the composer passed as the first
 * argument.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ToggleContent extends Lambda implements Fn2 {
    public final boolean expanded;
    public final boolean selected;
    public final Modifier modifier;

    public ToggleContent(boolean z, boolean z2, Modifier g, int i) {
        super(2);
        this.expanded = z;
        this.selected = z2;
        this.modifier = g;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The caller's changed value is discarded and updateChangedFlags(1) is passed instead.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        SharedHelpers.render(this.expanded, this.selected, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
