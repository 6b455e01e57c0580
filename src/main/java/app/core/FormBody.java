/*
 * Builds a form request body from parallel lists of already encoded names and values. encodedBody
 * writes them as name=value pairs joined by '&'. It serves both writeTo, which streams into the
 * sink's buffer, and contentLength, which encodes into a scratch buffer only to read its size.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** An HTTP request body that sends name=value pairs. */
public final class FormBody extends PayloadBody {
   public static final MediaType CONTENT_TYPE;
   public final List encodedNames;
   public final List encodedValues;

   static {
      Pattern pattern = MediaType.TYPE_SUBTYPE;
      // Every form body reports this one application/x-www-form-urlencoded media type.
      CONTENT_TYPE = MediaTypeParser.parse("application/x-www-form-urlencoded");
   }

   public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
      // Both lists are copied, so later changes to the caller's lists don't alter the body.
      this.encodedNames = TaskHelper.immutableCopy(encodedNames);
      this.encodedValues = TaskHelper.immutableCopy(encodedValues);
   }

   public final long contentLength() {
      // The sink is never touched when counting, so null is passed.
      return this.encodedBody((BufferedSink)null, true);
   }

   public final MediaType contentType() {
      return CONTENT_TYPE;
   }

   // When countBytes is set, writes to a scratch buffer only to measure the encoded size
   public final long encodedBody(BufferedSink out, boolean countBytes) {
      Buffer3 buffer;
      if (countBytes) {
         buffer = new Buffer3();
      } else {
         buffer = out.getBuffer();
      }

      List names = this.encodedNames;
      int i = 0;

      for(int size = names.size(); i < size; ++i) {
         if (i > 0) {
            // Byte 38 is '&', written before every pair except the first.
            buffer.writeByte(38);
         }

         buffer.writeUtf8((String)names.get(i));
         // Byte 61 is '='; names and values are written as given, with no further escaping here.
         buffer.writeByte(61);
         // Values are read by the names' index, so more names than values throws; extra values are
         // ignored.
         buffer.writeUtf8((String)this.encodedValues.get(i));
      }

      if (countBytes) {
         // For names [a, b] and values [1, 2] the scratch buffer holds "a=1&b=2", so 7 is
         // returned, then the buffer is cleared.
         long size = buffer.size;
         buffer.clear();
         return size;
      }

      // When streaming, the length isn't computed and 0 is returned.
      return 0L;
   }

   public final void writeTo(BufferedSink sink) {
      this.encodedBody(sink, false);
   }
}
