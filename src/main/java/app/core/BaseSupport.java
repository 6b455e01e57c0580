/*
 * Declares an empty abstract base whose subclasses all gain the Tag5 type.
 */
package app.core;

public abstract class BaseSupport implements Tag5 {
}
