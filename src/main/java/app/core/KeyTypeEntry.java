package app.core;

/**
 * Holds key and type functions plus a content value; value has no accessor here.
 */
public final class KeyTypeEntry implements KeyedEntry {
   public final SingleArgFunction key;
   public final SingleArgFunction type;
   public final ContentLambda value;

   public KeyTypeEntry(SingleArgFunction key, SingleArgFunction type, ContentLambda value) {
      this.key = key;
      this.type = type;
      this.value = value;
   }

   @Override
   public final SingleArgFunction getKey() {
      return this.key;
   }

   @Override
   public final SingleArgFunction getType() {
      return this.type;
   }
}
