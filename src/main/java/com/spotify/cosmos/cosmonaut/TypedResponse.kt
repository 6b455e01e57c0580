/*
 * Holds a response's status, URI, headers and typed body, with a mutable builder for assembling
 * one step by step. toBuilder copies all four fields into a fresh builder, so a changed copy can
 * be made without touching the original. build insists that status, uri and headers were set.
 */
package com.spotify.cosmos.cosmonaut

data class TypedResponse<T>(
  val status: Int,
  val uri: String,
  val headers: Map<String, String>,
  val body: T
) {
  class Builder<T> {
    private var status: Int? = null
    private var uri: String? = null
    private var headers: Map<String, String>? = null
    private var body: T? = null

    fun status(status: Int): Builder<T> {
      this.status = status
      return this
    }

    fun uri(uri: String): Builder<T> {
      this.uri = uri
      return this
    }

    fun headers(headers: Map<String, String>): Builder<T> {
      this.headers = headers
      return this
    }

    fun body(body: T): Builder<T> {
      this.body = body
      return this
    }

    fun build(): TypedResponse<T> {
      val status = status ?: throw IllegalStateException("status was not set!")
      val uri = uri ?: throw IllegalStateException("uri was not set!")
      val headers = headers ?: throw IllegalStateException("headers was not set!")
      // Body is never required: if it was not set, null passes through this unchecked cast.
      @Suppress("UNCHECKED_CAST")
      val body = body as T

      return TypedResponse(status, uri, headers, body)
    }
  }

  fun toBuilder(): Builder<T> =
    Builder<T>()
      .status(status)
      .uri(uri)
      .headers(headers)
      .body(body)

  /**
   * Calls Any.toString, so the output is the class name and hash rather than the generated field
   * listing.
   */
  override fun toString(): String = super.toString()

  companion object {
    @JvmStatic fun <T> builder():Builder<T> = Builder<T>()
  }
}
