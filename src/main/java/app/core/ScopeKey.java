/*
 * Key made of a KeyType and an enabled flag, equal to another ScopeKey when both match.
 */
package app.core;

public final class ScopeKey extends ScopeKeyBase {
   public final boolean enabled;
   public final KeyType key;

   public ScopeKey(KeyType key, boolean enabled) {
      this.key = key;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean allowed = true;
      if(this != other) {
         if(other instanceof ScopeKey) {
            ScopeKey updated = (ScopeKey)other;
            // key is compared by reference, so two distinct but equal KeyType objects make the
            // keys unequal.
            if(this.key != updated.key || this.enabled != updated.enabled) {
               allowed = false;
            }
         } else {
            allowed = false;
         }
      }

      return allowed;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are Boolean's hash values for true and false.
      return this.key.hashCode() * 31 + (this.enabled?1231:1237);
   }
}
