/*
 * Declares one int type code that each implementer supplies.
 */
package app.core;

public interface TypedValue2 {
   int getType();
}
