package app.core;

/**
 * Memberless supertype that InputCombiner and PathShape stand under; no caller reads a member of it.
 */
public interface DrawContent {
}
