/*
 * A composable lambda over a BoxScope that renders one ButtonComponent. Kind 0 renders
 * layoutSpec.dark in the theme's primary colour, and any other kind renders layoutSpec.primary in
 * the secondary colour.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LayoutLambda3 extends Lambda implements Function3 {

    public final int kind;

    public final LayoutSpec layoutSpec;

    public LayoutLambda3(LayoutSpec layoutSpec, int i) {
        super(3);
        this.kind = i;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LayoutSpec layoutSpec = this.layoutSpec;
        switch (i) {
            case 0:
                BoxScope eventProcessor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Apart from the spec field and the colour, both branches pass identical
                // arguments, so those two are the only difference between kinds.
                ButtonComponent.render(layoutSpec.dark, null, AppTheme.current(composer).primary, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            default:
                BoxScope eventProcessor2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ButtonComponent.render(layoutSpec.primary, null, AppTheme.current(composer2).secondary, 0L, null, 0, false, null, 0, null, composer2, 0, 0, 2042);
                return Unit.INSTANCE;
        }
    }
}
