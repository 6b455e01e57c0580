/*
 * Response body holding one URL, which may be null.
 */
package anchor.api

class UrlResponseBody(val url: String?)
