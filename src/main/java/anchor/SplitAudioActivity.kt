/*
 * Shows a seek bar over the audio's length, in milliseconds, with a label giving the chosen point
 * as minutes and seconds. The split button sends that point to the server for the signed-in user.
 * On success it refreshes the episodes and finishes; on failure it shows a toast and stays open.
 * AudioArea turns a stretch in seconds into fractions of the length for drawing.
 */
package anchor

import anchor.api.EpisodeApi
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.episodes.SplitAudioRequest
import anchor.api.model.episodes.SplitPoint
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.UserPreferences
import anchor.util.EpisodeManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import fm.anchor.android.R

/**
 * Splits one audio in two at a chosen point; the server makes the cut (transformation "split").
 */
class SplitAudioActivity : BaseActivity() {

    /**
     * A stretch of an audio, in seconds and as fractions of the audio's length (drawn over the
     * waveform by AudioWaveformView).
     */
    class AudioArea(val startSeconds: Float, val endSeconds: Float, durationSeconds: Float) {
        /**
         * A zero or negative duration gives 0 instead of dividing by it. For example, 30 to 90
         * seconds of a 120-second audio gives 0.25 to 0.75.
         */
        val startFraction: Float = if (durationSeconds > 0f) startSeconds / durationSeconds else 0f
        val endFraction: Float = if (durationSeconds > 0f) endSeconds / durationSeconds else 0f
    }

    private lateinit var position: SeekBar
    private lateinit var label: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.split_audio)
        // Milliseconds; a missing extra gives 0, and the seek bar then has no range.
        val durationMs = intent.getIntExtra(EXTRA_AUDIO_DURATION, 0)
        label = TextView(this)
        position = SeekBar(this).apply {
            max = durationMs
            // Starts at the midpoint: 90000 ms opens at 45000.
            progress = durationMs / 2
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showPosition()
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        val split = Button(this).apply {
            setText(R.string.split)
            setOnClickListener { split() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(label)
            addView(position)
            addView(split)
        })
        showPosition()
    }

    private fun showPosition() {
        // Integer division drops the milliseconds. For example, 125400 ms gives 125 s, which is
        // passed to the format as 2 minutes and 5 seconds.
        val seconds = position.progress / 1000
        label.text = getString(R.string.split_at, seconds / 60, seconds % 60)
    }

    private fun split() {
        val audioId = intent.getIntExtra(EXTRA_AUDIO_ID, 0)
        // The split point is the seek bar's position in milliseconds. The non-null assertion needs
        // a signed-in user id.
        val request = SplitAudioRequest(UserPreferences.getUserId()!!.toInt(), listOf(SplitPoint(position.progress, false)))
        // A null response or an unsuccessful one leads to the toast, and the screen stays open so
        // the user can try again.
        ApiManager.getApi(EpisodeApi::class.java).requestSplitAudio(audioId, request).executeAsync { response ->
            if (response?.isSuccessful == true) {
                // The builder shows the cut once the episodes are loaded again, as after its other edits.
                EpisodeManager.refreshEpisodes()
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val EXTRA_AUDIO_ID = "AUDIO_ID"
        private const val EXTRA_AUDIO_DURATION = "AUDIO_DURATION"

        /** Splits [audio]; [episode] and [episodeAudio] name the builder row it was opened from, if any. */
        fun start(context: Context, audio: Audio, episode: Episode?, episodeAudio: EpisodeAudio?) {
            // An audio with no id is sent as 0.
            val intent = Intent(context, SplitAudioActivity::class.java)
                .putExtra(EXTRA_AUDIO_ID, audio.audioId ?: 0)
                .putExtra(EXTRA_AUDIO_DURATION, audio.getActualDuration())
            context.startActivity(intent)
        }
    }
}
