/*
 * Base-16 codec over a 16-character alphabet. encodeTable caches, for every byte value, the
 * characters for its two nibbles. decodeTo turns each character pair back into one byte.
 */
package app.core;

import com.google.common.io.BaseEncoding;

public final class HexEncoding extends BaseEncodingBase {
   public final char[] encodeTable = new char[512];

   public HexEncoding(EncodingAlphabet alphabet) {
      super(alphabet, (Character)null);
      char[] chars = alphabet.chars;
      int length = chars.length;
      boolean validLength;
      if (length == 16) {
         validLength = true;
      } else {
         validLength = false;
      }

      // Any alphabet that is not exactly 16 characters long is rejected here.
      UiUtils3.checkArgument(validLength);

      // Upper half holds the high nibble character, lower half the low nibble character.
      for(int i = 0; i < 256; ++i) {
         // Slot i (0 to 255) receives the high-nibble character, and slot i | 256 receives the low
         // one. For byte 167 that is chars[10] at slot 167 and chars[7] at slot 423.
         this.encodeTable[i] = chars[i >>> 4];
         this.encodeTable[i | 256] = chars[i & 15];
      }
   }

   @Override
   public final int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding.DecodingException {
      if (chars.length() % 2 == 1) {
         throw new BaseEncoding.DecodingException("Invalid input length " + chars.length());
      }

      int charIndex = 0;
      int byteIndex = 0;
      while (charIndex < chars.length()) {
         char high = chars.charAt(charIndex);
         EncodingAlphabet alphabet = this.alphabet;
         // Example: alphabet indices 10 and 7 give 10 << 4 | 7 = 167, stored as byte -89. The
         // target must have room for length / 2 bytes, and that count is what the method returns.
         target[byteIndex] = (byte)(alphabet.indexOf(high) << 4 | alphabet.indexOf(chars.charAt(charIndex + 1)));
         charIndex += 2;
         byteIndex++;
      }

      return byteIndex;
   }
}
