/*
 * Activity that hosts EpisodeDetailsFragment in its root container, built from intent extras.
 * start writes the extras under string keys and onCreate reads them back under the same keys, so
 * renaming a key on one side requires the same change on the other.
 */
package anchor.view.episodes

import anchor.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import androidx.core.content.IntentCompat
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences

class EpisodeDetailsActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fragment_container)

    val myProfile = intent.getBooleanExtra("MY_PROFILE", false)
    // A missing extra yields 0.
    val podcastID = intent.getIntExtra("EPISODE_ID", 0)
    // hasExtra keeps an absent user id as null instead of turning it into 0.
    val userID: Int? =
        if (intent.hasExtra("USER_ID")) intent.getIntExtra("USER_ID", 0) else null
    // The activity must be launched with DEFAULT_TAB, otherwise the !! throws. start always
    // supplies it, as a Parcelable.
    val defaultTab =
        IntentCompat.getParcelableExtra(intent, "DEFAULT_TAB", EpisodeDetailsTab::class.java)!!
    val fragment =
        EpisodeDetailsFragment.newInstance(
            myProfile, podcastID, userID, showMiniPlayer = true, defaultTab = defaultTab)

    // Adds the fragment to R.id.root from activity_fragment_container.
    supportFragmentManager.commit { add(R.id.root, fragment) }
  }

  companion object {
    fun start(
        context: Context,
        myProfile: Boolean,
        podcastID: Int,
        userID: Int?,
        defaultTab: EpisodeDetailsTab
    ) {
      val intent = Intent(context, EpisodeDetailsActivity::class.java).apply {
        putExtra("EPISODE_ID", podcastID)
        userID?.let { putExtra("USER_ID", it) }
        // Marks the profile as the user's own when the caller says so or when userID equals the
        // stored user id.
        putExtra("MY_PROFILE", myProfile || userID == UserPreferences.getId()?.toInt())
        // The cast picks the Parcelable overload of putExtra, matching the Parcelable read in
        // onCreate.
        putExtra("DEFAULT_TAB", defaultTab as Parcelable)
      }

      context.startActivity(intent)
    }
  }
}
