/*
 * Converts request objects to JSON bytes and JSON response bytes back into objects through Moshi,
 * with the adapter chosen by the reflected Type. Unlike a catch-all converter, each converter here
 * claims only types for which hasAnnotatedTypeArgument returns true. Conversion runs the same way
 * in both directions once canHandle has accepted a type.
 */
package com.spotify.cosmos.converters

import app.core.hasAnnotatedTypeArgument
import com.spotify.cosmos.cosmonaut.Converter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import java.io.IOException
import java.lang.reflect.Type

class MoshiMigrationConverters(private val moshi: Moshi) : Converter.Factory {

  override fun createRequestConverter(): Converter<*, ByteArray> =
      object : Converter<Any, ByteArray> {
        // Any type for which the check returns false is declined.
        override fun canHandle(type: Type): Boolean = type.hasAnnotatedTypeArgument()
        @Throws(IOException::class)
        override fun convert(type: Type, source: Any): ByteArray {
          val c = Buffer()
          val nw = JsonWriter.of(c)
          moshi.adapter<Any>(type).toJson(nw, source)
          // Reads exactly the bytes written, which leaves the buffer empty.
          return c.readByteArray(c.size)
        }
      }

  override fun createResponseConverter(): Converter<ByteArray, *> =
      object : Converter<ByteArray, Any?> {
        override fun canHandle(type: Type): Boolean = type.hasAnnotatedTypeArgument()
        // Bytes are decoded as UTF-8 before parsing, so the result can be null when the JSON is
        // null.
        @Throws(IOException::class)
        override fun convert(type: Type, source: ByteArray): Any? =
          moshi.adapter<Any>(type).fromJson(source.toString(Charsets.UTF_8))
      }
}
