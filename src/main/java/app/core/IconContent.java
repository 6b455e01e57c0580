/*
 * Captures a layout together with the state, colors, click handler, shape and size it needs; when
 * Compose invokes it with a composer, it calls the layout's render with those values and returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconContent extends Lambda implements Function2 {
    public final IconLayout layout;
    public final IconState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconColors colors;
    public final Function2 onClick;
    public final ShapeSpec shape;
    public final float width;
    public final float height;
    /**
     * Changed flags from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before rendering.
     */
    public final int changedFlags;

    public IconContent(
        IconLayout iconLayout,
        IconState iconState,
        Modifier noModifier,
        boolean z,
        IconColors iconColors,
        Function2 composeLambda7,
        ShapeSpec shapeSpec,
        float f,
        float f2,
        int i) {
        // Arity 2 for the composer and the boxed flags argument.
        super(2);

        this.layout = iconLayout;
        this.state = iconState;
        this.modifier = noModifier;
        this.enabled = z;
        this.colors = iconColors;
        this.onClick = composeLambda7;
        this.shape = shapeSpec;
        this.width = f;
        this.height = f2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The boxed second argument must be a Number or the cast throws; its value is then dropped
        // in favor of the stored changedFlags.
        Composer composer2 = (Composer) composer;
        ((Number) i).intValue();

        // Width goes before height, both plain floats, so swapping them compiles but transposes
        // the rendered size.
        this.layout.render(
            this.state,
            this.modifier,
            this.enabled,
            this.colors,
            this.onClick,
            this.shape,
            this.width,
            this.height,
            composer2,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
