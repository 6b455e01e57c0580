/*
 * Key that pairs a type with a marker class, where NoQualifier marks a key without a qualifier.
 * Two keys are equal only when both classes match and the other object's class is exactly TypeKey.
 */
package app.core;

public final class TypeKey {
   public final Class marker;
   public final Class type;

   public TypeKey(Class marker, Class type) {
      this.marker = marker;
      this.type = type;
   }

   public static TypeKey forType(Class type) {
      // Builds an unqualified key by using NoQualifier as the marker.
      return new TypeKey(NoQualifier.class, type);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TypeKey.class == other.getClass()) {
         TypeKey key = (TypeKey)other;
         return !this.type.equals(key.type) ? false : this.marker.equals(key.marker);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode() * 31 + this.marker.hashCode();
   }

   @Override
   public final String toString() {
      // An unqualified key prints only the type name, e.g. java.lang.String. A qualified key
      // prints @, the marker name, a space and then the type name.
      return this.marker == NoQualifier.class ? this.type.getName() : "@" + this.marker.getName() + " " + this.type.getName();
   }
}
