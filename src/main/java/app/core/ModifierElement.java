/*
 * A modifier element carrying a Dispatcher7 owner. It chains through MathUtils.chainModifier,
 * folds by applying the operation once to itself, tests all with the predicate on itself alone,
 * and resolve returns itself whatever density and measurable are given.
 */
package app.core;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class ModifierElement implements ValueResolver {
	public final Dispatcher7 owner;

	public ModifierElement(Dispatcher7 dispatcher) {
		owner = dispatcher;
	}

	@Override
	public final Modifier then(Modifier p0) {
		return MathUtils.chainModifier(this, p0);
	}

	@Override
	public final Object fold(Object p0, Function2 p1) {
		return p1.invoke(p0, this);
	}

	@Override
	public final Object resolve(Density scope, Object measurable) {
		return this;
	}

	@Override
	public final boolean all(Function1 p0) {
		return (Boolean) p0.invoke(this);
	}
}
