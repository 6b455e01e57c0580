/*
 * Member-less marker annotation. With default retention it is kept in class files but is not
 * visible to reflection at run time.
 */
package app.core;

public @interface MarkerAnnotation {
}
