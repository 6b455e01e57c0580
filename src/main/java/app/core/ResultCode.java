/*
 * Two-value outcome: SUCCESS or FAILURE.
 */
package app.core;

public enum ResultCode {
  SUCCESS,
  FAILURE;
}
