/*
 * Annotation with no elements, so applying it only marks the target.
 */
package app.core;

public @interface MarkerAnnotation2 {
}
