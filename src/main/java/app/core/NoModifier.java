/*
 * Empty modifier. then returns the other modifier unchanged, fold returns the initial value
 * without calling operation, and all is true because there are no elements to test.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class NoModifier implements Modifier {
    public static final NoModifier INSTANCE = new NoModifier();

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final Object fold(Object o, Function2 operation) {
        return o;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }
}
