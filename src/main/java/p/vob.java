/*
 * An abstract body type with static factories that build instances from byte arrays, l71 values,
 * files or strings, each with an o09 media type. The overloads differ in argument order and in
 * which byte-range bounds they take. They delegate to Companion helpers or build an sob directly.
 * Subclasses must supply contentType and writeTo, and may override the default length of -1 and
 * the duplex and one-shot flags, which are false by default.
 */
package p;

import java.io.File;
import java.io.IOException;

public abstract class vob {
   public static final uob Companion = new uob();

   public static final vob create(byte[] content) {
      uob companion = Companion;
      companion.getClass();
      // The trailing int is the only thing that differs between this overload and the next two,
      // which pass 6 and 4 as the media type and offset are given.
      return uob.c(companion, content, null, 0, 7);
   }

   public static final vob create(byte[] content, o09 mediaType) {
      uob companion = Companion;
      companion.getClass();
      return uob.c(companion, content, mediaType, 0, 6);
   }

   public static final vob create(byte[] content, o09 mediaType, int offset) {
      uob companion = Companion;
      companion.getClass();
      return uob.c(companion, content, mediaType, offset, 4);
   }

   /**
    * With all four arguments given, this call goes straight to uob.b instead of uob.c.
    */
   public static final vob create(byte[] content, o09 mediaType, int offset, int byteCount) {
      Companion.getClass();
      return uob.b(mediaType, content, offset, byteCount);
   }

   public static final vob create(l71 content, o09 mediaType) {
      Companion.getClass();
      // The l71 overloads build sob with a trailing 1 and the File overloads with 0, and this is
      // the only difference in how sob is made.
      return new sob(mediaType, content, 1);
   }

   @j14
   public static final vob create(o09 mediaType, l71 content) {
      Companion.getClass();
      return new sob(mediaType, content, 1);
   }

   public static final vob create(File file, o09 mediaType) {
      Companion.getClass();
      return new sob(mediaType, file, 0);
   }

   @j14
   public static final vob create(o09 mediaType, File file) {
      Companion.getClass();
      return new sob(mediaType, file, 0);
   }

   public static final vob create(String content, o09 mediaType) {
      Companion.getClass();
      return uob.a(content, mediaType);
   }

   @j14
   public static final vob create(o09 mediaType, String content) {
      Companion.getClass();
      return uob.a(content, mediaType);
   }

   @j14
   public static final vob create(o09 mediaType, byte[] content) {
      Companion.getClass();
      // The whole array is used: offset 0 and byteCount content.length.
      return uob.b(mediaType, content, 0, content.length);
   }

   @j14
   public static final vob create(o09 mediaType, byte[] content, int offset) {
      Companion.getClass();
      return uob.b(mediaType, content, offset, content.length);
   }

   @j14
   public static final vob create(o09 mediaType, byte[] content, int offset, int byteCount) {
      Companion.getClass();
      return uob.b(mediaType, content, offset, byteCount);
   }

   public abstract o09 contentType();

   /**
    * Returns -1 unless a subclass overrides it.
    */
   public long contentLength() throws IOException {
      return -1L;
   }

   public boolean isDuplex() {
      return false;
   }

   /**
    * Returns false unless a subclass overrides it, the same default as isDuplex.
    */
   public boolean isOneShot() {
      return false;
   }

   public abstract void writeTo(q51 sink);
}
