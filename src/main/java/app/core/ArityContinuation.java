/*
 * A continuation base that stores a fixed arity and reports it through getArity; toString renders
 * the object as a lambda when there is no completion continuation, and otherwise uses the
 * superclass text.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class ArityContinuation extends RestrictedContinuation implements ArityFunction {
    public final int arity;

    public ArityContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        return this.getCompletion() == null?Reflection.factory.renderLambdaToString(this):super.toString();
    }
}
