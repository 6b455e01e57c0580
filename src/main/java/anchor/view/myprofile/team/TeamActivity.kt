/*
 * Shows the current station's name and image on a team screen and offers an underlined link that
 * opens an external collaboration invite page. onCreate asks the view model to load data as its
 * last step. The teamData observer then fills in the title and the image. The link reads the show
 * identifier from the view model only when it is tapped, after the distribution fetch started by
 * fetchTeamData may have finished.
 */
package anchor.view.myprofile.team

import anchor.BaseActivity
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import androidx.activity.viewModels
import anchor.di.ViewModelFactory
import fm.anchor.android.databinding.ActivityTeamBinding
import fm.anchor.android.R
import di.Injector.injector
import javax.inject.Inject
import livedata.LiveDataObservers.observe

class TeamActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTeamBinding.inflate(layoutInflater) }
    /**
     * Created lazily on first access, which happens after the inject call in onCreate, so
     * viewModelFactory is already set by then.
     */
    private val viewModel: TeamViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        injector(this).inject(this)
        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.ic_back_black)
        }
        observe(viewModel.teamData, this) {
            binding.title.text = it.name
            binding.teamImageView.loadImage(it.imageUrl, imageType = ImageType.PODCAST, imageStyle = ImageStyle.ROUNDED_RECT)
        }
        // The underline spans the whole text, from 0 to the string's length.
        binding.inviteTeam.text = SpannableString(getString(R.string.manage_team)).apply {
            setSpan(UnderlineSpan(), 0, getString(R.string.manage_team).length, 0)
        }
        binding.inviteTeam.setOnClickListener {
            // getSpotifyId is called on every tap, so the identifier reflects whatever
            // distribution info is cached at that moment, and it is placed as-is inside the
            // encoded query value.
            openExternalUrl("https://accounts.spotify.com/registration/collaboration?collaborate_resource=%7B%22collaborate_resource_id%22%3A%22${viewModel.getSpotifyId()}%22%2C%22collaborate_resource_type%22%3A%22music-and-talk__show%22%7D&email=&redirect_uri=web%3A&utm_source=tms&utm_medium=sofi_modal&utm_campaign=stitcher_2022_spotify-for-podcasters-creators_invitation_tof_prl-general_link&utm_term=b")
        }
        viewModel.fetchTeamData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the home-as-up arrow set above, closes the screen.
        finish()
        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
