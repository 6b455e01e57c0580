/*
 * Reads a sequence of files as one continuous byte stream. The enumeration supplies File objects.
 * The constructor opens the first file, and advance closes the exhausted stream and opens the
 * next, leaving current null once the enumeration is empty. Both read methods call advance
 * repeatedly until some file yields bytes or none remain, then return -1.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {
   public FileInputStream current;
   public final Enumeration sources;

   public ConcatFileInputStream(Enumeration sources) throws IOException {
      this.sources = sources;
      this.advance();
   }

   @Override
   public final void close() throws IOException {
      // Dropping current to null after closing it makes every later read return -1 at once.
      super.close();
      InputStream stream = this.current;
      if (stream != null) {
         stream.close();
         this.current = null;
      }

   }

   public final void advance() throws IOException {
      InputStream stream = this.current;
      if (stream != null) {
         stream.close();
      }

      if (this.sources.hasMoreElements()) {
         // Each element must be a File; any other type fails here with ClassCastException.
         this.current = new FileInputStream((File)this.sources.nextElement());
      } else {
         this.current = null;
      }

   }

   @Override
   public final int read() throws IOException {
      while(this.current != null) {
         int value = this.current.read();
         if (value != -1) {
            return value;
         }

         this.advance();
      }

      return -1;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      // When no file is open the call returns -1 before checking its arguments, so a null buffer
      // or bad range is not rejected after the end.
      if (this.current != null) {
         Objects.requireNonNull(buffer);
         if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
         }

         if (length == 0) {
            return 0;
         }

         do {
            int count = this.current.read(buffer, offset, length);
            // Any count not above zero, including -1 at the end of a file, moves on to the next
            // file. A zero-length request was already answered above.
            if (count > 0) {
               return count;
            }

            this.advance();
         } while(this.current != null);
      }

      return -1;
   }
}
