/*
 * A source keyed by a ContentType, where equality compares types by reference and the hash comes
 * from the type.
 */
package app.core;

public final class WrappedSource  extends BaseSource {

    public final ContentType type;

    public WrappedSource(ContentType wrappedFlow) {

        this.type = wrappedFlow;

    }

    @Override
    public final boolean equals(Object other) {

        return this == other || (other instanceof WrappedSource && this.type == ((WrappedSource) other).type);

    }

    @Override
    public final int hashCode() {

        return this.type.hashCode();

    }

}
