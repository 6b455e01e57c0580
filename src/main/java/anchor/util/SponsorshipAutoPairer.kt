/*
 * Accepts the sponsorships feature preference and reports the outcome through one stored listener.
 * On a Success response it first reports an auto-pairing when the response carries one, then
 * either adds an ad slot to the given episode and reports Dismissed when that finishes, or reports
 * Dismissed at once when no episode was passed. So one call can invoke the listener twice. An
 * Error response reports Failed.
 */
package anchor.util

import anchor.api.model.Episode
import anchor.api.model.SponsorshipsFeaturePreference
import anchor.api.util.NetworkResponse
import anchor.repositories.EpisodeAudioRepo
import repository.SponsorshipsRepository

class SponsorshipAutoPairer(
    private val sponsorshipsRepo: SponsorshipsRepository,
    private val episodeAudioRepo: EpisodeAudioRepo) {

    /**
     * Set at the start of each checkSponsorship call, so the helpers below always report to the
     * listener of the latest call.
     */
    private lateinit var listener: (SponsorshipResult) -> Unit

    fun checkSponsorship(episode: Episode? = null, listener: (SponsorshipResult) -> Unit) {
        this.listener = listener

        sponsorshipsRepo.updateSponsorshipsPreference2(SponsorshipsFeaturePreference.ACCEPTED) { response ->
            if (response is NetworkResponse.Success) {
                val sponsorshipSettings = response.data
                notifyAutoPaired(sponsorshipSettings.isAutoPairedWithSponsor, sponsorshipSettings.adCampaignId)

                episode?.let { // if we dont have an episode, dont fetch audio
                    fetchEpisodeAudio(it)
                } ?: run { listener.invoke(SponsorshipResult.Dismissed) }
            } else if (response is NetworkResponse.Error) {
                listener.invoke(SponsorshipResult.Failed)
            }
        }
    }

    /**
     * Reports only when autoPaired is true and campaignId is non-null; for example (true, null) or
     * (null, 5) report nothing.
     */
    private fun notifyAutoPaired(autoPaired: Boolean?, campaignId: Int?) {
        autoPaired?.let {
            if (it) {
                campaignId?.let { listener.invoke(SponsorshipResult.AutoPairedWithSponsor(it)) }
            }
        }
    }

    private fun fetchEpisodeAudio(episode: Episode) {
        episodeAudioRepo.addAdSlot(episode) {
            listener.invoke(SponsorshipResult.Dismissed)
        }
    }

    sealed class SponsorshipResult {
        object Dismissed : SponsorshipResult()
        data class AutoPairedWithSponsor(val campaignId: Int) : SponsorshipResult()
        object Failed : SponsorshipResult()
    }
}
