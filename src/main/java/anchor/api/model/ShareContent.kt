/*
 * Holds one share payload per channel, either a link or a message.
 */
package anchor.api.model

class ShareContent(val url: String?,
                   val default: String?,
                   val facebook: String?,
                   val twitter: String?,
                   val email: EmailContent?,
                   val sms: String?,
                   val clipboard: String?,
                   val snapchat: String?,
                   val whatsApp: String?) {
    companion object {
        /**
         * text defaults to url, so create(u) puts u in every field except email, which stays null;
         * facebook, clipboard and snapchat get url, while default, twitter, sms and whatsApp get
         * text.
         */
        fun create(url: String?, text: String? = url): ShareContent {
            return ShareContent(
                    url = url,
                    default = text,
                    facebook = url,
                    twitter = text,
                    email = null,
                    sms = text,
                    clipboard = url,
                    snapchat = url,
                    whatsApp = text
            )
        }
    }
}
