/*
 * Simple type node whose constructor is a CapturedConstructor; it has no type arguments, and its
 * member scope is an error scope. Each transform (withAnnotations, withNullable, toNullable,
 * refineTyped) builds a new instance instead of changing this one. The nullability and refining
 * copies go through the int-mask constructor, so they come out with marked false.
 */
package app.core;

import java.util.List;

public final class CapturedSimpleType extends SimpleKotlinType implements CapturedTypeTag {
    public final int kind;
    public final CapturedConstructor descriptor;
    public final KotlinTypeBase delegate;
    public final TypeAttributeSet annotations;
    public final boolean nullable;
    public final boolean marked;

    public CapturedSimpleType(int kind, CapturedConstructor descriptor, KotlinTypeBase delegate, TypeAttributeSet annotations, boolean nullable, boolean marked) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.delegate = delegate;
        this.annotations = annotations;
        this.nullable = nullable;
        this.marked = marked;
    }

    @Override
    public final TypeArguments getConstructorValue() {
        return this.descriptor;
    }

    @Override
    public final TypeScope getMemberScope() {
        // Every call builds a fresh error scope through ErrorTypes.createErrorScope(1, true)
        // instead of caching one.
        return ErrorTypes.createErrorScope(1, true);
    }

    @Override
    public final TypeAttributeSet getAnnotationsValue() {
        return this.annotations;
    }

    @Override
    public final List getArguments() {
        return NoItems.LIST;
    }

    @Override
    public final SimpleKotlinType withAnnotations(TypeAttributeSet attributes) {
        // Only the attribute set changes, and marked is carried over, unlike in the other copies.
        return new CapturedSimpleType(this.kind, this.descriptor, this.delegate, attributes, this.nullable, this.marked);
    }

    @Override
    public final KotlinTypeBase refine(RefinerContext context) {
        return refineTyped(context);
    }

    @Override
    public final CapturedSimpleType refineTyped(RefinerContext context) {
        // The refined constructor keeps the first original. If this descriptor has no original,
        // the descriptor itself becomes it, so repeated refinement always points back to the first
        // constructor.
        Projection projection = this.descriptor.projection.refine(context);
        // A supplier bundle is built only when the current descriptor has a supplier; otherwise
        // the refined constructor has none.
        Bundle2 supplier = this.descriptor.supplier != null ? new Bundle2(3, this.descriptor, context) : null;
        CapturedConstructor original = this.descriptor.original;
        if (original == null) {
            original = this.descriptor;
        }
        CapturedConstructor refined = new CapturedConstructor(projection, supplier, original, this.descriptor.parameter);
        KotlinTypeBase o = this.delegate;
        if (o != null) {
            // Mask 32 sets neither bit 8 nor bit 0x10, so the attributes and nullable pass through
            // unchanged and only marked becomes false.
            return new CapturedSimpleType(this.kind, refined, o, this.annotations, this.nullable, 32);
        }
        return new CapturedSimpleType(this.kind, refined, null, this.annotations, this.nullable, 32);
    }

    @Override
    public final SimpleKotlinType withNullable(boolean z) {
        // The same mask 32 applies here, so the new nullability z is kept exactly as given.
        return new CapturedSimpleType(this.kind, this.descriptor, this.delegate, this.annotations, z, 32);
    }

    @Override
    public final KotlinTypeBase toNullable(boolean z) {
        return new CapturedSimpleType(this.kind, this.descriptor, this.delegate, this.annotations, z, 32);
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    // Bit 8 replaces the attributes with the empty set, bit 0x10 clears the nullable flag.
    public CapturedSimpleType(int kind, CapturedConstructor descriptor, KotlinTypeBase delegate, TypeAttributeSet attributes, boolean nullable, int defaults) {
        this(kind, descriptor, delegate, (defaults & 8) != 0 ? TypeAttributeSet.EMPTY : attributes, (defaults & 0x10) != 0 ? false : nullable, false);
    }
}
