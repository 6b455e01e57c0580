/*
 * Derives account traits from a FlowProductState as flows. Most traits are Boolean keys read with
 * false as the default. The premium and free checks both build on the private product type flow,
 * and the product type and country flows pass through tdb.W.
 */
package com.spotify.connectivity.productstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core.tdb

object FlowProductStateExtensions {

    enum class ProductType {
        PREMIUM,
        FREE,
    }

    /**
     * The comparison ignores case, and any value other than "premium" becomes FREE, including a
     * missing type that arrives as "". So isFreeUser is true for "" or "trial".
     */
    private val FlowProductState.productType: Flow<ProductType>
        get() {
            return tdb.W(getString("type", "").map { productType ->
                when (productType.lowercase()) {
                    "premium" -> ProductType.PREMIUM
                    "free" -> ProductType.FREE
                    else -> ProductType.FREE
                }
            })
        }

    val FlowProductState.hasRestrictedSettingsForChild: Flow<Boolean>
        get() {
            return getBoolean("restrict-settings-for-child", false)
        }

    val FlowProductState.isEmployee: Flow<Boolean>
        get() {
            return getBoolean("employee", false)
        }

    val FlowProductState.isPremiumUser: Flow<Boolean>
        get() {
            return productType.map { productType ->
                return@map productType == ProductType.PREMIUM
            }
        }

    val FlowProductState.isFreeUser: Flow<Boolean>
        get() {
            return productType.map { productType ->
                return@map productType == ProductType.FREE
            }
        }

    fun FlowProductState.isCountry(countryCode: String): Flow<Boolean> {
        // Matches without regard to case, so "SE" against a stored "se" gives true. A missing key
        // yields "", which gives false unless countryCode is also empty.
        return tdb.W(getString("country_code", "").map { it.equals(countryCode, ignoreCase = true) })
    }

    val FlowProductState.isOfflineEnabled: Flow<Boolean>
        get() {
            return getBoolean("offline", false)
        }

    val FlowProductState.isStandaloneAudiobooksUser: Flow<Boolean>
        get() {
            return getBoolean("is-standalone-audiobooks", false)
        }

    val FlowProductState.arePodcastsEnabled: Flow<Boolean>
        get() {
            return getBoolean("shows-collection", false)
        }
}
