/*
 * Three modes, IGNORE, WARN and STRICT, whose ordinals follow this declaration order.
 */
package app.core;

public enum ValidationMode {
   IGNORE,
   WARN,
   STRICT;
}
