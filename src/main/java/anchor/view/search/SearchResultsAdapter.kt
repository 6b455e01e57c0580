/*
 * Binds search results of any type into an Android BaseAdapter. updateItems swaps in new results
 * and a user lookup keyed by id. getView then recycles each cell through a ViewHolder kept in its
 * tag, highlights the query in the title, picks the image shape, and shows a favorite button only
 * when a matching user exists. Taps on a row or its image go to the Listener, chosen by item type.
 */
package anchor.view.search

import anchor.api.SearchResultItem
import anchor.api.model.user.User
import anchor.util.DateFormatConstants
import anchor.widget.AnchorImageView
import anchor.widget.FavoriteButton
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import extensions.dpToPx
import extensions.setLayoutHeight
import extensions.setHorizontalMargins
import extensions.setLayoutWidth
import androidx.core.content.ContextCompat
import fm.anchor.android.R

class SearchResultsAdapter(
    private var context: Context
) : BaseAdapter() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callers pass the item's primaryId, its primaryText and the row position in that order. Only
     * type "episode" goes to onEpisodeClicked; every other type goes to onUserClicked.
     */
    interface Listener {
        fun onEpisodeClicked(position: Int, id: String?, index: Int)
        fun onUserClicked(position: Int, id: String?, index: Int)
    }

    var items: List<SearchResultItem> = listOf()
    /**
     * Keyed by each user's userId as an Int and looked up with a row's primaryId, for user and
     * episode rows alike.
     */
    var usersById: MutableMap<Int, User> = mutableMapOf()
    var forceDefaultImage: Boolean = false
    var listener: Listener? = null
    var query: String = ""

    fun getUser(position: Int): User? {
        return usersById[items[position].primaryId]
    }

    /** Shows [results], with [users] by id for the favorite buttons, highlighting [query]. */
    fun updateItems(results: List<SearchResultItem>, users: List<User>, query: String, forceDefaultImage: Boolean) {
        this.query = query
        items = results
        usersById.clear()
        // A null userId throws here. A later user with the same id replaces an earlier one.
        users.forEach { usersById[it.userId!!.toInt()] = it }
        // Applies to every row until the next call. notifyDataSetChanged makes the list rebind all
        // visible cells.
        this.forceDefaultImage = forceDefaultImage
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getView(p: Int, convert: View?, parent: ViewGroup): View {
        var convertView = convert

        val TYPE: ImageType = ImageType.USER

        val item: SearchResultItem = items[p]

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_result_cell, parent, false)
        }

        // A recycled view whose tag is not a ViewHolder gets a fresh one, so the cast below cannot
        // fail.
        if (convertView.tag !is ViewHolder) {
            convertView.tag = ViewHolder(convertView)
        }

        val viewHolder: ViewHolder = convertView.tag as ViewHolder

        // with(DateFormatConstants) brings toHighlightedSpannable into scope. A null title becomes
        // empty text, and matches of query are coloured purpleColor.
        viewHolder.primaryText.text = with(DateFormatConstants) {
            (item.primaryText ?: "").toHighlightedSpannable(this@SearchResultsAdapter.query, ContextCompat.getColor(
                this@SearchResultsAdapter.context,
                R.color.purpleColor
            ))
        }

        viewHolder.secondaryText.text = item.secondaryText ?: ""
        viewHolder.tertiaryText.text = item.tertiaryText ?: ""

        // Visibility is set on every bind because views are recycled. Null or empty text hides its
        // view.
        viewHolder.secondaryText.visibility = if (item.secondaryText != "" && item.secondaryText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewHolder.tertiaryText.visibility = if (item.tertiaryText != "" && item.tertiaryText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewHolder.favoriteButton.sourceView = "search"

        // Example: a "user" row with forceDefaultImage false gets USER and a circle. The same row
        // with forceDefaultImage true, or any "episode" row, gets DEFAULT and a rounded rectangle.
        val imageType: ImageType = when (item.type == "user" && !forceDefaultImage) {
            true -> TYPE
            false -> ImageType.DEFAULT
        }

        val style = when (imageType) {
            TYPE -> ImageStyle.CIRCLE
            else -> ImageStyle.ROUNDED_RECT
        }

        viewHolder.image.loadImage(
            item.imageUrl,
            imageType = imageType,
            imageStyle = style
        )
        // The image is fixed at 60dp square. The wrapper ends with only a 25dp start margin, since
        // both sides are set and then the end is cleared.
        viewHolder.image.setLayoutWidth(viewHolder.image.dpToPx(60).toInt())
        viewHolder.image.setLayoutHeight(viewHolder.image.dpToPx(60).toInt())
        viewHolder.imageWrapper.setHorizontalMargins(viewHolder.image.dpToPx(25).toInt())
        val marginParams = viewHolder.imageWrapper.layoutParams as? ViewGroup.MarginLayoutParams
        marginParams?.marginEnd = 0
        viewHolder.imageWrapper.layoutParams = marginParams

        when (item.type) {
            "user", "episode" -> {
                // Toggling the favorite redraws the whole list so every row reflects the new
                // state.
                getUser(position = p)?.also { _ ->
                    viewHolder.favoriteButton.visibility = View.VISIBLE
                    viewHolder.favoriteButton.user = getUser(position = p)
                    viewHolder.favoriteButton.onFavoriteToggled = {
                        notifyDataSetChanged()
                    }
                } ?: run {
                    viewHolder.favoriteButton.visibility = View.GONE
                }
            }

            else -> {
                viewHolder.favoriteButton.visibility = View.GONE
            }
        }

        // The row and its image route taps the same way; with no listener set, taps do nothing.
        convertView.setOnClickListener {
            when (item.type) {
                "episode" -> listener?.onEpisodeClicked(item.primaryId, item.primaryText, p)
                else -> listener?.onUserClicked(item.primaryId, item.primaryText, p)
            }
        }

        viewHolder.image.setOnClickListener {
            when (item.type) {
                "episode" -> listener?.onEpisodeClicked(item.primaryId, item.primaryText, p)
                else -> listener?.onUserClicked(item.primaryId, item.primaryText, p)
            }
        }

        return convertView
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    class ViewHolder(rootView: View) {
        val image: AnchorImageView = rootView.findViewById(R.id.image)
        val imageWrapper: View = rootView.findViewById(R.id.image_wrapper)
        val primaryText: TextView = rootView.findViewById(R.id.primary_text)
        val secondaryText: TextView = rootView.findViewById(R.id.secondary_text)
        val tertiaryText: TextView = rootView.findViewById(R.id.tertiary_text)
        val favoriteButton: FavoriteButton = rootView.findViewById(R.id.favorite_button)
    }

}
