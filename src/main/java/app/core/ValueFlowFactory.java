/*
 * Factory whose create wraps a value in a ProvidedEntry owned by this factory, flagging whether
 * the value is null.
 */
package app.core;

public final class ValueFlowFactory extends BaseValueFactory {
    @Override
    public final ProvidedEntry create(Object value) {
        return new ProvidedEntry(this, value, value == null, null, false);
    }

    public ValueFlowFactory(EqualityPolicy policy) {
        super(policy);
    }
}
