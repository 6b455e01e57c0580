@file:JvmName("ResponseKt")

package com.spotify.cosmos.cosmos

import app.core.CharsetNames
import java.nio.charset.Charset

/**
 * Default charset for Response bodies.
 */
internal val DEFAULT_CHARSET: Charset = CharsetNames.DEFAULT
