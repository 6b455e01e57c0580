/*
 * LiveData that publishes a new LoadingStateData on every state change through setValue, so
 * callers must be on the main thread.
 */
package anchor.api.util

import androidx.lifecycle.LiveData

class LoadingStateLiveData<T> : LiveData<LoadingStateData<T>>() {

    fun loading() = setValue(LoadingState.LOADING)

    fun success() = setValue(LoadingState.SUCCESS, null, 200)

    fun success(data: T?) = setValue(LoadingState.SUCCESS, data, 200)

    fun error(code: Int? = null) = setValue(LoadingState.ERROR, statusCode = code)

    /**
     * loading and error keep the current data through the value?.data default. error without a
     * code stores a null status.
     */
    private fun setValue(loadingState: LoadingState, data: T? = value?.data, statusCode: Int? = null) =
            setValue(LoadingStateData(data, loadingState, statusCode))
}
