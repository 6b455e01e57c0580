package encoding

import java.net.URLEncoder

/** Makes a string safe as a single file name (written from its callers). */
object StringEncoder {

    fun encode(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
