/*
 * Passes a response with a 2xx code or 304 to the delegate, and throws HttpException for any other
 * code, such as 404 or 500.
 */
package app.core

import coil3.network.HttpException
import coil3.network.NetworkResponse

class HttpStatusChecker(private val delegate: suspend (NetworkResponse) -> Any?) {

    suspend fun check(response: NetworkResponse): Any? {
        val code = response.code
        if ((code in 200..299) || code == 304) {
            return delegate.invoke(response)
        }
        throw HttpException(response)
    }
}
