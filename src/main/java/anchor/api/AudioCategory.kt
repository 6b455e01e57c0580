/*
 * A mutable category with a name, an id and an editable list of Track entries.
 */
package anchor.api

data class AudioCategory(
        var name: String,
        var id: Int,
        var tracks: MutableList<Track>
)
