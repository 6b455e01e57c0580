/*
 * Request body with the client's current mParticle customer id and the device id.
 */
package anchor.api

data class ClearMParticleProfileBody(
    val currentMparticleCustomerIdOnClient: String,
    val deviceId: String
)
