/*
 * Pairs a user id with a nullable sponsorships feature preference string.
 */
package anchor.api

data class SponsorshipsPreferenceBody (val userId: Int, val sponsorshipsFeaturePreference: String?)
