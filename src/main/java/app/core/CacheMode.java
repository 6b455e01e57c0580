/*
 * Enum of three cache settings: AUTOMATIC, ENABLED and DISABLED.
 */
package app.core;

public enum CacheMode {
  AUTOMATIC,
  ENABLED,
  DISABLED,
}
