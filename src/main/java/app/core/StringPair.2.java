package app.core;

/**
 * equals tolerates null fields through equalsNullable. hashCode calls hashCode on both fields, so
 * each must be non-null when the pair is hashed.
 */
public final class StringPair implements PairEvent {
   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringPair)) {
         return false;
      } else {
         StringPair pair = (StringPair)other;
         if (!Objects2.equalsNullable(this.first, pair.first)) {
            return false;
         } else {
            return Objects2.equalsNullable(this.second, pair.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      return 31 * this.first.hashCode() + this.second.hashCode();
   }
}
