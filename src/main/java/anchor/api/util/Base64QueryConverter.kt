/*
 * Serializes a parameter to JSON with Moshi, using its declared type, then Base64-encodes it and
 * logs both forms.
 */
package anchor.api.util

import android.util.Base64
import android.util.Log
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import retrofit2.Converter

internal class Base64QueryConverter(
        val moshi: Moshi,
        val type: Type
) : Converter<Any, String> {

    override fun convert(date: Any): String {
        val adapter = moshi.adapter<Any>(type)
        val json = adapter.toJson(date)
        Log.i("okhttp.OkHttpClient", "Raw JSON: ${json}")
        // NO_WRAP keeps the encoded value on one line with no line breaks, as a query value needs.
        val encoded = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        Log.i("okhttp.OkHttpClient", "Encoded (Base 64): ${encoded}")
        return encoded
    }
}
