/*
 * Compose lambda that renders title with modifier through one of two composables, chosen by kind:
 * 0 calls SearchIcons24Cache.m, and any other value calls UiUtils4.RssFeedText.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;


public final class TitledContent2 extends Lambda implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;

    public TitledContent2(int ignored, int kind, String title, Modifier modifier) {
        super(2);
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();

        // param2 is only converted to int, which throws ClassCastException if it is not a Number;
        // both callees get updateChangedFlags(1) as their flags.
        switch (kind) {
            case 0: {
                String title = this.title;
                SearchIcons24Cache.m(RecomposeScopeImplKt.updateChangedFlags(1), title, composer, modifier);
                return Unit.INSTANCE;
            }
            default: {
                String title1 = this.title;
                UiUtils4.RssFeedText(RecomposeScopeImplKt.updateChangedFlags(1), title1, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
