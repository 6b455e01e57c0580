/*
 * A single-method interface that supplies a string through value().
 */
package app.core;

public interface ValueHolder {
    String value();
}
