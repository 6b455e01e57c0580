package com.spotify.cosmos.parsers

import com.spotify.cosmos.cosmos.Response

/**
 * Data parsing component for converting [Response] objects into model objects.
 * A ResponseParser performs the operation of parsing the raw response into
 * the appropriate model entities so that they can be easily used by its consumers.
 */
interface ResponseParser<T> {

    /**
     * Parses the passed in [Response] into a T object that the consumer can use.
     *
     * @param response The [Response] to parse
     * @return a model object that is parsed from the response.
     */
    @Throws(ParserException::class)
    fun parseResponse(response: Response): T?
}
