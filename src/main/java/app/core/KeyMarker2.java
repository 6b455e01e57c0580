package app.core;

/**
 * Memberless supertype that NameKey3 and TokenKey2 stand under; no caller reads a member of it.
 */
public interface KeyMarker2 {
}
