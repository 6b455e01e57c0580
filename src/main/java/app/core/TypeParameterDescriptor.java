/*
 * Describes one type parameter of a declaration. It records the parameter's position, nullability,
 * reification and out-variance flags, a bound, and a link to the descriptor it came from.
 * getOriginalDescriptor follows those links until it reaches a descriptor that is its own
 * original. Copies made through copyWithContainer start a new chain, and overridden type
 * parameters are found by position in the container's overridden declarations.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;

public class TypeParameterDescriptor extends DescriptorBase implements TypeParameterMarker, ReadableState {
    public final int index;
    public final boolean nullable;
    public final TypeContext upperBound;
    public final boolean reified;
    /**
     * Never null after construction. A null argument makes this descriptor its own original, which
     * ends the chain that getOriginalDescriptor walks.
     */
    public final TypeParameterDescriptor original;
    public final boolean outVariance;

    public TypeParameterDescriptor(TypedBase containingDeclaration, TypeParameterDescriptor original, int index, AnnotationCollection annotations, Key2 name, TypeContext upperBound, boolean nullable, boolean reified, boolean outVariance, TypeContext upperBounded, DefaultsHolder sourceElement) {
        // The argument named upperBound goes to the base constructor, while the field upperBound
        // is set from upperBounded.
        super(containingDeclaration, annotations, name, upperBound, sourceElement);
        this.index = index;
        this.nullable = nullable;
        this.reified = reified;
        this.outVariance = outVariance;
        this.upperBound = upperBounded;
        this.original = original == null ? this : original;
    }

    @Override
    public final Object accept(DispatchCallbacks visitor, Object data) {
        return visitor.onUpdate(this, data);
    }

    /**
     * The copy gets a null original, so it becomes its own original instead of pointing back here.
     * Annotations and type come from this descriptor's getters, and the source element is reset to
     * DefaultsHolder.DEFAULT.
     */
    public TypeParameterDescriptor copyWithContainer(SubstitutionContext containingDeclaration, Key2 name, int index) {
        AnnotationCollection current_annotations = getAnnotations();
        TypeContext upper_bound = getType();
        // Despite the local name, this value fills the copy's nullable slot, and this.reified
        // fills the reified slot.
        boolean reified = computeNullable();
        DefaultsValue defaultsValue = DefaultsHolder.DEFAULT;
        boolean outVariance = this.outVariance;
        TypeContext originalTypeParameter = this.upperBound;
        return new TypeParameterDescriptor(containingDeclaration, null, index, current_annotations, name, upper_bound, reified, this.reified, outVariance, originalTypeParameter, defaultsValue);
    }

    public final boolean computeNullable() {
        if (this.nullable) {
            ClassifierType typeParameterClassDescriptor = (ClassifierType) (TypedBase) super.getCorrespondingDescriptor();
            // The result is true only when the nullable flag is set and the container's kind is
            // not 2.
            return typeParameterClassDescriptor.getKind() != 2;
        }
        return false;
    }

    public final TypedBase getContainingType() {
        TypedBase containingTypeId = (TypedBase) super.getCorrespondingDescriptor();
        return containingTypeId;
    }

    @Override
    public final TypeParameterDescriptor getOriginalDescriptor() {
        if (this.original == this) {
            return this;
        }
        // Recurses through each original until it reaches one whose original is itself. A chain A
        // -> B -> C, where C is its own original, returns C.
        return this.original.getOriginalDescriptor();
    }

    @Override
    public final DescriptorModel getModel() {
        return null;
    }

    @Override
    public final TypedBase getOriginalContainer() {
        return getOriginalDescriptor();
    }

    @Override
    public final Visibility getVisibility() {
        return Visibilities.TYPE_PARAMETER;
    }

    @Override
    public final SubstitutedDescriptor substitute(TypeSubstitutor typeSubstitutor) {
        // Only an empty substitution is supported: it returns this unchanged, and any other
        // substitution throws UnsupportedOperationException.
        if (typeSubstitutor.substitution.isEmpty()) {
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final CorrespondingDescriptor getCorrespondingDescriptor() {
        TypedBase typeParameterClassDescriptor = (TypedBase) super.getCorrespondingDescriptor();
        return typeParameterClassDescriptor;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Iterable iterable = (Iterable) ((TypedBase) super.getCorrespondingDescriptor()).getOverriddenDescriptors();
        // The list is presized from the source's size, falling back to 10 when the source is not a
        // Collection.
        ArrayList override_candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TypedBase base : (Iterable<TypedBase>) iterable) {
            // Takes the type parameter at this descriptor's index in each overridden declaration.
            // Every overridden declaration therefore needs at least index + 1 type parameters.
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) base.getTypeParameters().get(index);
            override_candidates.add(typeParameterDescriptor);
        }
        // The list is empty when the container overrides nothing.
        return override_candidates;
    }
}
