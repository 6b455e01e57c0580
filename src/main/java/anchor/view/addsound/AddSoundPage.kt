/*
 * Holds the state of one carousel page and its matching tab. CreationCarouselAdapter picks the
 * page's view by viewType and links the bound list back through audioListView. CreationTabAdapter
 * styles the tab from tintColor, iconRes, tabText, scale, alpha, visibility and bold, and counts
 * uploads for targetGroupName.
 */
package anchor.view.addsound

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import colors.blendColors
import fm.anchor.android.R

class AddSoundPage {
    /**
     * The pages' view types, as CreationToolsFragment builds them: voice messages 0 (recording 1
     * and music 2 have no name here), library 3, interludes 4, sounds 5; background tracks, a list
     * no tab shows, takes the next one.
     */
    companion object {
        const val CALLIN = 0
        const val LIBRARY = 3
        const val INTERLUDES = 4
        const val SOUND_EFFECTS = 5
        const val BACKGROUND_TRACKS = 6
    }

    /**
     * Its ordinal is the tab's view type in CreationTabAdapter, where RECORDING_VIEW (ordinal 0)
     * gets the shared record-button tab.
     */
    var type: AddSoundPageType
    /**
     * Picks the carousel view (1 recording, 2 music tool, anything else a list) and the tab badge
     * (3 upload queue, 0 unseen messages, others the group count).
     */
    var viewType: Int
    var tabText: String
    val tintColor: Int
    val sortOrder: Int
    var iconRes: Int
    var visibility = View.VISIBLE
    var alpha = 1.0f
    var scale = 1.0f
    /**
     * The tab badge counts uploads whose targetGroupName equals this; null means no badge unless
     * viewType is 0 or 3.
     */
    var targetGroupName: String? = null
    var bold = false
    /**
     * Set by CreationCarouselAdapter when a list page is bound; it stays null for recording and
     * music pages.
     */
    var audioListView: CreationAudioListView? = null
    var pageId: String


    constructor(
        context: Context,
        type: AddSoundPageType,
        viewType: Int,
        tabText: String,
        tintColor: Int,
        sortOrder: Int,
        iconRes: Int,
        pageId: String
    ) {
        this.type = type
        this.viewType = viewType
        this.tabText = tabText
        this.tintColor = tintColor
        this.sortOrder = sortOrder
        this.iconRes = iconRes
        this.pageId = pageId
    }

    constructor(
        context: Context,
        type: AddSoundPageType,
        viewType: Int,
        tabText: String,
        tintColor: Int,
        iconRes: Int,
        pageId: String
    ) : this(
        context,
        type,
        viewType,
        tabText,
        tintColor,
        blendColors(tintColor, 0.2f, ContextCompat.getColor(context, R.color.blackColor)),
        iconRes,
        pageId
    )
}
