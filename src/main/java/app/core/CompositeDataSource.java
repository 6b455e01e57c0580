/*
 * Joins the ValueSource and EventSink contracts into one interface type.
 */
package app.core;

public interface CompositeDataSource extends ValueSource, EventSink {}
