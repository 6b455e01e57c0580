/*
 * Passes String values through as raw bytes, encoding requests and decoding responses with UTF-8.
 * Each converter accepts only the exact type String::class.java.
 */
package com.spotify.cosmos.converters

import com.spotify.cosmos.cosmonaut.Converter
import java.lang.reflect.Type
import java.nio.charset.Charset

class StringConverters : Converter.Factory {

  companion object {
    /**
     * Both converters share this charset, so a string that is encoded and then decoded comes back
     * unchanged.
     */
    internal val DEFAULT_CHARSET = Charset.forName("UTF-8")
  }

  override fun createRequestConverter(): Converter<*, ByteArray> =
      object : Converter<Any, ByteArray> {
        override fun canHandle(type: Type): Boolean =
          type == String::class.java

        // The cast throws ClassCastException for a non-String source, so canHandle must accept the
        // type first.
        override fun convert(type: Type, source: Any): ByteArray =
          (source as String).toByteArray(DEFAULT_CHARSET)
      }

  override fun createResponseConverter(): Converter<ByteArray, *> =
      object : Converter<ByteArray, Any> {
        override fun canHandle(type: Type): Boolean =
          type == String::class.java

        override fun convert(type: Type, source: ByteArray): Any =
          String(source, DEFAULT_CHARSET)
      }

}
