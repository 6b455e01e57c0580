/*
 * Compose restart callback that stores the arguments of one GradientContainer call. When invoked
 * with a composer, it calls PodcastUiHelpers.GradientContainer again with those arguments. The
 * second argument is unboxed and then discarded.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class MediaUpdateAction implements Function2 {
    public Modifier modifier;
    public Shape shadow;
    public long color1;
    public long color2;
    public float radius;
    public ComposableLambda content;
    public int flags;
    public int defaults;

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        ((Integer) ignored).intValue();
        // Following Compose's generated restart pattern, OR-ing 1 into the saved change flags
        // marks this as a forced re-run before the flags are adjusted by updateChangedFlags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
        PodcastUiHelpers.GradientContainer(modifier, shadow, color1, color2, radius, content, composer, mask, defaults);
        return Unit.INSTANCE;
    }
}
