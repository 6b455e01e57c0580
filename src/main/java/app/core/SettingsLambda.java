/*
 * A two-argument Compose lambda that stores the arguments of SettingsRows.settingsRow and repeats
 * that call each time it is invoked with a Composer. The incoming flags integer is read and
 * ignored. The flags word passed on is always built from the constant 1, so the restarted call's
 * flags do not depend on the value passed in. All captured fields are final and set once in the
 * constructor.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SettingsLambda extends Lambda implements Function2 {
    public final Modifier $background;
    public final Function1 $content;
    public final boolean $enabled;
    public final boolean $flag1;
    public final boolean $flag2;
    public final boolean $flag3;
    public final ImmutableList $owner;
    public final ShapeState $shape;
    public final CommentsActions $contentScope;
    public final ItemState $state;

    /**
     * Takes the settings row arguments in the same order that invoke passes them on.
     */
    public SettingsLambda(ImmutableList obj, boolean z, ItemState obj2, boolean z2, boolean z3, boolean z4, ShapeState obj3, Function1 obj4, Modifier obj5, CommentsActions obj6, int i) {
        super(2);
        this.$owner = obj;
        this.$enabled = z;
        this.$state = obj2;
        this.$flag1 = z2;
        this.$flag2 = z3;
        this.$flag3 = z4;
        this.$shape = obj3;
        this.$content = obj4;
        this.$background = obj5;
        this.$contentScope = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the fields in constructor order, with the composer and then a flags word derived
        // only from 1.
        SettingsRows.settingsRow(this.$owner, this.$enabled, this.$state, this.$flag1, this.$flag2, this.$flag3, this.$shape, this.$content, this.$background, this.$contentScope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
