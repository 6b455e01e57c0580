/*
 * Defines a converter that reports whether it supports a reflected Type before it converts, and a
 * factory that pairs a to-bytes request converter with a from-bytes response converter.
 */
package com.spotify.cosmos.cosmonaut

import java.io.IOException
import java.lang.reflect.Type

interface Converter<From, To> {
  fun canHandle(type: Type): Boolean
  @Throws(IOException::class)
  fun convert(type: Type, source: From): To

  interface Factory {
    fun createRequestConverter(): Converter<*, ByteArray>
    fun createResponseConverter(): Converter<ByteArray, *>
  }
}
