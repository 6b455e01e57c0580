/*
 * Captures every argument of one ItemComposables.item call so the Compose runtime can run it again
 * with a new Composer. invoke ignores the value of its second argument, recomputes the changed
 * flags from the captured ones with bit 0 set, and calls item with the same captured values and
 * defaults.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda extends Lambda implements Function2 {
    public final int itemIndex;
    public final Function1 onAction;
    public final String title;
    public final String subtitle;
    public final ItemContent content;
    public final ItemModifier modifier;
    public final Function1 onSecondaryAction;
    public final ItemStyle style;
    public final boolean enabled;
    /**
     * Bitmask passed through RecomposeFlags.update, with the lowest bit forced on, on each re-run.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of item.
     */
    public final int defaults;

    public RecomposeLambda(int itemIndex, Function1 onAction, String title, String subtitle, ItemContent content, ItemModifier modifier, Function1 onSecondaryAction, ItemStyle style, boolean enabled, int changed, int defaults) {
        // Arity 2 matches Function2: a Composer and an int.
        super(2);
        this.itemIndex = itemIndex;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.modifier = modifier;
        this.onSecondaryAction = onSecondaryAction;
        this.style = style;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Re-invokes the composable with the captured arguments
        int changedFlags = RecomposeFlags.update(this.changed | 1);
        ItemComposables.item(this.itemIndex, this.onAction, this.title, this.subtitle, this.content, this.modifier, this.onSecondaryAction, this.style, this.enabled, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
