package anchor.api.response

/**
 * Maps a type name to a color string; unknown types return null.
 */
class Colors : HashMap<String, String>() {

    // Get the color for the given type from the colors dictionary
    fun getColor(type: String): String? {
        return this.get(type)
    }
}
