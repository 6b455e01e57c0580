@file:JvmName("ResponseKt")

package com.spotify.cosmos.cosmos

import java.nio.charset.Charset

/**
 * Default charset for Response bodies.
 */
internal val DEFAULT_CHARSET: Charset = Charsets.UTF_8
