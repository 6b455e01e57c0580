package anchor

import anchor.service.recorder.RecordForegroundService
import anchor.view.addsound.AdRecordFragment
import anchor.view.addsound.CreationToolsFragment
import anchor.view.addsound.VoiceMessageRecordFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hosts the recording screens. The fragment is picked from the intent: a voice message for a
 * station (SUBMISSION_STATION_ID), an ad recording (CAMPAIGN_ID, or the ad flag without one), else
 * the creation tools, which read INITIAL_PAGE, prefilledCaption, startRecording and importUris.
 */
class CreationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createFragment(intent))
                .commit()
        }
    }

    override fun onDestroy() {
        // Closed after a save or a back, the screen's take is done: the next screen starts a new one
        // instead of taking the finished one back from the recording service.
        if (isFinishing) RecordForegroundService.recordingSession = null
        super.onDestroy()
    }

    private fun createFragment(intent: Intent): Fragment = when {
        intent.hasExtra(VoiceMessageRecordFragment.SUBMISSION_STATION_ID) -> VoiceMessageRecordFragment()
        intent.hasExtra(EXTRA_CAMPAIGN_ID) || intent.getBooleanExtra(EXTRA_AD_RECORDING, false) -> AdRecordFragment()
        else -> CreationToolsFragment()
    }

    companion object {
        private const val EXTRA_CAMPAIGN_ID = "CAMPAIGN_ID"
        private const val EXTRA_AD_RECORDING = "AD_RECORDING"

        /** The creation tools, opened on [initialPage] (1 is the record page). */
        fun newIntent(context: Context, initialPage: Int): Intent =
            Intent(context, CreationActivity::class.java).putExtra("INITIAL_PAGE", initialPage)

        fun start(
            context: Context,
            initialPage: Int,
            prefilledCaption: String?,
            startRecording: Boolean,
            importUris: ArrayList<Uri>?,
        ) {
            val intent = newIntent(context, initialPage)
                .putExtra("prefilledCaption", prefilledCaption)
                .putExtra("startRecording", startRecording)
            if (importUris != null) intent.putParcelableArrayListExtra("importUris", importUris)
            context.startActivity(intent)
        }

        /** Records the ad of [campaignId]; null lists all the campaigns awaiting a recording. */
        fun startAdCampaign(context: Context, campaignId: Int?) {
            val intent = Intent(context, CreationActivity::class.java).putExtra(EXTRA_AD_RECORDING, true)
            if (campaignId != null) intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId)
            context.startActivity(intent)
        }
    }
}
