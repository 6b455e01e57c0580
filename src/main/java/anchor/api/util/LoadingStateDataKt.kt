/*
 * Mutates LoadingStateData in place: it marks several as loading, stores a result, or checks for
 * HTTP 403.
 */
@file:JvmName("LoadingStateDataKt")

package anchor.api.util

fun <T> setAllDataLoading(vararg data: LoadingStateData<T>) {
    data.forEach { it.loadingState = LoadingState.LOADING }
}


/**
 * On success, statusCode is left as it was, so an earlier 403 still makes isForbidden true.
 */
fun <T> LoadingStateData<T>.refreshData(newData: T?, newStatusCode: Int, isError: Boolean) {
    if (isError) {
        loadingState = LoadingState.ERROR
        statusCode = newStatusCode
        data = newData
    } else {
        data = newData
        loadingState = LoadingState.SUCCESS
    }
}

fun LoadingStateData<*>.isForbidden() = statusCode == 403
