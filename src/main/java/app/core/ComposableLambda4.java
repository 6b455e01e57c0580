/*
 * Captures the arguments of a composable call so Compose can run it again when its scope
 * recomposes. Variant 0 replays UiHelpers7.StyledLabel and any other variant replays
 * UiHelpers7.StyledText, each with the same captured text, modifier, style, hub, slot, scale,
 * aspect ratio and defaults mask.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda4 extends Lambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final TextStyleSpec textStyle;
    public final ProcessorHub processorHub;
    public final ContentSlot contentSlot;
    public final float scale;
    public final AspectRatio2 aspectRatio;
    public final int changed;
    public final int defaults;

    public ComposableLambda4(String str, Modifier modifier2, TextStyleSpec textStyle, ProcessorHub processorHub, ContentSlot contentSlot, float f, AspectRatio2 aspectRatio2, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.text = str;
        this.modifier = modifier2;
        this.textStyle = textStyle;
        this.processorHub = processorHub;
        this.contentSlot = contentSlot;
        this.scale = f;
        this.aspectRatio = aspectRatio2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs 1 into the captured changed mask and passes the result through
                // RecomposeScopeImplKt.updateChangedFlags before handing it to the composable. The
                // defaults mask is passed through unchanged.
                UiHelpers7.StyledLabel(this.text, this.modifier, this.textStyle, this.processorHub, this.contentSlot, this.scale, this.aspectRatio, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, so a new variant needs its own case.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers7.StyledText(this.text, this.modifier, this.textStyle, this.processorHub, this.contentSlot, this.scale, this.aspectRatio, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
