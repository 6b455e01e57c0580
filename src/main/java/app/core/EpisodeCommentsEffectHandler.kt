/*
 * Holds six untyped slots that are filled in one of two ways. The six-argument constructor copies
 * its arguments into the slots, and the no-argument one fills every slot with an IntArray of
 * resource ids. containsInt tests whether a value is in an IntArray, so a caller can cast one slot
 * to IntArray and check an id against it. Nothing here reads the slots back.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.contexts.DeviceAndroid
import com.spotify.eventsender.Fragment
import com.spotify.eventsender.FragmentsContainer
import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse
import com.spotify.s4p.commentsrepository.model.ListCommentAndRepliesResponse
import fm.anchor.android.R
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.NoWhenBranchMatchedException

/**
 * Shares six untyped slots between several helpers; each constructor fills the slots for its own role.
 * The constructors and members that need classes no file holds (the comments effects and repository, the
 * annotation and constant loaders, the event store, the timelines, with the two loader interfaces) stand
 * verbatim in EpisodeCommentsEffectHandlerRest.kt (left out); each comes back here when what it names is in.
 */
class EpisodeCommentsEffectHandler {
    /**
     * This is a val, so only a constructor can set it, and each constructor must assign it exactly
     * once. Both constructors do.
     */
    @JvmField
    val repository: Any?

    @JvmField
    var dataSource: Any? = null

    @JvmField
    var episodeId: Any? = null

    @JvmField
    var logger: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var scheduler: Any? = null

    /**
     * Stores the arguments in order with no checks. Null is accepted and kept for any slot.
     */
    constructor(repository: Any?, dataSource: Any?, episodeId: Any?, logger: Any?, listener: Any?, scheduler: Any?) {
        this.repository = repository
        this.dataSource = dataSource
        this.episodeId = episodeId
        this.logger = logger
        this.listener = listener
        this.scheduler = scheduler
    }

    /**
     * Puts an IntArray in every slot. Code that reads these slots must know which constructor ran
     * before casting, since the other constructor allows any type or null.
     */
    constructor() {
        // Literal ids and R.drawable constants are mixed within the same arrays. Array lengths
        // differ by slot: 3, 7, 7, 3, 2 and 4.
        repository = intArrayOf(2131230849, 2131230847, 2131230772)
        dataSource = intArrayOf(
            2131230796, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
            R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        )
        episodeId = intArrayOf(
            2131230846, 2131230848, 2131230789, R.drawable.abc_text_cursor_material, 2131230843, 2131230844,
            2131230845
        )
        logger = intArrayOf(2131230822, R.drawable.abc_cab_background_internal_bg, 2131230821)
        listener = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        scheduler = intArrayOf(
            R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
        )
    }

    companion object {
        /**
         * Lets Java callers invoke containsInt as a static method on the outer class, not through
         * the Companion instance.
         */
        @JvmStatic
        fun containsInt(
            intArray: IntArray,
            y: Int
        ): Boolean {
            // Linear scan that returns at the first equal element. An empty array returns false,
            // and duplicates change nothing.
            for (v in intArray) {
                if (v == y) {
                    return true
                }
            }
            return false
        }
    }
}
