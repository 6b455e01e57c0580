/*
 * A required name-value pair; @JsonClass makes Moshi look up FeatureJsonAdapter by name.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    @Json(name = "featureName")
    val featureName: String,
    @Json(name = "value")
    val value: String
)
