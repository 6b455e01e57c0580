/*
 * Four-argument lambda that chooses what to compose for a slot index: index 0 draws the full slot
 * with every captured value, index 1 places a reduced slot without timeout and secondaryStyle, and
 * any other index composes nothing. The nine captured values are fixed at construction and passed
 * through unchanged on every invocation.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class ComposableSlot
extends Lambda
implements Function4 {
    public final Long id;
    public final long timeout;
    public final ValueCallback primaryStyle;
    public final ValueCallback secondaryStyle;
    public final CalendarModel modifier;
    public final IndexRange shape;
    public final androidx.compose.material3.DatePickerFormatter paddings;
    public final androidx.compose.material3.SelectableDates icon;
    public final androidx.compose.material3.DatePickerColors content;

    public ComposableSlot(Long id, long timeout, ValueCallback primaryStyle, ValueCallback secondaryStyle, CalendarModel modifier, IndexRange shape, androidx.compose.material3.DatePickerFormatter paddings, androidx.compose.material3.SelectableDates icon, androidx.compose.material3.DatePickerColors content) {
        // The 4 passed to Lambda is the arity, matching the four parameters of invoke.
        super(4);
        this.id = id;
        this.timeout = timeout;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.modifier = modifier;
        this.shape = shape;
        this.paddings = paddings;
        this.icon = icon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object slotArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope)scopeArg;
        int slot = ((IntWrapper)slotArg).value;
        SlotComposer composer = (SlotComposer)composerArg;
        ((Number)changedArg).intValue();
        if (slot == 0) {
            // Each branch opens its own replace group with a distinct key, so when the slot index
            // changes the composer replaces the previous branch's content; the matching
            // endReplaceGroup must run before returning.
            composer.startReplaceGroup(-1870116901);
            Long id = this.id;
            long timeout = this.timeout;
            ValueCallback primaryStyle = this.primaryStyle;
            ValueCallback secondaryStyle = this.secondaryStyle;
            CalendarModel modifier = this.modifier;
            IndexRange shape = this.shape;
            androidx.compose.material3.DatePickerFormatter paddings = this.paddings;
            androidx.compose.material3.SelectableDates icon = this.icon;
            androidx.compose.material3.DatePickerColors content = this.content;
            SlotLayouts.drawSlot(id, timeout, primaryStyle, secondaryStyle, modifier, shape, paddings, icon, content, composer, 0);
            composer.endReplaceGroup();
        } else if (slot == 1) {
            composer.startReplaceGroup(-1870098348);
            Long id = this.id;
            ValueCallback primaryStyle = this.primaryStyle;
            CalendarModel modifier = this.modifier;
            IndexRange shape = this.shape;
            androidx.compose.material3.DatePickerFormatter paddings = this.paddings;
            androidx.compose.material3.SelectableDates icon = this.icon;
            androidx.compose.material3.DatePickerColors content = this.content;
            SlotPlaceholder.placeSlot(id, primaryStyle, modifier, shape, paddings, icon, content, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Even an unmatched index opens and closes an empty group, so every call emits exactly
            // one replace group.
            composer.startReplaceGroup(-2138080579);
            composer.endReplaceGroup();
        }
        return NoValue.INSTANCE;
    }
}
