/*
 * Two-method contract: cancel takes no arguments, and request takes a long count.
 */
package app.core;

public interface Subscription {
   void cancel();

   void request(long count);
}
