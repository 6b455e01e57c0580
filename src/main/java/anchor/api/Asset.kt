/*
 * Maps one asset from JSON through Gson, reading the snake_case keys file_name and asset_type.
 */
package anchor.api

import com.google.gson.annotations.SerializedName

data class Asset(
        @SerializedName("file_name")
        val fileName: String?,
        val url: String?,
        @SerializedName("asset_type")
        val assetType: String?,
        val language: String
)
