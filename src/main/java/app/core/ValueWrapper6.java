/*
 * Holds a single Database reference passed in at construction.
 */
package app.core;

public final class ValueWrapper6 {
   public final Database source;

   public ValueWrapper6(Database source) {
      this.source = source;
   }
}
