/*
 * Models a network call's outcome as success with data, success without content, cancellation or
 * error, each flagging isSuccessful.
 */
package anchor.api.util

sealed class NetworkResponse<out T>(val isSuccessful: Boolean) {

    data class Success<T : Any>(val data: T ) : NetworkResponse<T>(true)

    object SuccessNoContent : NetworkResponse<Nothing>(true)

    object Canceled : NetworkResponse<Nothing>(false)

    data class Error(val httpCode: Int? = null,
                     val message: String? = null,
                     val exception: Throwable? = null,
                     val errorBody: String? = null ) : NetworkResponse<Nothing>(false)

}

/**
 * Only an Error with httpCode 403 gives true; a null code gives false.
 */
fun <T> NetworkResponse<out T>.isForbidden(): Boolean {
    return this is NetworkResponse.Error && httpCode == 403
}
