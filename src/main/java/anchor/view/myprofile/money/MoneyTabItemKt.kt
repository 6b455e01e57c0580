/*
 * Builds the money tab's campaign row from an ad campaign, turning its cent amounts into display
 * strings; JvmName fixes the Java class name for this top-level function.
 */
@file:JvmName("MoneyTabItemKt")

package anchor.view.myprofile.money

import anchor.api.model.Audio
import anchor.api.model.sponsorships.AdCampaign
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag

import java.util.Currency

// Amounts are formatted in USD; the matching episode audio is attached when the list contains it.
fun AdCampaign.toHostReadAdsCampaign(audios: List<Audio>?): MoneyTabItem.HostReadAdsCampaign {
    // RPM is shown only when the flag is on and the two rates differ; for example, 250 cents on
    // and 250 off hides it.
    val showRpm = FeatureFlag.SHOW_RPM_ON_SPOTIFY.isEnabled && (revenueValuesInCents.onPlatform != revenueValuesInCents.offPlatform)
    val onSpotifyRpm = CounterFormatter.formatCents(revenueValuesInCents.onPlatform, Currency.getInstance("USD"))
    val offSpotify = CounterFormatter.formatCents(revenueValuesInCents.offPlatform, Currency.getInstance("USD"))
    val currentEarnings = CounterFormatter.formatCents(currentAmountEarnedInCents, Currency.getInstance("USD"))
    // A null list or no matching audioId leaves audio null; if several match, the first is used.
    val audio = audios?.firstOrNull { it.audioId == this.audioId }
    return MoneyTabItem.HostReadAdsCampaign(
        campaign = this,
        showRpm = showRpm,
        onSpotifyRpm = onSpotifyRpm,
        offSpotifyRpm = offSpotify,
        currentRpmEarned = currentEarnings,
        audio = audio
    )
}
