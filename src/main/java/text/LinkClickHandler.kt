package text

/** Where taps on a caption's hashtags go (written from the station pages' use): to the handler a screen registers, if any. */
object LinkClickHandler {

    var onHashtagClicked: ((String) -> Unit)? = null

    fun hashtagClicked(tag: String) {
        onHashtagClicked?.invoke(tag)
    }
}
