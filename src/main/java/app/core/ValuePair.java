/*
 * Immutable pair of a PrimaryKind and a SecondaryKind. equals compares both fields by reference
 * identity, and hashCode combines them as first hash * 31 + second hash, so a null field makes
 * hashCode throw.
 */
package app.core;

public final class ValuePair extends BaseValue {
   public final SecondaryKind second;
   public final PrimaryKind first;

   public ValuePair(PrimaryKind first, SecondaryKind second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValuePair)) {
         return false;
      } else if (this.first != ((ValuePair)other).first) {
         return false;
      } else {
         return this.second == ((ValuePair)other).second;
      }
   }

   @Override
   public int hashCode() {
      return this.first.hashCode() * 31 + this.second.hashCode();
   }
}
