/*
 * An abstract modifier element that subclasses extend with a node factory and an attach step. It
 * behaves as a single link in a modifier chain: fold hands only this element to the operation, and
 * any tests only this element. then delegates chaining to PollUiUtils.chainModifier.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BaseModifier implements ValueSource {
    public abstract Modifier.Node createState();

    @Override
    public final Modifier then(final Modifier modifier) {
        return PollUiUtils.chainModifier(this, modifier);
    }

    public abstract void attach(final Modifier.Node mountedView);

    @Override
    public final Object foldIn(final Object o, final Function2 operation) {
        return operation.invoke(o, this);
    }

    @Override
    public final boolean any(final Function1 function1) {
        return (boolean)function1.invoke((Object)this);
    }
}
