/*
 * Declares one fetch call that takes a ListSource and a SuspendLambda and returns Object.
 */
package app.core;

public interface ResultProducer {
    Object fetch(ListSource source, SuspendLambda lambda);
}
