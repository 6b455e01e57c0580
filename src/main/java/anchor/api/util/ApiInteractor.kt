package anchor.api.util

/**
 * The public Api interface.
 */
interface ApiInteractor {

    /**
     * Get an api.
     *
     * @param apiType The type of Api you need.
     *
     * @return An object implementing the API.
     */
    fun <T> getApi(apiType: Class<T>) : T

    /**
     * Same as getApi(apiType), with a caller-chosen timeout.
     */
    fun <T> getApi(apiType: Class<T>, timeOut: Long) : T
}
