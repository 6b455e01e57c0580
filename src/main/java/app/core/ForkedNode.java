/*
 * Type parameter descriptor that carries an extra lazily computed value. The Function0 runs at
 * most once, on the first access of wrapper. Substitution yields a fresh node with its own lazy.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Type parameter that also holds the result of parameterToModality, wrapped in Lazy.
 */
public final class ForkedNode extends TypeParameterDescriptor {
    public final Lazy wrapper;

    public ForkedNode(Interactive containingDeclaration, TypeParameterDescriptor original, int index, Annotations annotations, Key2 name, TypeContext type, boolean notNullable, boolean reified, boolean inVariance, TypeContext outVariance, DefaultsHolder inVariance2, Function0 parameterToModality) {
        super(containingDeclaration, original, index, annotations, name, type, notNullable, reified, inVariance, outVariance, inVariance2);
        this.wrapper = LazyKt.lazy(parameterToModality);
    }

    @Override // app.core.TypeParameterDescriptor
    public final TypeParameterDescriptor substitute(Substitutor newOwner, Key2 newName, int newIndex) {
        Annotations annotations = getAnnotations();
        TypeContext outVariance = getType();
        boolean notNullable = isNotNullable();
        DefaultsHolder none = DefaultsHolder.NONE;
        // The copy has no original and takes the new owner, name and index. It keeps the
        // annotations, type and flags, resets defaults to NONE, and gets a new WorkCallable tied
        // to this node as its lazy source.
        return new ForkedNode(newOwner, null, newIndex, annotations, newName, outVariance, notNullable, this.isNullable, this.isOuter, this.propertyType, none, new WorkCallable(19, this));
    }
}
