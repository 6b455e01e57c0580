package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ad category grouping.
 *
 * @param label - label of category/subcategory
 * @param value - value of category/subcategory
 * @param children - subcategories if available
 */
@JsonClass(generateAdapter = true)
data class AdCategory(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "children")
    val children: List<AdCategory>? = null,
)
