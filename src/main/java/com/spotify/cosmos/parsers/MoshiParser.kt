package com.spotify.cosmos.parsers

import app.core.Assertions
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.spotify.base.java.logging.Logger
import com.spotify.cosmos.cosmos.Response
import java.io.IOException

/**
 * Parser for models, backed by Moshi.
 *
 * @constructor Create a parser object with the class token to parse for, and the Moshi instance to use.
 * @param modelClass The model class token to parse
 * @param moshi providing the marshaller impl
 *
 */
class MoshiParser<T>(private val modelClass: Class<T>, private val moshi: Moshi) : ResponseParser<T> {

    @Throws(ParserException::class)
    override fun parseResponse(response: Response): T? {
        System.nanoTime()
        try {
            // A missing body is parsed as an empty string, decoded with the default charset.
            response.body?.run { String(this, Charsets.UTF_8) }.orEmpty()
                .let { return moshi.adapter(modelClass).fromJson(it) }
        } catch (e: JsonDataException) {
            response.toString()
            Logger.log()
            Assertions.failRecoverable(
                "Caught an exception while parsing JSON string",
                e
            )
            // After a recoverable failure is reported, null is returned, so callers must handle a
            // null model.
            return null
        } catch (e: IOException) {
            response.toString()
            Logger.log()

            // IOException from Moshi is rethrown wrapped in ParserException, as the interface
            // declares.
            throw ParserException(e)
        } finally {
            System.nanoTime()
        }
    }
}
