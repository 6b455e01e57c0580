/*
 * Empty abstract class with no members; only its type carries meaning.
 */
package app.core;

public abstract class Marker31 {
}
