package app.core;

public final class ValueWrapper10 extends UiHelpers8 {
    public final ValueHolder delegate;

    public ValueWrapper10(ValueHolder delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Equality and hashing both depend only on delegate, so wrappers of equal delegates act as the
     * same key.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ValueWrapper10)) {
            return false;
        }

        return ComposeHelpers2.equalsNullable(this.delegate, ((ValueWrapper10)other).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
