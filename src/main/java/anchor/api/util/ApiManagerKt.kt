/*
 * Runs a Retrofit call asynchronously and reports to a single lambda. It passes the Response for
 * any HTTP reply, error codes included, or null for a failure.
 */
@file:JvmName("ApiManagerKt")

package anchor.api.util

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@JvmName("executeCallAsync")
fun <T> executeAsync(call: Call<T>, callback: (Response<T>?) -> Unit = {}) = call.executeAsync(callback)

fun <T> Call<T>.executeAsync(callback: (Response<T>?) -> Unit = {}) {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            Log.d("Anchor", "Error", t)
            // A cancelled call never invokes the callback.
            if (!call.isCanceled) {
                callback(null)
            }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            callback(response)
        }
    })
}
