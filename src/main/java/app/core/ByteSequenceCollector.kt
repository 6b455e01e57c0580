package app.core

// Yields every element whose metadata byte has the high bit clear
suspend fun SequenceScope<Any?>.byteSequenceCollector(source: SetView) {
    val bin = source.backing
    val data = bin.elements
    val indices = bin.metadata

    // A metadata array shorter than two words yields nothing.
    val lastIdx = indices.size - 2
    if (lastIdx < 0) return // empty

    var i = 0
    while (true) {
        var packed = indices[i]

        // Skip words whose every byte has the high bit set and the low bit clear
        if ((packed.inv() shl 7 and packed and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
            // The last word holds fewer than 8 bytes to scan
            val bytesProcessed = 8 - (((i - lastIdx).inv()) ushr 31)

            var byteIdx = 0
            while (byteIdx < bytesProcessed) {
                if ((packed and 0xFFL) < 0x80L) {
                    // The element index is word times 8 plus byte, e.g. word 2, byte 3 gives 19.
                    yield(data[(i shl 3) + byteIdx])
                }
                packed = packed shr 8
                byteIdx = byteIdx + 1
            }

            // A shortened scan happens only on the last word, so the loop ends here.
            if (bytesProcessed != 8) return
        }

        if (i == lastIdx) return
        i = i + 1
    }
}
