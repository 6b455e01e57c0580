/*
 * Immutable triple of a key function, a type function and a content lambda. Key and type are
 * exposed through the KeyedEntry getters, and value is read straight from its field.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class KeyTypeEntry implements KeyedEntry {
   public final Function1 key;
   public final Function1 type;
   public final ContentLambda value;

   public KeyTypeEntry(Function1 key, Function1 type, ContentLambda value) {
      this.key = key;
      this.type = type;
      this.value = value;
   }

   @Override
   public final Function1 getKey() {
      return this.key;
   }

   @Override
   public final Function1 getType() {
      return this.type;
   }
}
