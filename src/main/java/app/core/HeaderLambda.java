/*
 * Compose content lambda that takes a BoxScope, a Composer and a changed-flags int, with its
 * behaviour picked by kind. Kind 0 draws the owner's style as a sized, filled background. Any
 * other kind passes the owner to AuthHolder.DEFAULT_AUTH with flags 8. The constructor stores the
 * owner the same way for every kind.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HeaderLambda extends Lambda implements Function3 {
    public final int kind;
    public final OwnerHolder owner;

    public HeaderLambda(OwnerHolder ownerHolder, int i) {
        super(3);
        this.kind = i;
        switch (i) {
            case 1:
                ComposableLambda composableLambda2 = AuthHolder.DEFAULT_AUTH;
                this.owner = ownerHolder;
                return;
            default:
                this.owner = ownerHolder;
                return;
        }
    }

    @Override // app.core.Function32
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        BoxScope eventProcessor = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Object unit = Unit.INSTANCE;
        OwnerHolder ownerHolder = this.owner;
        int i = this.kind;
        // Every non-zero kind takes this branch, not only kind 1.
        if (i != 0) {
            int spacing = ButtonStyle.DEFAULT_SPACING;
            Integer flags = 8;
            AuthHolder.DEFAULT_AUTH.invoke(ownerHolder, composer, flags);
            return unit;
        } else {
            // Kind 0 draws the padded, filled container of the owner's style.
            final Modifier modifier = app.core.ComposeBridge.requiredSize(Modifier.Companion, ownerHolder.style.padding);
            ButtonStyle buttonStyle = ownerHolder.style;
            StrokeStyle strokeStyle = buttonStyle.shape;
            // The fill and shape come from the same ButtonStyle as the size, and render receives 0
            // as its own changed flags.
            ButtonHelper.render(app.core.ComposeBridge.background(modifier, buttonStyle.fill, strokeStyle), composer, 0);
            return unit;
        }
    }
}
