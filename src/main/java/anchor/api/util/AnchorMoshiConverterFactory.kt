/*
 * Puts a lenient Moshi converter factory behind the ENABLE_MOSHI feature flag. While the flag is
 * off, or whenever Moshi cannot supply a converter for a type, both lookups return null so
 * Retrofit moves on to the next registered converter factory.
 */
package anchor.api.util

import util.Logger
import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import anchor.service.prefs.FeatureFlag
import java.lang.reflect.Type

class AnchorMoshiConverterFactory private constructor(private val moshiConverterFactory: MoshiConverterFactory) : Converter.Factory() {
    companion object {
        /**
         * The private constructor makes this the only way to build one; asLenient lets the
         * converter accept JSON outside strict syntax.
         */
        fun create(moshi: Moshi): AnchorMoshiConverterFactory =
            AnchorMoshiConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
    }

    private val tag = "AnchorMoshiConverterFactory"

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        if (FeatureFlag.ENABLE_MOSHI.isEnabled()) {
            try {
                moshiConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            } catch (e: IllegalArgumentException) {
                Logger.log("$tag - request failure for request type $type", e)
                null
            }
        } else null

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (FeatureFlag.ENABLE_MOSHI.isEnabled()) {
            try {
                moshiConverterFactory.responseBodyConverter(type, annotations, retrofit)
            } catch (e: IllegalArgumentException) {
                Logger.log("$tag - response failure for response type $type", e)
                null
            }
        } else null
}
