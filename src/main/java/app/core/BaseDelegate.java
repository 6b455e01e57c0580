/*
 * AnnotatedBase subclass that adds nothing beyond passing its annotations up.
 */
package app.core;

public final class BaseDelegate extends AnnotatedBase {
    public BaseDelegate(AnnotationCollection annotations) {
        super(annotations);
    }
}
