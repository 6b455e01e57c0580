/*
 * Wraps a function from a PlacedElement to a number, and readFrom returns that number as an int.
 * equals, hashCode and toString all defer to the wrapped function, so two blocks are equal only
 * when their functions are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LineProviderBlock extends ComposeHelper {
    public final Function1 lineProvider;

    public LineProviderBlock(Function1 function1) {
        super(0);
        this.lineProvider = function1;
    }

    @Override
    public final int readFrom(PlacedElement placeable) {
        // The function must return a Number. intValue drops any fraction, so 3.7 becomes 3.
        return ((Number) this.lineProvider.invoke(placeable)).intValue();
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;

        if (!(any instanceof LineProviderBlock)) return false;
        return Intrinsics.areEqual(this.lineProvider, ((LineProviderBlock) any).lineProvider);
    }

    @Override
    public final int hashCode() {
        return this.lineProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "Block(lineProviderBlock=" + this.lineProvider + ")";
    }
}
