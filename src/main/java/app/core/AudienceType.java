/*
 * Enum with exactly two constants, Selector and InnerCircle, and no further state.
 */
package app.core;

public enum AudienceType {
    Selector,
    InnerCircle;

    AudienceType() {
    }
}
