/*
 * Error filter whose shouldHandle never returns: throwing null raises a NullPointerException on
 * every call.
 */
package app.core;

public final class UnhandledErrorPredicate extends ErrorFilterBase {
   @Override
   public boolean shouldHandle(Throwable error) {
      throw null;
   }
}
