/*
 * Restart lambda for two timestamp row composables. It captures every argument of one call so that
 * Compose can invoke the call again with the same values. The kind field picks the target: 0 calls
 * RelativeTimestamp with the value as a TimestampValue, and any other kind calls TimestampRow with
 * the value as a String. Both paths pass the captured flags with their low bit set and return
 * Unit.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RowContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final boolean focused;
    public final int kind;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * Change flags captured from the original call. They are reused on every re-invocation in
     * place of the flags Compose supplies at that time.
     */
    public final int select;
    public final boolean selected;
    public final boolean visible;
    public final String tag;
    /**
     * Holds either a TimestampValue or a String, depending on kind. A value of the wrong type for
     * the kind fails at the cast.
     */
    public final Object value;

    public RowContentLambda(final String tag, final Object value, final boolean enabled, final boolean visible, final boolean selected, final boolean focused, final Function1 onClick, final Modifier modifier, final int select, final int kind) {
        super(2);
        this.kind = kind;
        this.tag = tag;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.modifier = modifier;
        this.select = select;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Sets the low bit of the captured flags before updating them, so both composables
                // receive the same adjusted flags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.select | 0x1);
                RowComposables.RelativeTimestamp(this.tag, (TimestampValue)this.value, this.enabled, this.visible, this.selected, this.focused, this.onClick, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.select | 0x1);
                RowComposables.TimestampRow(this.tag, (String)this.value, this.enabled, this.visible, this.selected, this.focused, this.onClick, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
