package app.core

/** The generated JSON adapters' toString(): a string built in a buffer of the given capacity. */
object Strings2 {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
