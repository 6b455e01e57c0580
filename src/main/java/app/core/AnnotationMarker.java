package app.core;

/**
 * An annotation on a span of text (VerbatimAnnotation).
 */
public interface AnnotationMarker {
}
