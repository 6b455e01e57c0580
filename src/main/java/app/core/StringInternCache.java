/*
 * Shared map that returns one canonical String for equal values, backed by String.intern, and
 * bounded by clearing itself at 180 entries.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInternCache extends ConcurrentHashMap {
   public static final StringInternCache shared = new StringInternCache();
   public final Object lock = new Object();

   public StringInternCache() {
      // The initial capacity of 180 matches the clear threshold, with load factor 0.8 and
      // concurrency level 4.
      super(180, 0.8F, 4);
   }

   // Returns the canonical instance of the string; the whole cache is dropped once it holds 180 entries.
   public final String intern(String value) {
      // value must be non-null, since ConcurrentHashMap rejects null keys.
      String cached = (String)this.get(value);
      if (cached != null) {
         return cached;
      } else {
         if (this.size() >= 180) {
            Object lock = this.lock;
            synchronized (lock) {
               // The size is checked again under the lock, so only one thread clears when several
               // see the limit. Entries added between the check and the put can briefly push the
               // size past 180.
               if (this.size() >= 180) {
                  this.clear();
               }
            }
         }

         // The interned string is stored as both key and value, so a later lookup with any equal
         // string returns this same instance.
         String interned = value.intern();
         this.put(interned, interned);
         return interned;
      }
   }
}
