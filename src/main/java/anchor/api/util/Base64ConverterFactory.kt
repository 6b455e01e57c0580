package anchor.api.util

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory for Base64-encoding the passing URL query parameter to the network request.
 *
 * Create an instance using the `create()` factory method.
 */
class Base64ConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {


    override fun stringConverter(type: Type, annotations: Array<Annotation>,
                                 retrofit: Retrofit): Converter<*, String>? = when {
        hasBase64Annotation(annotations) -> Base64QueryConverter(moshi, type)
        else -> super.stringConverter(type, annotations, retrofit)
    }

    private fun hasBase64Annotation(annotations: Array<Annotation>) = annotations.any { it is Base64 }

    companion object {
        fun create(moshi: Moshi) = Base64ConverterFactory(moshi)
    }
}
