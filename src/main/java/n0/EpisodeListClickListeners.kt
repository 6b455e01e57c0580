package n0

import anchor.view.episodes.EpisodeListAdapter
import anchor.view.myprofile.MyEpisodeListAdapter
import android.view.View

/*
 * More click listeners of the profile's episode list (written from MyEpisodeListAdapter's use).
 * The first argument of the two switch-style ones is the kind of click, which is always 1 there.
 */

class NewEpisodeClickListener(private val kind: Int, private val adapter: MyEpisodeListAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(MyEpisodeListAdapter.Event.NewEpisodeClick())
    }
}

class DismissClickListener(private val kind: Int, private val adapter: MyEpisodeListAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(MyEpisodeListAdapter.Event.DismissMakeTrailerClick())
    }
}

class TrailerMenuClickListener(
    private val adapter: MyEpisodeListAdapter,
    private val item: EpisodeListAdapter.TrailerViewHolderItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(MyEpisodeListAdapter.Event.TrailerMenuClick(item.episode, item.audio))
    }
}
