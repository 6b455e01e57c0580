/*
 * Serializes request objects to JSON bytes and parses JSON response bytes back into objects, using
 * a Moshi adapter looked up by the reflected Type on each call. Both converters accept every type,
 * so neither ever declines a conversion.
 */
package com.spotify.cosmos.converters

import com.spotify.cosmos.cosmonaut.Converter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import java.io.IOException
import java.lang.reflect.Type

class MoshiLiteConverters(private val mMoshi: Moshi) : Converter.Factory {

  override fun createRequestConverter(): Converter<*, ByteArray> =
      object : Converter<Any, ByteArray> {
        @Throws(IOException::class)
        override fun convert(type: Type, source: Any): ByteArray {
          val c = Buffer()
          val nw = JsonWriter.of(c)
          mMoshi.adapter<Any>(type).toJson(nw, source)
          // Reads exactly the bytes written, which leaves the buffer empty.
          return c.readByteArray(c.size)
        }

        override fun canHandle(type: Type) = true
      }

  override fun createResponseConverter(): Converter<ByteArray, *> =
      object : Converter<ByteArray, Any?> {
        @Throws(IOException::class)
        override fun convert(type: Type, source: ByteArray): Any? {
          // Bytes are decoded as UTF-8 before parsing, and a JSON null yields a null result.
          return mMoshi.adapter<Any>(type).fromJson(
              source.toString(Charsets.UTF_8))
        }

        override fun canHandle(type: Type) = true
      }
}
