/*
 * Collects stateless helpers and an abstract UTF-8 codec contract: a serializer that writes a PSSH
 * box into an exactly sized byte array, a boolean hash, and compare-and-set retry loops over an
 * AtomicReference or an AtomicReferenceFieldUpdater. The mutable enabled flag is not read by any
 * of the shown code. Subclasses supply the byte-array and ByteBuffer decoders, the encoder and the
 * partial validity check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import android.graphics.Matrix
import android.graphics.Rect
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.s4p.identity.models.WrappedShow
import fm.anchor.android.R
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class UiUtils4() {
    companion object {

        @JvmField
        var enabled: Boolean = false

        @JvmStatic
        fun buildPsshAtom(
            systemId: UUID,
            keyIds: Array<UUID>?,
            data: ByteArray?,
        ): ByteArray {
            // Size starts from the payload length, counting a null payload as zero bytes.
            var length: Int
            if (data != null) {
                length = data.size
            } else {
                length = 0
            }
            // The 32 fixed bytes are the size, type, version/flags and data-size ints plus the
            // 16-byte system ID; e.g. 10 data bytes and 2 key IDs give 10 + 32 + 2*16 + 4 = 78.
            length += 32
            if (keyIds != null) {
                length += keyIds.size * 16 + 4
            }
            val buffer = ByteBuffer.allocate(length)
            buffer.putInt(length)
            // 'pssh' atom type
            buffer.putInt(0x70737368)
            // Version 1 goes in the top byte only when key IDs are written; otherwise version and
            // flags are both zero.
            buffer.putInt(if (keyIds != null) 1 shl 24 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // An empty payload is written like a null one, as a zero size with no bytes.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            // The buffer was allocated at the exact computed length, so the returned array has no
            // unused tail.
            return buffer.array()
        }

        @JvmStatic
        fun hashBoolean(value: Boolean): Int {
            // These are the same values java.lang.Boolean.hashCode returns.
            if (value) {
                return 1231
            }
            return 1237
        }

        @JvmStatic
        fun casReference(
            reference: AtomicReference<Any?>,
            expected: Buffer2?,
            update: Buffer2?,
        ): Boolean {
            // Retries while the reference still holds expected and returns false once a different
            // value is seen.
            do {
                if (reference.compareAndSet(expected, update)) {
                    return true
                }
            } while (reference.get() === expected || reference.get() === expected)
            return false
        }

        @JvmStatic
        fun casField(
            updater: AtomicReferenceFieldUpdater<Any, Any?>,
            target: Any,
            expected: Any?,
            update: Any?,
        ): Boolean {
            // Same retry rule as casReference, applied through the field updater on target.
            do {
                if (updater.compareAndSet(target, expected, update)) {
                    return true
                }
            } while (updater.get(target) === expected || updater.get(target) === expected)
            return false
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Direct(buffer: ByteBuffer, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int

    abstract fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int
}
