package text

import anchor.util.StringUtils

/** Server texts as shown (written from the station pages' use). */
object TextRenderer {

    /** [text] with its \uXXXX and \NNN escapes decoded (emoji and accents arrive escaped); null gives "". */
    fun normalize(text: String?): String = StringUtils.decodeEscapes(text)
}
