/*
 * Single-method callback that receives one untyped value through invoke.
 */
package app.core;

public interface ResultHandler2 {
   void invoke(Object value);
}
