/*
 * Holds the list of Asset records that AnchorApi.getAssets returns.
 */
package anchor.api

data class AssetResponse(
    val assets: List<Asset>
)
