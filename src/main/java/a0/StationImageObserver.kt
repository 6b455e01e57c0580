package a0

import anchor.view.episodes.spotify.DistributeToSpotifyActivity
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import fm.anchor.android.R

/** Shows the station's image on the distribution screen (written from its caller); null clears it. */
class StationImageObserver(private val activity: DistributeToSpotifyActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        val image = activity.findViewById<ImageView>(R.id.distributeToSpotifyStationImage) ?: return
        Glide.with(activity).load(value).into(image)
    }
}
