package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model for the Ad Categories API response.
 *
 * @param categories - available ad categories.
 */
@JsonClass(generateAdapter = true)
data class AdCategoriesResponse(
    @Json(name = "categories")
    val categories: List<AdCategory>? = null,
)
