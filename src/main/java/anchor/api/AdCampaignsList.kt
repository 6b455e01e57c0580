/*
 * Carries ad campaigns from a response, plus optional related audios defaulting to null.
 */
package anchor.api

import anchor.api.model.Audio
import com.google.gson.annotations.SerializedName

data class AdCampaignsList(
    @SerializedName("adCampaigns")
    val adCampaigns: List<AdCampaign>,

    val audios: List<Audio>? = null
)
