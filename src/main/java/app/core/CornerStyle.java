/*
 * Four corner-rounding choices; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum CornerStyle {
    StartRounded,
    Rectangle,
    EndRounded,
    RoundedRectangle;

    CornerStyle() {
    }
}
