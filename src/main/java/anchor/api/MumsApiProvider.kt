/*
 * Supplies a fixed base URL string through an injectable no-argument constructor.
 */
package anchor.api

import javax.inject.Inject

class MumsApiProvider @Inject constructor() {
    fun baseEndpoint(): String {
        return "https://mums-api-production.example"
    }
}
