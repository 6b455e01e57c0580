/*
 * Wraps one Java annotation as a DefaultsHolder, exposed through a final field.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements DefaultsHolder {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
