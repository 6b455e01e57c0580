/*
 * Final subclass of BaseHolder that adds no fields or behaviour of its own.
 */
package app.core;

public final class EmptyHolder2 extends BaseHolder {}
