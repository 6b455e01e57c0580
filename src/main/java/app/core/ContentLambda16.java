/*
 * Three-argument lambda that draws four identical boxes in the item scope, each as wide as the
 * given padding, with the theme's small spacing as aspect ratio, filled with the theme background
 * color and clipped to a rounded shape.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda16 extends Lambda implements Function3 {

    public final float padding;

    public ContentLambda16(float padding) {
        super(3);
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        for (int i = 0; i < 4; i++) {
            // Modifiers apply in the order width, aspect ratio, background, clip; reordering them
            // can change what is drawn.
            BoxLayout.render(ModifierClip.clip(BackgroundModifiers.background(app.core.ComposeBridge.aspectRatio(app.core.ComposeBridge.width(BaseModifier.INSTANCE, this.padding), AppTheme.spacing.getValues().small), ColorBrush.of(AppTheme.colors(composer).background.color)), Shapes.ROUNDED), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
