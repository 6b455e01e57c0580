/*
 * Supplies the carousel's pages, one per AddSoundPage, and picks each page's view from its
 * viewType. Type 1 is a single RecordingView made once in init, type 2 is a new MusicToolView that
 * shares musicToolViewModel, and any other type is a CreationAudioListView. Binding only touches
 * list pages, which it wires to the shared listener and to their page.
 */
package anchor.view.addsound

import anchor.view.addsound.musictool.MusicToolView
import anchor.view.addsound.musictool.MusicToolViewModel
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R
import util.setBottomPadding

class CreationCarouselAdapter(
    var context: Context,
    var pages: List<AddSoundPage>,
    var listener: CreationAudioListView.Listener,
    val musicToolViewModel: MusicToolViewModel,
    enhanceEnabled: Boolean
) : RecyclerView.Adapter<AddSoundPagerViewHolder>() {
    /**
     * Created once in init with enhanceEnabled; every view type 1 holder wraps this same instance.
     */
    var recordingView: RecordingView

    override fun getItemViewType(position: Int): Int {
        return pages[position].viewType
    }

    override fun onBindViewHolder(holder: AddSoundPagerViewHolder, position: Int) {
        val addSoundPage: AddSoundPage = pages[position]
        val creationAudioListView: CreationAudioListView? =
            holder.itemView as? CreationAudioListView
        if (creationAudioListView != null) {
            // Links the page back to the list now bound for it, so code holding the page can reach
            // its current list.
            addSoundPage.audioListView = creationAudioListView
            val dimensionPixelSize: Int =
                creationAudioListView.context.resources.getDimensionPixelSize(R.dimen.creation_tools_bottom_bar_height)
            // Pads the list by the tab strip's height, so its last rows can scroll up above the
            // strip.
            creationAudioListView.setBottomPadding(dimensionPixelSize)
            creationAudioListView.listener = listener
            creationAudioListView.addSoundPage = addSoundPage
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AddSoundPagerViewHolder {
        val addSoundPagerViewHolder: AddSoundPagerViewHolder
        when (i) {
            1 -> {
                // MATCH_PARENT in both directions makes the page fill the carousel; the music tool
                // page gets the same.
                recordingView.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                addSoundPagerViewHolder = AddSoundPagerViewHolder(recordingView)
            }
            2 -> {
                val musicToolView: MusicToolView = MusicToolView(context, musicToolViewModel)
                musicToolView.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                addSoundPagerViewHolder = AddSoundPagerViewHolder(musicToolView)
            }
            else -> {
                addSoundPagerViewHolder =
                    AddSoundPagerViewHolder(CreationAudioListView(context, null))
            }
        }
        return addSoundPagerViewHolder
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    init {
        recordingView =
            RecordingView(context, null, enhanceEnabled)
    }
}
