/*
 * Restart lambda that captures every argument of one MiscHelpers2.SeriesLegendChart call. When
 * Compose invokes it with a Composer, it repeats that call with the captured values.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda8 extends Lambda implements Function2 {
    /**
     * The constructor's listModel and shareModel arguments are stored as state and parameters, and
     * invoke passes them back in the same positions.
     */
    public final ListModel state;
    public final boolean enabled;
    public final NamedFlags parameters;
    public final boolean selected;
    public final boolean expanded;
    public final boolean pinned;
    public final boolean locked;
    public final Function1 onSelect;
    public final androidx.compose.foundation.layout.AndroidWindowInsets modifier;
    public final ShowRepository repository;
    /**
     * Changed-bits of the original call, reused on each invocation.
     */
    public final int flags;

    public ComposeLambda8(ListModel listModel, boolean enabled, NamedFlags shareModel, boolean selected, boolean expanded, boolean pinned, boolean locked, Function1 onSelect, androidx.compose.foundation.layout.AndroidWindowInsets modifier, ShowRepository repository, int flags) {
        // Arity 2: the Composer and an int.
        super(2);
        this.state = listModel;
        this.enabled = enabled;
        this.parameters = shareModel;
        this.selected = selected;
        this.expanded = expanded;
        this.pinned = pinned;
        this.locked = locked;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.repository = repository;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured flags, then passes them through Compose's
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ListModel listModel = this.state;
        boolean enabled = this.enabled;
        NamedFlags shareModel = this.parameters;
        boolean expanded = this.expanded;
        boolean pinned = this.pinned;
        boolean locked = this.locked;
        // Argument order here must match SeriesLegendChart's parameters, with the composer and
        // flags last.
        MiscHelpers2.SeriesLegendChart(listModel, enabled, shareModel, this.selected, expanded, pinned, locked, this.onSelect, this.modifier, this.repository, composer, changed);
        // Returns Unit.INSTANCE as the call's result.
        return Unit.INSTANCE;
    }
}
