/*
 * Decodes an image in one of two ways, picked by the constructor used: kind 0 hands the work to
 * bn3.L with a y3 block holding this loader, and kind 1 decodes an ImageDecoder.Source directly.
 * Both paths call source.a() before decoding and hbc.c() in a finally block, so the pair stays
 * balanced on success, failure or cancellation.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder

class BitmapLoader {
    // 0 decodes through the lambda on the interruptible dispatcher, 1 through ImageDecoder
    val kind: Int
    val scope: Any
    val dispatcher: iz9
    val source: ibc
    val closeable: Any

    constructor(scope: tc7, dispatcher: iz9, source: ibc, closeable: s66) {
        this.kind = 0
        this.scope = scope
        this.dispatcher = dispatcher
        this.source = source
        this.closeable = closeable
    }

    constructor(scope: ImageDecoder.Source, closeable: AutoCloseable, dispatcher: iz9, source: ibc) {
        this.kind = 1
        this.scope = scope
        this.closeable = closeable
        this.dispatcher = dispatcher
        this.source = source
    }

    suspend fun decode(): Any {
        if (this.kind == 0) return decodeDefault()
        return decodeImage()
    }

    private suspend fun decodeDefault(): Any {
        val token = this.source
        token.a()
        try {
            val ctx = vl4.a
            val block = y3(9)
            block.b = this
            return bn3.L(ctx, gq7(block, null)) as ys3
        } finally {
            (token as hbc).c()
        }
    }

    private suspend fun decodeImage(): Any {
        val token = this.source
        token.a()
        try {
            val c = this.closeable as AutoCloseable
            // use closes the closeable once decoding ends, even if decodeBitmap throws.
            return c.use {
                val decodeState = ijb()
                // decodeState is shared with the options and read only after decodeBitmap returns.
                val options = uad(this, decodeState)
                val bitmap: Bitmap = ImageDecoder.decodeBitmap(this.scope as ImageDecoder.Source, options)
                ys3(iw0(bitmap), decodeState.a)
            }
        } finally {
            (token as hbc).c()
        }
    }
}
