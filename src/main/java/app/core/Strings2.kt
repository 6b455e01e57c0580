package app.core

/** The generated JSON adapters' toString(): a string built in a buffer of the given capacity. */
object Strings2 {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    // Unboxed enums are coded as ordinal + 1 (0 stands for null); these read them back.
    /** The codes of an unboxed enum with [count] constants: 1..count. */
    @JvmStatic fun values(count: Int): IntArray = IntArray(count) { it + 1 }
    @JvmStatic fun valuesOf(count: Int): IntArray = values(count)
    @JvmStatic fun allValues(count: Int): IntArray = values(count)
    @JvmStatic fun allocateTable(count: Int): IntArray = values(count)
    @JvmStatic fun allocateArray(count: Int): IntArray = values(count)
    /** The ordinal of an unboxed enum code. */
    @JvmStatic fun ordinal(code: Int): Int = code - 1
    @JvmStatic fun ordinalOf(code: Int): Int = code - 1
    @JvmStatic fun toIndex(code: Int): Int = code - 1
    @JvmStatic fun ordinalHash(code: Int): Int = code - 1
    @JvmStatic fun hashInt(value: Int): Int = Integer.hashCode(value)
    @JvmStatic fun hashOf(value: Int): Int = Integer.hashCode(value)
    @JvmStatic fun intHash(value: Int): Int = Integer.hashCode(value)
    @JvmStatic fun hash(value: Int): Int = Integer.hashCode(value)
    /** toString() tails: appends the last value and the closing text. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
