/*
 * Feeds a list widget with podcast search results, with a fixed header row at position 0 above
 * them. Assigning the list drops entries without a feed URL and invalidates attached views. Count,
 * item lookup and row binding all shift positions by one to make room for the header. Every row
 * uses one layout, switching between header and result mode by toggling child visibility.
 */
package anchor.view.prompts

import anchor.api.external.ApplePodcastItem
import anchor.widget.AnchorImageView
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import fm.anchor.android.R

class ApplePodcastListAdapter(private val context: Context) : BaseAdapter() {
    var podcasts: List<ApplePodcastItem> = emptyList()
        set(value) {
            // only show podcasts with feed url
            field = value.filter { it.feedUrl != null }
            notifyDataSetInvalidated()
        }

    /**
     * An empty list yields 0 rows, so the header never shows alone; three kept podcasts give four
     * rows.
     */
    override fun getCount(): Int {
        // one extra row for the header
        return if (podcasts.isEmpty()) 0 else (podcasts.size + 1)
    }

    override fun getItem(position: Int): ApplePodcastItem? {
        // Row n maps to podcasts[n - 1], so row 1 reads index 0; the header and any negative
        // position give null.
        return if (position <= 0) null else podcasts[position - 1]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they change whenever the list is reassigned.
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled view may come from either mode, so each branch below resets every visibility
        // and the background.
        val mainView = view ?: LayoutInflater.from(context).inflate(R.layout.apple_podcast_result_item, parent, false)
        // grab views
        val artworkImageView: AnchorImageView = mainView.findViewById(R.id.image_view)
        val titleTextView: TextView = mainView.findViewById(R.id.title)
        val artistTextView: TextView = mainView.findViewById(R.id.artist)
        val headerView: View = mainView.findViewById(R.id.select_podcast_header)
        val arrowView: View = mainView.findViewById(R.id.arrow)
        if (position == 0) {
            // header view
            headerView.visibility = View.VISIBLE
            arrowView.visibility = View.GONE

            // hide the clickable items
            artworkImageView.visibility = View.GONE
            titleTextView.visibility = View.GONE
            artistTextView.visibility = View.GONE

            mainView.setBackgroundColor(Color.TRANSPARENT)

            return mainView
        }

        val item = getItem(position)
        mainView.setBackgroundResource(R.drawable.light_ripple)
        // show the clickable items
        headerView.visibility = View.GONE
        artworkImageView.visibility = View.VISIBLE
        titleTextView.visibility = View.VISIBLE
        artistTextView.visibility = View.VISIBLE
        arrowView.visibility = View.VISIBLE

        if (item != null) {
            // Null names fall back to empty text so a recycled row never keeps the previous item's
            // title or artist.
            titleTextView.text = item.collectionName ?: ""
            artistTextView.text = item.artistName ?: ""
            artworkImageView.loadImage(
                url = item.artworkUrl,
                imageType = ImageType.PODCAST,
                imageStyle = ImageStyle.ROUNDED_RECT,
            )
        }
        return mainView
    }
}
