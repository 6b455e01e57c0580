/*
 * Lambda that captures every argument of one PanelDefaults.PanelSurface call, so the composer can
 * re-run that exact call later. Only the Composer is taken from the call's arguments; content
 * slots, shape, colors, elevation and change flags all come from construction.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartRenderer extends Lambda implements Function2 {
    public final ComposableContent content;
    public final ModifierCompanion modifier;
    public final ComposableContent leadingContent;
    public final ComposableContent trailingContent;
    public final ContainerShape shape;
    /**
     * Colors are kept as raw long values and passed on unchanged.
     */
    public final long backgroundColor;
    public final float elevation;
    public final long contentColor;
    public final long leadingColor;
    public final long trailingColor;
    public final long borderColor;
    /**
     * Change flags from the original call; invoke sets the lowest bit and runs the result through
     * updateChangedFlags instead of passing it on as is.
     */
    private final int changed;

    public ChartRenderer(ComposableContent content, ModifierCompanion modifier, ComposableContent leadingContent, ComposableContent trailingContent, ContainerShape shape, long backgroundColor, float elevation, long contentColor, long leadingColor, long trailingColor, long borderColor, int changed) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Number) a2).intValue();
        // The change flags come from the flags captured at construction, independent of the second
        // argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PanelDefaults.PanelSurface(this.content, this.modifier, this.leadingContent, this.trailingContent, this.shape, this.backgroundColor, this.elevation, this.contentColor, this.leadingColor, this.trailingColor, this.borderColor, composer, $changed);
        return Unit.INSTANCE;
    }
}
