/*
 * Base for a Kotlin type that answers each query it overrides, except toString, by forwarding it
 * to whatever getDelegate returns, while holding two types, primary and secondary, for subclasses.
 * toString renders the type through the shared default renderer instead of the delegate's own
 * text.
 */
package app.core;

import java.util.List;

public abstract class DelegatingSupport extends KotlinTypeBase implements BoundedTypeMarker {
    public final KotlinType primary;
    public final KotlinType secondary;

    public DelegatingSupport(KotlinType primary, KotlinType secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final CompositeAnnotations getConstructorDescriptor() {
        return getDelegate().getConstructorDescriptor();
    }

    /**
     * Called afresh on every forwarded query; returning this would make each query call itself
     * without end.
     */
    public abstract KotlinType getDelegate();

    @Override
    public final TypeArguments getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public BuiltInsModel getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    @Override
    public String toString() {
        return TypeRenderer.defaultRenderer.renderType(this);
    }

    public abstract String describeWith(TypeRenderer renderer, TypeRenderer otherRenderer);
}
