/*
 * Three ways a number can be encoded: default, signed or fixed.
 */
package app.core;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    NumberEncoding() {
    }
}
