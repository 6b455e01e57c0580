/*
 * Lists which kind of value a holder carries, each with a fixed int code; VALUE_NOT_SET uses 0.
 */
package app.core;

public enum ValueCase {
    BOOL_VALUE(2),
    LONG_VALUE(3),
    STRING_VALUE(4),
    VALUE_NOT_SET(0);
    
    private final int value;

    private ValueCase(int value2) {
        this.value = value2;
    }
}
