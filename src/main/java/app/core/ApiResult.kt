package app.core

/**
 * The outcome of one network call: a success holding the response, or an error holding what was thrown;
 * LoadingState6 (Java) is its loading form and passes a payload to the one-argument constructor.
 */
abstract class ApiResult<out T>() {
    constructor(@Suppress("UNUSED_PARAMETER") payload: Any?) : this()
}

/** The response of a call that succeeded; Java callers read it as value or as body. */
class ApiSuccess<out T>(@JvmField val value: T) : ApiResult<T>() {
    @JvmField
    val body: T = value

    override fun equals(other: Any?): Boolean = other is ApiSuccess<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "ApiSuccess(value=$value)"
}

/** A call that failed; error is the throwable it failed with (for an HTTP error, retrofit2.HttpException). */
class ErrorResult(@JvmField val error: Throwable) : ApiResult<Nothing>() {
    override fun equals(other: Any?): Boolean = other is ErrorResult && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "ErrorResult(error=$error)"
}

/** Maps what a network call threw to its error result. */
fun Throwable.toNetworkErrorResult(): ErrorResult = ErrorResult(this)

/** The same mapping for callers that name it through a holder (Java and the Kotlin files that call it so). */
object NetworkErrors {
    @JvmStatic
    fun toNetworkErrorResult(error: Throwable): ErrorResult = error.toNetworkErrorResult()
}
