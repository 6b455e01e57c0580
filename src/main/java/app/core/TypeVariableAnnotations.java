/*
 * Adapter that reads the declared annotations of a reflected type variable for CollectorContext:
 * one method wraps them all, another looks one up by a MutableClassMapping name. Equality, hashing
 * and the text form all follow the wrapped TypeVariable.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableAnnotations extends PodcastUiHelpers2 implements CollectorContext {
    public final TypeVariable typeVariable;

    public TypeVariableAnnotations(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public final Collection getAnnotations() {
        Collection result;
        // The instanceof test makes a type variable that is not an AnnotatedElement give no
        // annotations instead of failing a cast.
        AnnotatedElement element = this.typeVariable instanceof AnnotatedElement ? (AnnotatedElement)this.typeVariable : null;
        Annotation[] annotations = element == null ? null : element.getDeclaredAnnotations();
        if (annotations == null) {
            // Unavailable annotations give the shared empty list, never null; zero declared
            // annotations still go through wrapAnnotations with an empty array.
            result = EmptyList.INSTANCE;
        } else {
            result = UiHelpers3.wrapAnnotations(annotations);
        }

        return result;
    }

    @Override
    public final AnnotationWrapper getAnnotation(MutableClassMapping fqName) {
        AnnotatedElement element = this.typeVariable instanceof AnnotatedElement ? (AnnotatedElement)this.typeVariable : null;
        Annotation[] annotations = element == null ? null : element.getDeclaredAnnotations();
        // Returns null when annotations are unavailable; otherwise it returns whatever
        // findAnnotation gives for the name.
        return annotations == null ? null : UiHelpers3.findAnnotation(annotations, fqName);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TypeVariableAnnotations) {
            TypeVariable otherVar = ((TypeVariableAnnotations)other).typeVariable;
            if (Intrinsics.areEqual(this.typeVariable, otherVar)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return TypeVariableAnnotations.class.getName() + ": " + this.typeVariable;
    }

}
