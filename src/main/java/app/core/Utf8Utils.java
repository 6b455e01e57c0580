/*
 * Offers UTF-8 helpers: checks on the bytes at the end of an array, and the UTF-8 byte count of a
 * string. A checker picked once at class load goes with them.
 */
package app.core;

public abstract class Utf8Utils {
   public static final UiHelpers4 utf8Checker;

   /**
    * bytes[index - 1] is the first byte. limit - index counts the bytes after it, which must be 0,
    * 1 or 2, else AssertionError is thrown. Each helper returns -1 when its byte checks fail.
    */
   public static int decodeTrailing(byte[] bytes, int index, int limit) {
      byte first = bytes[index - 1];
      int remaining = limit - index;
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining == 2) {
               return decode3Bytes(first, bytes[index], bytes[index + 1]);
            } else {
               throw new AssertionError();
            }
         } else {
            return decode2Bytes(first, bytes[index]);
         }
      } else {
         // With no bytes after it, the first byte is returned as is if it is at most -12 (unsigned
         // 244); otherwise -1 is returned.
         return first <= -12 ? first : -1;
      }
   }

   public static int decode2Bytes(int byte1, int byte2) {
      // Signed bytes at most -65 are 0x80 to 0xBF, the UTF-8 continuation range. Valid bytes are
      // packed into one int with shifts and XOR.
      return byte1 <= -12 && byte2 <= -65 ? (byte2 << 8) ^ byte1 : -1;
   }

   public static int decode3Bytes(int byte1, int byte2, int byte3) {
      return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? (byte2 << 8) ^ byte1 ^ (byte3 << 16) : -1;
   }

   // Number of bytes needed to encode the string as UTF-8
   public static int encodedLength(String sequence) {
      int utf16Length = sequence.length();
      int extra = 0;

      int i;
      // Skips the ASCII prefix; each of those chars needs one byte, already counted in
      // utf16Length.
      for(i = 0; i < utf16Length && sequence.charAt(i) < 128; ++i) {
      }

      int utf8Length = utf16Length;

      while(i < utf16Length) {
         char c = sequence.charAt(i);
         if (c < 2048) {
            // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise; for 'é' (233) it adds 1,
            // giving two bytes.
            utf8Length += 127 - c >>> 31;
            ++i;
            continue;
         }

         int length = sequence.length();

         // Once any char reaches 2048, this loop handles the rest of the string, and break then
         // leaves the outer loop.
         for(; i < length; ++i) {
            char ch = sequence.charAt(i);
            if (ch < 2048) {
               extra += 127 - ch >>> 31;
            } else {
               // Chars from 2048 up take three bytes, so 2 are added to the 1 already counted. For
               // a surrogate pair, 2 are added and the low half is skipped, giving 4 bytes for
               // both units. "aé€" gives 1 + 2 + 3 = 6.
               extra += 2;
               if (55296 <= ch && ch <= 57343) {
                  // A surrogate that doesn't form a pair yields a code point below 65536 and
                  // throws MalformedInputException.
                  if (Character.codePointAt(sequence, i) < 65536) {
                     throw new MalformedInputException(i, length);
                  }

                  ++i;
               }
            }
         }

         utf8Length += extra;
         break;
      }

      // A total below the UTF-16 length can only come from int overflow. The message adds 2^32 to
      // show the true size.
      if (utf8Length < utf16Length) {
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
      }

      return utf8Length;
   }

   static {
      UiHelpers4 checker;
      // Utf8Checker(1) is chosen only when both Unsafe flags are set and the platform isn't
      // Android; otherwise Utf8Checker(0) is used.
      if (UnsafeAccess.hasUnsafeArrayOperations && UnsafeAccess.hasUnsafeByteBufferOperations && !Architecture.isAndroid()) {
         checker = new Utf8Checker(1);
      } else {
         checker = new Utf8Checker(0);
      }

      utf8Checker = checker;
   }
}
