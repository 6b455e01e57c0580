/*
 * Request body naming the ad categories to exclude for a user; both fields are required.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryExclusionSaveRequest(
        @Json(name = "adCategories")
        val adCategories: Array<String>,
        @Json(name = "userId")
        val userId: String
)
