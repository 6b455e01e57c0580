/*
 * An abstract class with no fields or methods, usable only as a shared supertype.
 */
package app.core;

public abstract class EmptyBase2 {
}
