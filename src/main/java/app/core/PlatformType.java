/*
 * Two platform kinds, UNKNOWN first and then ANDROID_FIREBASE. Their ordinals follow declaration
 * order.
 */
package app.core;

public enum PlatformType {
    UNKNOWN,
    ANDROID_FIREBASE;
}
