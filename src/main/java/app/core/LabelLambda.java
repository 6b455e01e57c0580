/*
 * Compose lambda of three arguments with two behaviours chosen by variant, which each constructor
 * fixes through its parameter order. The (String, boolean) constructor draws body text in a Box
 * scope, and the (boolean, String) constructor draws a formatted number.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LabelLambda extends Lambda implements Function3 {
    public final int variant;
    public final String text;
    public final boolean highlighted;

    public LabelLambda(String str, boolean z) {
        super(3);
        this.variant = 0;
        this.text = str;
        this.highlighted = z;
    }

    @Override // app.core.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BoxScope eventProcessor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Each branch opens its own replace group with a distinct key, so toggling
                // highlighted swaps groups instead of reusing slots. highlighted picks the accent
                // text colour; otherwise the base colour is used.
                if (this.highlighted) {
                    composer.startReplaceGroup(-1513219783);
                    j = AppTheme.of(composer).accentColors.text;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1513218667);
                    j = AppTheme.of(composer).baseColors.text;
                    composer.endReplaceGroup();
                }
                ButtonComponent.BodyText(this.text, null, null, j, null, 0, false, null, 0, null, composer, 0, 0, 2038);
                return unit;
            default:
                double value = ((Number) obj).doubleValue();
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // If the caller left the value's change bits (mask 6) unset, they are computed
                // here: 4 when the value changed and 2 when it did not. With flags 0 and an
                // unchanged value, i becomes 2.
                int i = (changedFlags & 6) == 0 ? (composer2.changed(value) ? 4 : 2) | changedFlags : changedFlags;
                if ((i & 19) != 18 || !composer2.getSkipping()) {
                    // (i << 3) & 112 moves the bits from the first argument's slot to the second,
                    // where FormattedValueText takes value.
                    EffectUtils.FormattedValueText(this.highlighted, value, this.text, composer2, (i << 3) & 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public LabelLambda(boolean z, String str) {
        super(3);
        this.variant = 1;
        this.highlighted = z;
        this.text = str;
    }
}
